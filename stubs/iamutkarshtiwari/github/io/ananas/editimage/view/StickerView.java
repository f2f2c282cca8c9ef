// Stand-in for the Ananas editor's sticker layer (the Ananas photo editor is not served): holds
// the stickers, draws them, and lets a finger move one. No scaling or rotating.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;


/**
 * Stickers are drawn in the order they were added, under ids counted up from 1, so later ones lie
 * on top. A new sticker is centred on the view's current size. A touch that starts on no sticker
 * returns false, so the rest of that gesture goes elsewhere.
 */
public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private final Paint framePaint = new Paint();
    private int nextId;
    private StickerItem selected;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    public void addBitImage(Bitmap bitmap) {
        StickerItem item = new StickerItem();
        item.bitmap = bitmap;
        item.matrix = new Matrix();
        item.matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        bank.put(++nextId, item);
        selected = item;
        invalidate();
    }

    public void hideSelection() {
        selected = null;
        invalidate();
    }

    private RectF bounds(StickerItem item) {
        RectF rect = new RectF(0, 0, item.bitmap.getWidth(), item.bitmap.getHeight());
        item.matrix.mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : bank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
        if (selected != null) {
            canvas.drawRect(bounds(selected), framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The topmost sticker under the finger is the last one drawn there.
            selected = null;
            List<StickerItem> items = new ArrayList<>(bank.values());
            for (int i = items.size() - 1; i >= 0 && selected == null; i--) {
                if (bounds(items.get(i)).contains(event.getX(), event.getY())) {
                    selected = items.get(i);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && selected != null) {
            selected.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return selected != null;
    }
}
