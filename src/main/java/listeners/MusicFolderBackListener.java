/*
 * Click handler that leaves the music folder screen by finishing its activity, returning to the
 * screen beneath.
 */
package listeners;

import android.view.View;

import com.lannerix.hdvideoplayer.Activity.Smart_MusicFolderActivity;

public class MusicFolderBackListener implements View.OnClickListener {

    public final Smart_MusicFolderActivity activity;

    public MusicFolderBackListener(Smart_MusicFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
