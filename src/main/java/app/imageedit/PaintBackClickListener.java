/*
 * Sends a click on the paint screen's back button to the activity's onBackPressed, so it acts like
 * the system back key.
 */
package app.imageedit;

import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

public final class PaintBackClickListener implements View.OnClickListener {
    public final Smart_PaintActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public PaintBackClickListener(Smart_PaintActivity activity) {
        this.activity = activity;
    }
}
