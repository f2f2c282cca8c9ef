/*
 * Mirrors the crop screen's current bitmap left to right, shows the result and keeps it as the
 * bitmap that later edits start from.
 */
package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_CropActivity;

public final class CropFlipClickListener implements View.OnClickListener {
    public final Smart_CropActivity activity;

    @Override
    public final void onClick(View view) {
        Smart_CropActivity activity = this.activity;
        try {
            Matrix matrix = new Matrix();
            // A scale of -1 on x and 1 on y flips the image horizontally and leaves it upright.
            matrix.preScale(-1.0f, 1.0f);
            Bitmap bitmap = activity.currentBitmap;
            // Passing true asks for filtering while the transformed copy is built.
            Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), activity.currentBitmap.getHeight(), matrix, true);
            activity.cropImageView.setImageBitmap(flipped);
            activity.currentBitmap = flipped;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CropFlipClickListener(Smart_CropActivity activity) {
        this.activity = activity;
    }
}
