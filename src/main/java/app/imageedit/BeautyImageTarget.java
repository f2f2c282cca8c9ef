/*
 * Receives a Glide-loaded image for the beauty screen, shows it, and keeps it as the source bitmap
 * that SmoothSkinTask copies for each smoothing pass.
 */
package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_BeautyActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BeautyImageTarget extends CustomTarget {
    public final Smart_BeautyActivity activity;

    public BeautyImageTarget(Smart_BeautyActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so the activity's bitmap field keeps the last loaded image after Glide clears
     * this target.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;  // Cast to Bitmap
        activity.imageView.setImageBitmap(bitmap);
        activity.bitmap = bitmap;
    }
}
