/*
 * Click handler that ends the status list screen by finishing its activity, returning to the
 * screen beneath.
 */
package statuslist;

import android.view.View;

import com.lannerix.hdvideoplayer.VideoStatus.Smart_StatusListActivity;

public final class BackClickListener implements View.OnClickListener {

    public final Smart_StatusListActivity activity;

    public BackClickListener(Smart_StatusListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
