package app.imageedit;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_BeautyActivity;

import io.reactivex.functions.Consumer;

/**
 * Accepts any value and ignores it. One shared instance.
 */
public final class BeautyNoOpConsumer implements Consumer {
    public static final BeautyNoOpConsumer INSTANCE = new BeautyNoOpConsumer();

    @Override
    public final void accept(Object obj) {
        int value = Smart_BeautyActivity.DEFAULT_VALUE;
    }
}
