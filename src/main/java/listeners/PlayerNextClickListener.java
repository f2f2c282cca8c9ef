package listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.audio.SongInfo;

import com.lannerix.hdvideoplayer.Activity.Smart_MusicListActviity;

import java.util.List;

/**
 * Moves the player dialog to the next song of the list and plays it; at the last song it does
 * nothing.
 */
public class PlayerNextClickListener implements View.OnClickListener {

    public final Smart_MusicListActviity activity;
    public final List<SongInfo> list;
    public final TextView songName;
    public final TextView artistName;
    public final TextView duration;
    public final ImageView coverArt;

    public PlayerNextClickListener(Smart_MusicListActviity activity, List<SongInfo> list, TextView songName, TextView artistName, TextView duration, ImageView coverArt) {
        this.activity = activity;
        this.list = list;
        this.songName = songName;
        this.artistName = artistName;
        this.duration = duration;
        this.coverArt = coverArt;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentIndex < list.size() - 1) {
            activity.currentIndex++;
            activity.currentItem = list.get(activity.currentIndex);
            activity.bindSongInfo(songName, artistName, duration, coverArt, activity.currentItem);
            // Stopped first, because playSong on a playing song only stops it.
            activity.stopPlayer();
            activity.playSong(activity.currentItem.path);
        }
    }
}
