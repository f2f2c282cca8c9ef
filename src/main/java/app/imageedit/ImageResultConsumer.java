/*
 * Receives the cropped image from a stream and passes it, cast to Bitmap, to the owning listener's
 * onCropped; any exception is logged and not returned to the stream.
 */
package app.imageedit;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

public final class ImageResultConsumer implements Consumer {
    public final CropSaveListener owner;

    @Override
    public void accept(Object obj) {
        CropSaveListener cropSaveListener = this.owner;
        try {
            cropSaveListener.onCropped((Bitmap) obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ImageResultConsumer(CropSaveListener cropSaveListener) {
        this.owner = cropSaveListener;
    }
}
