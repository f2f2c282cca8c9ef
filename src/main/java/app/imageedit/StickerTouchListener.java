/*
 * Marks every touch it gets as handled, so touches on the view it is attached to go no further.
 */
package app.imageedit;

import android.view.MotionEvent;
import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_StickerActivity;

public class StickerTouchListener implements View.OnTouchListener {
    public StickerTouchListener(Smart_StickerActivity activity) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
