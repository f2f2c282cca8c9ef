package app.imageedit;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import functions.ValueConsumer;

/**
 * Error consumer for the paint save. It discards the error, so a failure shows nothing beyond
 * closing the dialog.
 */
public final class PaintNoOpConsumer implements ValueConsumer {
    public static final PaintNoOpConsumer INSTANCE = new PaintNoOpConsumer();

    @Override
    public final void accept(Object obj) {
        int value = Smart_PaintActivity.DEFAULT_VALUE;
    }
}
