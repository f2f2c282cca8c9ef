/*
 * Callable that applies one PhotoProcessing filter, chosen by filterIndex, to a copy of the filter
 * screen's baseBitmap and returns the filtered bitmap for the preview.
 */
package app.imageedit;

import android.graphics.Bitmap;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_FilterActivity;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import java.util.concurrent.Callable;

public final class FilterProcessingTask implements Callable {
    public final Smart_FilterActivity activity;
    public final int filterIndex;

    public FilterProcessingTask(Smart_FilterActivity activity, int filterIndex) {
        this.activity = activity;
        this.filterIndex = filterIndex;
    }

    @Override
    public final Object call() {
        try {
            Bitmap baseBitmap = activity.baseBitmap;
            // Each pass starts from a fresh mutable RGB_565 copy of baseBitmap, so filters
            // never stack; RGB_565 drops alpha.
            Bitmap workingBitmap = Bitmap.createBitmap(baseBitmap.copy(Bitmap.Config.RGB_565, true));
            return PhotoProcessing.filterPhoto(workingBitmap, filterIndex);
        } catch (Exception e) {
            e.printStackTrace();
            // A null baseBitmap, a failed copy or a failed filter ends here, and the caller
            // receives null.
            return null;
        }
    }
}
