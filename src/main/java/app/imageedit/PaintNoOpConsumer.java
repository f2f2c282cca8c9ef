package app.imageedit;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for the paint save. It discards the error, so a failure shows nothing beyond
 * closing the dialog.
 */
public final class PaintNoOpConsumer implements Consumer {
    public static final PaintNoOpConsumer INSTANCE = new PaintNoOpConsumer();

    @Override
    public final void accept(Object obj) {
        int value = Smart_PaintActivity.DEFAULT_VALUE;
    }
}
