package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_StickerActivity;

import targets.ImageTarget;
import transitions.ImageTransition;

/**
 * Receives the loaded image, keeps it for saving and shows it in the current view.
 */
public class StickerImageTarget extends ImageTarget {
    public final Smart_StickerActivity activity;

    public StickerImageTarget(Smart_StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object obj, ImageTransition transition) {
        Bitmap bitmap = (Bitmap) obj;
        this.activity.bitmap = bitmap;
        this.activity.mCurrentView.setImageBitmap(bitmap);
    }
}
