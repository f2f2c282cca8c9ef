package controls;

import android.view.View;

import com.lannerix.hdvideoplayer.VideoPlalyer.Widget.Smart_WawVideoPlayerActivity;

/**
 * The options button opens the setso menu anchored on it.
 */
public class OptionsClickListener implements View.OnClickListener {

    public final Smart_WawVideoPlayerActivity activity;

    public OptionsClickListener(Smart_WawVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPopup(view);
    }
}
