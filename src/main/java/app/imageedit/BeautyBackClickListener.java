/*
 * Sends a click on the beauty screen's back button to the activity's onBackPressed, so it acts
 * like the system back key.
 */
package app.imageedit;

import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_BeautyActivity;

public final class BeautyBackClickListener implements View.OnClickListener {
    public final Smart_BeautyActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BeautyBackClickListener(Smart_BeautyActivity activity) {
        this.activity = activity;
    }
}
