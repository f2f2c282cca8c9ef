/*
 * Callable that returns the crop view's current cropped bitmap, or null after printing any
 * exception; RxJava 2's fromCallable reports a null return as an error, not as a value.
 */
package app.imageedit;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_CropActivity;

import java.util.concurrent.Callable;

public final class CroppedImageTask implements Callable {
    public final Smart_CropActivity activity;

    public CroppedImageTask(Smart_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        try {
            return activity.cropImageView.getCroppedImage();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
