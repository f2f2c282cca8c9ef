package app.imageedit;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import io.reactivex.functions.Consumer;

/**
 * Hands the saved bitmap to the activity. Any exception is logged, shown as a "save error" toast
 * and not passed back to the stream.
 */
public class PaintResultConsumer implements Consumer {
    public final Smart_PaintActivity activity;

    @Override
    public void accept(Object obj) {
        try {
            this.activity.onPaintSaved((Bitmap) obj);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "save error", Toast.LENGTH_LONG).show();
        }
    }

    public PaintResultConsumer(Smart_PaintActivity activity) {
        this.activity = activity;
    }
}
