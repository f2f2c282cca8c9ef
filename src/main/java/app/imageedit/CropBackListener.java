/*
 * Back button for the crop screen: while the crop panel is open it returns to the edit panel and
 * hides the overlay; otherwise it performs the normal back navigation.
 */
package app.imageedit;

import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_CropActivity;

public class CropBackListener implements View.OnClickListener {
    public final Smart_CropActivity activity;

    public CropBackListener(Smart_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.cropLayout.getVisibility() == View.VISIBLE) {
            activity.cropLayout.setVisibility(View.GONE);
            activity.editLayout.setVisibility(View.VISIBLE);
            activity.cropImageView.setShowCropOverlay(false);
        } else {
            activity.onBackPressed();
        }
    }
}
