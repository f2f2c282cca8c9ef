/*
 * Receives the Glide-loaded image for the crop screen, shows it in the crop view and stores it as
 * currentBitmap, the bitmap that is later flipped, cropped and written to outputPath.
 */
package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_CropActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class CropImageTarget extends CustomTarget {
    public final Smart_CropActivity activity;

    public CropImageTarget(Smart_CropActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty, so currentBitmap still holds the last image after Glide clears this target.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;  // Cast the object to Bitmap
        activity.cropImageView.setImageBitmap(bitmap);
        activity.currentBitmap = bitmap;
    }
}
