/*
 * Does the same job as the other beauty seek listener: progress changes are ignored and
 * applySmoothSkin runs once when tracking stops, so each finished drag triggers a single
 * recomputation.
 */
package app.imageedit;

import android.widget.SeekBar;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_BeautyActivity;

public class BeautySmoothSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Smart_BeautyActivity activity;

    public BeautySmoothSeekListener(Smart_BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.applySmoothSkin();
    }
}
