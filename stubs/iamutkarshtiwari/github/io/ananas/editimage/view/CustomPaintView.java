// Stand-in for the Ananas editor's paint layer (the Ananas photo editor is not served): finger
// strokes drawn into a bitmap the size of the view, with a brush and an eraser.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Each stroke is a run of straight segments between successive touch samples, drawn into a bitmap
 * the size of the view. Every size change replaces that bitmap with an empty one, so earlier
 * strokes are lost. The eraser clears pixels to transparent.
 */
public class CustomPaintView extends View {
    private final Paint brushPaint = newPaint();
    private final Paint eraserPaint = newPaint();
    private boolean eraser;
    private Bitmap paintBit;
    private Canvas paintCanvas;
    private float lastX, lastY;

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushPaint.setColor(Color.RED);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private static Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10);
        return paint;
    }

    public void setWidth(float width) {
        brushPaint.setStrokeWidth(width);
    }

    public void setColor(int color) {
        brushPaint.setColor(color);
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public void setEraserStrokeWidth(float width) {
        eraserPaint.setStrokeWidth(width);
    }

    public Bitmap getPaintBit() {
        return paintBit;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            paintBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            paintCanvas = new Canvas(paintBit);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paintBit != null) {
            canvas.drawBitmap(paintBit, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN && paintCanvas != null) {
            paintCanvas.drawLine(lastX, lastY, event.getX(), event.getY(), eraser ? eraserPaint : brushPaint);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
