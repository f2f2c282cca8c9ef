/*
 * Calls toggleMode only while the paint screen is in eraser mode; in the other mode the click is
 * ignored, the opposite of PaintToggleClickListener.
 */
package app.imageedit;

import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

public final class PaintModeClickListener implements View.OnClickListener {
    public final Smart_PaintActivity activity;

    @Override
    public final void onClick(View view) {
        Smart_PaintActivity activity = this.activity;
        if (activity.isEraserMode) {
            activity.toggleMode();
        }
    }

    public PaintModeClickListener(Smart_PaintActivity activity) {
        this.activity = activity;
    }
}
