/*
 * Switches the crop screen to crop mode: it shows the crop panel, hides the edit panel and turns
 * on the crop overlay.
 */
package app.imageedit;

import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_CropActivity;

public final class CropOverlayClickListener implements View.OnClickListener {
    public final Smart_CropActivity activity;

    @Override
    public final void onClick(View view) {
        Smart_CropActivity activity = this.activity;
        // 0 is View.VISIBLE and 8 is View.GONE, so the edit panel also frees its layout space.
        activity.cropLayout.setVisibility(0);
        activity.editLayout.setVisibility(8);
        activity.cropImageView.setShowCropOverlay(true);
    }

    public CropOverlayClickListener(Smart_CropActivity activity) {
        this.activity = activity;
    }
}
