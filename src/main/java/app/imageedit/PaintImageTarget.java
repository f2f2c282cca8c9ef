/*
 * Receives the Glide-loaded image for the paint screen, shows it in the image view and stores it
 * in the activity's bitmap field.
 */
package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class PaintImageTarget extends CustomTarget {
    public final Smart_PaintActivity activity;

    public PaintImageTarget(Smart_PaintActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty, so the bitmap field keeps the last loaded image after Glide clears this target.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // A resource that is not a Bitmap throws ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;  // Cast the generic object to Bitmap
        activity.imageView.setImageBitmap(bitmap);
        activity.bitmap = bitmap;
    }
}
