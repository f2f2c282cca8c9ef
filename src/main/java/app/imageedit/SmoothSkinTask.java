/*
 * Callable that produces a smoothed and whitened version of the beauty screen's bitmap on a fresh
 * copy, leaving the source bitmap untouched so each pass starts from the loaded image.
 */
package app.imageedit;

import android.graphics.Bitmap;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_BeautyActivity;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import java.util.concurrent.Callable;

public class SmoothSkinTask implements Callable {
    public final Smart_BeautyActivity activity;
    public final int smoothLevel;
    public final int whitenLevel;

    public SmoothSkinTask(Smart_BeautyActivity activity, int smoothLevel, int whitenLevel) {
        this.activity = activity;
        this.smoothLevel = smoothLevel;
        this.whitenLevel = whitenLevel;
    }

    @Override
    public final Object call() {
        try {
            return smoothSkinSync(activity, smoothLevel, whitenLevel);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap smoothSkinSync(Smart_BeautyActivity activity, int smoothLevel, int whitenLevel) {
        Bitmap result = null;
        try {
            // Copies to a mutable ARGB_8888 bitmap; the return value of handleSmoothAndWhiteSkin
            // is not used, so the copy itself is returned after the call.
            Bitmap copy = Bitmap.createBitmap(activity.bitmap
                    .copy(Bitmap.Config.ARGB_8888, true));
            PhotoProcessing.handleSmoothAndWhiteSkin(copy, smoothLevel, whitenLevel);
            result = copy;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when copying or processing fails, for example if activity.bitmap is still null.
        return result;
    }
}
