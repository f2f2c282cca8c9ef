// Stand-in for the Ananas editor's zoomable image view (the Ananas photo editor is not served):
// shows the image fitted to the view and reports the bitmap-to-view matrix. No zoom.
package iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouch extends ImageView {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(ImageViewTouchBase.DisplayType type) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Maps bitmap pixels to view coordinates (scale and translation only). */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(getImageMatrix());
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            // The drawable's intrinsic size follows the screen density, not the pixel count.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            matrix.preScale((float) drawable.getIntrinsicWidth() / bitmap.getWidth(),
                    (float) drawable.getIntrinsicHeight() / bitmap.getHeight());
        }
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }
}
