/*
 * Calls toggleMode only while the paint screen is not in eraser mode; in eraser mode the click is
 * ignored.
 */
package app.imageedit;

import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

public final class PaintToggleClickListener implements View.OnClickListener {
    public final Smart_PaintActivity activity;

    @Override
    public final void onClick(View view) {
        Smart_PaintActivity activity = this.activity;
        if (!activity.isEraserMode) {
            activity.toggleMode();
        }
    }

    public PaintToggleClickListener(Smart_PaintActivity activity) {
        this.activity = activity;
    }
}
