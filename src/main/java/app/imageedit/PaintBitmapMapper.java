package app.imageedit;

import android.graphics.Bitmap;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import functions.Mapper;
import observables.ErrorObservable;
import observables.JustObservable;
import plugins.AssemblyHooks;
import suppliers.Suppliers;

/**
 * Wraps the painted bitmap in a one-item stream.
 */
public final class PaintBitmapMapper implements Mapper {
    public static final PaintBitmapMapper INSTANCE = new PaintBitmapMapper();

    @Override
    public final Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        int value = Smart_PaintActivity.DEFAULT_VALUE;
        // PaintBitmapTask returns null on failure. That null becomes an error stream, so the
        // success consumer never receives null.
        if (bitmap == null) {
            Suppliers.Constant errorSupplier = new Suppliers.Constant(new Throwable("Error occurred while applying paint"));
            return AssemblyHooks.onAssembly(new ErrorObservable(errorSupplier));
        }
        return AssemblyHooks.onAssembly(new JustObservable(bitmap));
    }
}
