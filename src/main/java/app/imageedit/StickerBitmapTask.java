/*
 * Runs the sticker activity's renderStickers on a stored bitmap and returns the rendered result;
 * the sticker save click uses it as the source of its stream.
 */
package app.imageedit;

import android.graphics.Bitmap;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_StickerActivity;

import java.util.concurrent.Callable;

public class StickerBitmapTask implements Callable {
    public final Smart_StickerActivity activity;
    public final Bitmap bitmap;

    public StickerBitmapTask(Smart_StickerActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public Object call() {
        try {
            return this.activity.renderStickers(this.bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
