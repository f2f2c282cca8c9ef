/*
 * Seek bar listener on the beauty screen that reruns skin smoothing only when the user lifts the
 * finger, so a drag causes one processing pass rather than one per progress step.
 */
package app.imageedit;

import android.widget.SeekBar;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_BeautyActivity;

public class BeautySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Smart_BeautyActivity activity;

    public BeautySeekListener(Smart_BeautyActivity activity) {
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
