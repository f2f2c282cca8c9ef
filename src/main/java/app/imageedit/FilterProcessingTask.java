package app.imageedit;

import android.graphics.Bitmap;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_FilterActivity;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import java.util.concurrent.Callable;

public final class FilterProcessingTask implements Callable {
    public final Smart_FilterActivity activity;
    public final int intensity;

    public FilterProcessingTask(Smart_FilterActivity activity, int intensity) {
        this.activity = activity;
        this.intensity = intensity;
    }

    @Override
    public final Object call() {
        try {
            Bitmap baseBitmap = activity.baseBitmap;
            // Each pass starts from a fresh mutable RGB_565 copy of baseBitmap, so intensity
            // changes never accumulate; RGB_565 drops alpha.
            Bitmap workingBitmap = Bitmap.createBitmap(baseBitmap.copy(Bitmap.Config.RGB_565, true));
            return PhotoProcessing.a(workingBitmap, intensity);
        } catch (Exception e) {
            e.printStackTrace();
            // Null tells the subscriber that filtering failed.
            return null;
        }
    }
}
