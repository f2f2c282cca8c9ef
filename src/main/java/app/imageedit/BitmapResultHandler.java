/*
 * RxJava success consumer that hands an emitted Bitmap to
 * StickerSaveClickListener.saveStickerBitmap; a failed cast or any exception from saving is
 * printed and does not reach the Rx error path.
 */
package app.imageedit;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

public final class BitmapResultHandler implements Consumer {
    public final StickerSaveClickListener presenter;
    
    public BitmapResultHandler(StickerSaveClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object result) {
        try {
            Bitmap bitmap = (Bitmap) result; // Cast to Bitmap
            presenter.saveStickerBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
