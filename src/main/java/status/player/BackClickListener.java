/*
 * Click handler that closes the activity hosting the given StatusPlayerFragment, used as the
 * fragment's back-button action.
 */
package status.player;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final StatusPlayerFragment fragment;

    public BackClickListener(StatusPlayerFragment fragmentClass) {
        this.fragment = fragmentClass;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().finish();
    }
}
