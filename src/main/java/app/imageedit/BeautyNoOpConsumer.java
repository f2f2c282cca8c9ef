/*
 * Ignores every value it receives; one shared instance serves all callers.
 */
package app.imageedit;

import io.reactivex.functions.Consumer;

public final class BeautyNoOpConsumer implements Consumer {
    public static final BeautyNoOpConsumer INSTANCE = new BeautyNoOpConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
