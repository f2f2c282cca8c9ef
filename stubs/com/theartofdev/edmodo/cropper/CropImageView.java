// Stand-in for Android-Image-Cropper's crop view (the cropper is not served): shows the image
// fitted and turned to the set angle, with a crop rectangle whose corners a finger drags, free or
// at a fixed ratio, and crops the turned image to it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Keeps the crop rectangle in pixels of the shown bitmap, which is the source turned by the set
 * angle. It converts to view coordinates only to draw the frame and to read touches. Each new
 * bitmap or angle resets the rectangle to the whole image, or to the largest centred one at the
 * fixed ratio. A drag keeps the rectangle inside the image and at least one pixel wide and high.
 * Unlike the library's view, the window cannot be moved whole or dragged by one edge.
 */
public class CropImageView extends ImageView {
    public CropOverlayView mCropOverlayView = new CropOverlayView();
    private final Paint overlayPaint = new Paint();
    private Bitmap source, shown;
    private int degrees;
    private boolean fixed, showOverlay;
    private final RectF rect = new RectF();
    private boolean dragLeft, dragTop;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        overlayPaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setStrokeWidth(4);
        overlayPaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        degrees = 0;
        show(bitmap);
    }

    private void show(Bitmap bitmap) {
        shown = bitmap;
        rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        setFixedAspectRatio(fixed);
        super.setImageBitmap(bitmap);
    }

    public int getRotatedDegrees() {
        return degrees;
    }

    public void setRotatedDegrees(int degrees) {
        this.degrees = degrees;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        show(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    /** When fixed, the crop rectangle becomes the largest centred one at the overlay's X:Y. */
    public void setFixedAspectRatio(boolean fixed) {
        this.fixed = fixed;
        if (fixed && shown != null) {
            float w = shown.getWidth(), h = shown.getHeight();
            float ratio = (float) mCropOverlayView.aspectRatioX / mCropOverlayView.aspectRatioY;
            float cw = Math.min(w, h * ratio), ch = cw / ratio;
            rect.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        }
        invalidate();
    }

    public void setShowCropOverlay(boolean show) {
        showOverlay = show;
        invalidate();
    }

    public Bitmap getCroppedImage() {
        int left = (int) rect.left, top = (int) rect.top;
        return Bitmap.createBitmap(shown, left, top, Math.min(Math.round(rect.width()), shown.getWidth() - left),
                Math.min(Math.round(rect.height()), shown.getHeight() - top));
    }

    /** Maps bitmap pixels to view coordinates. */
    private Matrix imageToView() {
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.preScale((float) getDrawable().getIntrinsicWidth() / shown.getWidth(),
                (float) getDrawable().getIntrinsicHeight() / shown.getHeight());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showOverlay && shown != null) {
            RectF onView = new RectF(rect);
            imageToView().mapRect(onView);
            canvas.drawRect(onView, overlayPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showOverlay || shown == null) {
            return super.onTouchEvent(event);
        }
        Matrix toImage = new Matrix();
        imageToView().invert(toImage);
        float[] p = {event.getX(), event.getY()};
        toImage.mapPoints(p);
        float x = Math.max(0, Math.min(shown.getWidth(), p[0]));
        float y = Math.max(0, Math.min(shown.getHeight(), p[1]));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The corner nearest the finger is dragged; the opposite corner stays put.
            dragLeft = Math.abs(x - rect.left) < Math.abs(x - rect.right);
            dragTop = Math.abs(y - rect.top) < Math.abs(y - rect.bottom);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float ax = dragLeft ? rect.right : rect.left, ay = dragTop ? rect.bottom : rect.top;
            float maxW = dragLeft ? ax : shown.getWidth() - ax, maxH = dragTop ? ay : shown.getHeight() - ay;
            float w = Math.max(1, Math.min(maxW, Math.abs(x - ax))), h = Math.max(1, Math.min(maxH, Math.abs(y - ay)));
            if (fixed) {
                float ratio = (float) mCropOverlayView.aspectRatioX / mCropOverlayView.aspectRatioY;
                w = Math.min(w, h * ratio);
                h = w / ratio;
            }
            rect.set(dragLeft ? ax - w : ax, dragTop ? ay - h : ay, dragLeft ? ax : ax + w, dragTop ? ay : ay + h);
            invalidate();
        }
        return true;
    }
}
