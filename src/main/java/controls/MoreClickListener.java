package controls;

import android.view.View;

import com.lannerix.hdvideoplayer.VideoPlalyer.Widget.Smart_WawVideoPlayerActivity;

/**
 * The overflow icon opens the setso menu anchored on it.
 */
public class MoreClickListener implements View.OnClickListener {

    public final Smart_WawVideoPlayerActivity activity;

    public MoreClickListener(Smart_WawVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPopup(view);
    }
}
