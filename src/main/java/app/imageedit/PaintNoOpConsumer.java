package app.imageedit;

import android.widget.Toast;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for the paint save. The dialog closes and a "save error" toast is shown.
 */
public final class PaintNoOpConsumer implements Consumer {
    public final Smart_PaintActivity activity;

    public PaintNoOpConsumer(Smart_PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Toast.makeText(activity.getApplicationContext(), "save error", Toast.LENGTH_LONG).show();
    }
}
