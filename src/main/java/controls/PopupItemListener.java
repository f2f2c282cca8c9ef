/*
 * Handles taps on the player's popup menu by setting the activity's requested orientation. The
 * landscape and portrait items lock to either sensor direction of that orientation. Any other item
 * returns to full sensor rotation.
 */
package controls;

import android.content.pm.ActivityInfo;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lannerix.hdvideoplayer.R;
import com.lannerix.hdvideoplayer.VideoPlalyer.Widget.Smart_WawVideoPlayerActivity;

/**
 * Items of the setso menu: the screen orientation of the player.
 */
public class PopupItemListener implements PopupMenu.OnMenuItemClickListener {

    public final Smart_WawVideoPlayerActivity activity;

    public PopupItemListener(Smart_WawVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.landscape) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (id == R.id.portrait) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
        // Returning true tells the menu the click was handled, whichever branch ran.
        return true;
    }
}
