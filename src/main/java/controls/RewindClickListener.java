/*
 * Moves the activity's shared index one step back through its playlist. It stores that path as
 * "recent" for the favourite toggle, reloads the player with the file and sets the toolbar title
 * to its name.
 */
package controls;

import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.lannerix.hdvideoplayer.VideoPlalyer.Widget.Smart_WawVideoPlayerActivity;

import java.io.File;

/**
 * Plays the previous file of the playlist; at the end of the list it does nothing.
 */
public class RewindClickListener implements View.OnClickListener {

    public final Smart_WawVideoPlayerActivity activity;

    public RewindClickListener(Smart_WawVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Index 0 is the first entry, so at the start of the list the button does nothing rather
        // than wrapping around.
        if (activity.indx > 0) {
            activity.indx = activity.indx - 1;
            String path = activity.playlist.get(activity.indx).toString();
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("recent", path).commit();
            activity.player.reset();
            activity.player.setSource(Uri.fromFile(new File(path)));
            activity.player.getToolbar().setTitle(path.substring(path.lastIndexOf("/") + 1));
        }
    }
}
