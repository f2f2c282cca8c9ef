/*
 * Dialog fragment with one seek bar that edits a size on the paint activity hosting it. Which size
 * it edits depends on identity. When this instance is the host's eraserSheet, it reads and writes
 * eraserSize and the paint view's eraser width. Otherwise it uses brushWidth, followed by
 * updateBrushStroke. The host is cast to the paint activity, so the sheet must be shown from it.
 */
package sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;
import com.lannerix.hdvideoplayer.R;

/**
 * The size sheet of the paint screen. It sets the eraser size when it is the host's eraser sheet,
 * otherwise the brush width.
 */
public class ToolOptionsSheet extends DialogFragment implements SeekBar.OnSeekBarChangeListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_tool_options, container, false);
        SeekBar seekBar = view.findViewById(R.id.seek_size);
        Smart_PaintActivity host = (Smart_PaintActivity) getActivity();
        // Starts from the stored size cast to int, so reopening the sheet shows the last value
        // set.
        seekBar.setProgress((int) (this == host.eraserSheet ? host.eraserSize : host.brushWidth));
        // The listener is attached after setProgress, so setting the initial value does not call
        // back into the host.
        seekBar.setOnSeekBarChangeListener(this);
        return view;
    }

    /**
     * Applies every change without checking fromUser, so the host follows the bar on each step.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Smart_PaintActivity host = (Smart_PaintActivity) getActivity();
        if (this == host.eraserSheet) {
            host.eraserSize = progress;
            host.paintView.setEraserStrokeWidth(progress);
        } else {
            host.brushWidth = progress;
            host.updateBrushStroke();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
