/*
 * Back button on the filter screen that delegates to onBackPressed rather than saving through
 * SaveFilterListener.
 */
package app.imageedit;

import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_FilterActivity;

public final class FilterBackListener implements View.OnClickListener {
    public final Smart_FilterActivity activity;

    public FilterBackListener(Smart_FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
