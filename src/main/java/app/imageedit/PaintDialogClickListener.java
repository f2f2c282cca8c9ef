/*
 * Opens the tool options sheet for the current mode, the eraser sheet or the brush sheet, and then
 * applies that mode's stroke size to the paint view.
 */
package app.imageedit;

import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import sheets.ToolOptionsSheet;

public final class PaintDialogClickListener implements View.OnClickListener {
    public final Smart_PaintActivity activity;

    @Override
    public final void onClick(View view) {
        Smart_PaintActivity activity = this.activity;
        // The sheet's fragment tag is reused as the tag when it is shown.
        ToolOptionsSheet sheet = activity.isEraserMode ? activity.eraserSheet : activity.brushSheet;
        String tag = sheet.getTag();
        // Showing a fragment that is already added would fail, so a tap while the sheet is open
        // does nothing.
        if (!sheet.isAdded()) {
            sheet.show(activity.getSupportFragmentManager(), tag);
            if (activity.isEraserMode) {
                // The stroke width is applied after show, and only when the sheet was not already
                // open.
                activity.paintView.setEraserStrokeWidth(activity.eraserSize);
            } else {
                activity.updateBrushStroke();
            }
        }
    }

    public PaintDialogClickListener(Smart_PaintActivity activity) {
        this.activity = activity;
    }
}
