/*
 * Click handler that passes a tap to the player activity's own back handling, exactly as if the
 * system back key had been pressed.
 */
package controls;

import android.view.View;

import com.lannerix.hdvideoplayer.VideoPlalyer.Widget.Smart_WawVideoPlayerActivity;

/**
 * The toolbar's back arrow.
 */
public class BackNavListener implements View.OnClickListener {

    public final Smart_WawVideoPlayerActivity activity;

    public BackNavListener(Smart_WawVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
