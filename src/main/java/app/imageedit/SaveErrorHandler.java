/*
 * RxJava error consumer for sticker saving that ignores the throwable's details and shows a long
 * "save error" toast using the StickerSaveClickListener's activity; any exception while doing so
 * is printed.
 */
package app.imageedit;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

public final class SaveErrorHandler implements Consumer {
    public final StickerSaveClickListener presenter;
    
    public SaveErrorHandler(StickerSaveClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        try {
            Toast.makeText(presenter.activity.getApplicationContext(), "save error", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
