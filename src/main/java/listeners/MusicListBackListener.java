/*
 * Click handler that closes the music list screen by finishing its activity, returning to the
 * screen beneath it.
 */
package listeners;

import android.view.View;

import com.lannerix.hdvideoplayer.Activity.Smart_MusicListActviity;

public class MusicListBackListener implements View.OnClickListener {

    public final Smart_MusicListActviity activity;

    public MusicListBackListener(Smart_MusicListActviity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
