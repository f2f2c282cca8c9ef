/*
 * Receives the bitmap that Glide loads for the sticker screen. It stores the bitmap as the
 * activity's working bitmap, which the save click reads later, and shows it in the sticker image
 * view.
 */
package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_StickerActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class StickerImageTarget extends CustomTarget {
    public final Smart_StickerActivity activity;

    public StickerImageTarget(Smart_StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        this.activity.bitmap = bitmap;
        this.activity.stickerImageView.setImageBitmap(bitmap);
    }
}
