/*
 * Receives the Glide-loaded image for the filter screen, displays it and stores it as baseBitmap,
 * the unfiltered source that FilterProcessingTask copies for every filter pass.
 */
package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_FilterActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class FilterImageTarget extends CustomTarget {
    public final Smart_FilterActivity activity;

    public FilterImageTarget(Smart_FilterActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty, so baseBitmap keeps the last loaded image after Glide clears this target.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        activity.imageView.setImageBitmap(bitmap);
        activity.baseBitmap = bitmap;
    }
}
