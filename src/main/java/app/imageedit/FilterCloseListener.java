/*
 * Close button on the filter screen; it behaves exactly like FilterBackListener, calling the
 * activity's onBackPressed.
 */
package app.imageedit;

import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_FilterActivity;

public final class FilterCloseListener implements View.OnClickListener {
    public final Smart_FilterActivity activity;

    public FilterCloseListener(Smart_FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
