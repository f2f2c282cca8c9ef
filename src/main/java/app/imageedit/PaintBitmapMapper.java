/*
 * Turns the painted bitmap into a one-item Observable for flatMap, or into an error Observable
 * when the bitmap is null.
 */
package app.imageedit;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class PaintBitmapMapper implements Function {
    public static final PaintBitmapMapper INSTANCE = new PaintBitmapMapper();

    @Override
    public final Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null bitmap becomes an error, so the error consumer runs instead of the result
        // consumer.
        if (bitmap == null) {
            return Observable.error(new Throwable("Error occurred while applying paint"));
        }
        return Observable.just(bitmap);
    }
}
