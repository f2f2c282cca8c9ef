/*
 * Runs the activity's applyPaint on a stored bitmap and returns the painted result; the save click
 * uses it as the source of its stream.
 */
package app.imageedit;

import android.graphics.Bitmap;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import java.util.concurrent.Callable;

public final class PaintBitmapTask implements Callable {
    public final Smart_PaintActivity activity;
    public final Bitmap bitmap;

    @Override
    public Object call() {
        Smart_PaintActivity activity = this.activity;
        Bitmap bitmap = this.bitmap;
        try {
            return activity.applyPaint(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public PaintBitmapTask(Smart_PaintActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }
}
