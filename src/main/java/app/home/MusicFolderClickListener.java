/*
 * Forwards a tap on the music row to the host fragment, which shows an optional ad and then opens
 * the music folder activity.
 */
package app.home;

import android.view.View;

import com.lannerix.hdvideoplayer.Activity.Smart_MusicFolderActivity;

public class MusicFolderClickListener implements View.OnClickListener {
    public final HomeFragment host;

    public MusicFolderClickListener(HomeFragment host){
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.openActivityWithAd(Smart_MusicFolderActivity.class);
    }
}
