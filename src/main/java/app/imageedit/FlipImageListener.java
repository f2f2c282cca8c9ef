/*
 * Flips the crop screen's currentBitmap upside down and shows the result; the flipped bitmap
 * replaces currentBitmap, so a second click restores the original orientation.
 */
package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_CropActivity;

public final class FlipImageListener implements View.OnClickListener {
    public final Smart_CropActivity activity;

    public FlipImageListener(Smart_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Matrix m = new Matrix();
            // Scale (1, -1) mirrors rows top to bottom: in a 100-pixel-high image, row 0 ends up
            // at row 99 while columns stay in place.
            m.preScale(1, -1);
            activity.currentBitmap = Bitmap.createBitmap(activity.currentBitmap, 0, 0, activity.currentBitmap.getWidth(), activity.currentBitmap.getHeight(), m, true);
            activity.cropImageView.setImageBitmap(activity.currentBitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
