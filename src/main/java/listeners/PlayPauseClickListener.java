package listeners;

import android.view.View;

import com.lannerix.hdvideoplayer.Activity.Smart_MusicListActviity;

/**
 * playSong is the toggle: on a playing song it stops, otherwise it starts the current song.
 */
public class PlayPauseClickListener implements View.OnClickListener {

    public final Smart_MusicListActviity activity;

    public PlayPauseClickListener(Smart_MusicListActviity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.playSong(this.activity.currentItem.path);
    }
}
