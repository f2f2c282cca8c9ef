/*
 * Rotates the crop screen's working bitmap a quarter turn on each click and advances the view's
 * recorded angle in step. The angle read from the crop view picks the branch, and each branch
 * stores a new rotated bitmap before it sets the next angle. The angle cycles 0, 90, 180, 270 and
 * back to 0.
 */
package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_CropActivity;

public final class CropRotateClickListener implements View.OnClickListener {
    public final Smart_CropActivity activity;

    @Override
    public final void onClick(View view) {
        Smart_CropActivity activity = this.activity;
        // getRotatedDegrees is read again in each condition below, so the value logged here is the
        // one that picks the branch.
        Log.d("CropActivity", "onClick: " + activity.cropImageView.getRotatedDegrees());
        // In each branch the matrix turns the bitmap by 90 more, so it matches the shown angle.
        Matrix matrix = new Matrix();
        // Only the four exact values 0, 90, 180 and 270 match; any other angle, such as 45, leaves
        // both the bitmap and the angle unchanged.
        if (activity.cropImageView.getRotatedDegrees() == 90) {
            matrix.postRotate(90.0f);
            try {
                Bitmap bitmap = activity.currentBitmap;
                // Turning by 90 swaps the sides, so a 400x300 bitmap becomes 300x400.
                activity.currentBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), activity.currentBitmap.getHeight(), matrix, true);
                // The new angle is set only after the rotated bitmap is built; if building fails,
                // both keep their old values.
                activity.cropImageView.setRotatedDegrees(180);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (activity.cropImageView.getRotatedDegrees() == 180) {
            try {
                matrix.postRotate(90.0f);
                Bitmap bitmap = activity.currentBitmap;
                activity.currentBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), activity.currentBitmap.getHeight(), matrix, true);
                activity.cropImageView.setRotatedDegrees(270);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (activity.cropImageView.getRotatedDegrees() == 270) {
            try {
                matrix.postRotate(90.0f);
                Bitmap bitmap = activity.currentBitmap;
                activity.currentBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), activity.currentBitmap.getHeight(), matrix, true);
                // 270 wraps to 0 rather than 360, which keeps the angle in the four values the
                // checks above test.
                activity.cropImageView.setRotatedDegrees(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (activity.cropImageView.getRotatedDegrees() == 0) {
            try {
                matrix.postRotate(90.0f);
                Bitmap bitmap = activity.currentBitmap;
                activity.currentBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), activity.currentBitmap.getHeight(), matrix, true);
                activity.cropImageView.setRotatedDegrees(90);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CropRotateClickListener(Smart_CropActivity activity) {
        this.activity = activity;
    }
}
