package app.imageedit;

import android.graphics.Bitmap;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import io.reactivex.functions.Consumer;

/**
 * Hands the saved bitmap to the activity. Any exception is logged and not passed back to the
 * stream.
 */
public class PaintResultConsumer implements Consumer {
    public final Smart_PaintActivity activity;

    @Override
    public void accept(Object obj) {
        try {
            this.activity.onPaintSaved((Bitmap) obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PaintResultConsumer(Smart_PaintActivity activity) {
        this.activity = activity;
    }
}
