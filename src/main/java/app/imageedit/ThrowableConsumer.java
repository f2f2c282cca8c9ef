/*
 * Passes a stream error, cast to Throwable, to the owning listener's onCropError; any exception
 * raised there is logged and not thrown.
 */
package app.imageedit;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
    public final CropSaveListener owner;

    @Override
    public void accept(Object obj) {
        CropSaveListener cropSaveListener = this.owner;
        try {
            cropSaveListener.onCropError((Throwable) obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ThrowableConsumer(CropSaveListener cropSaveListener) {
        this.owner = cropSaveListener;
    }
}
