package app.imageedit;

import android.graphics.Bitmap;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_BeautyActivity;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import java.util.concurrent.Callable;

public class SmoothSkinTask implements Callable {
    public final Smart_BeautyActivity activity;
    public final int width;
    public final int height;

    public SmoothSkinTask(Smart_BeautyActivity activity, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object call() {
        try {
            // The width and height fields are handed on as the two amounts for smoothing and
            // whitening.
            return smoothSkinSync(activity, width, height);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap smoothSkinSync(Smart_BeautyActivity activity, int progress1, int progress2) {
        Bitmap result = null;
        try {
            // Works on a mutable ARGB_8888 copy, so the activity's bitmap is untouched and every
            // pass starts from the same source.
            Bitmap copy = Bitmap.createBitmap(activity.bitmap
                    .copy(Bitmap.Config.ARGB_8888, true));
            PhotoProcessing.handleSmoothAndWhiteSkin(copy, progress1, progress2);
            result = copy;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays null when copying or processing throws.
        return result;
    }
}
