/*
 * Plays a two-song album through the song dialog of Smart_MusicListActviity on Robolectric's
 * shadow media player. The static songList is filled directly, a tap opens the dialog and starts
 * playback, and looper time is advanced to move the seek bar and to run a song to its end.
 * Play-pause, next and close are each checked through the activity's mediaPlayer field, which is
 * null after a pause or close.
 */
package com.lannerix.hdvideoplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.audio.SongInfo;

import com.lannerix.hdvideoplayer.R;
import com.lannerix.hdvideoplayer.Service.MusicDataServiceTest;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Smart_MusicListActviityTest {

    /**
     * Builds a 60-second song and registers a 60000 ms duration for its path with
     * ShadowMediaPlayer, which the shadow player needs before it can prepare that source.
     */
    private static SongInfo song(String path, String title) {
        SongInfo s = new SongInfo();
        s.path = path;
        s.title = title;
        s.duration = 60000;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return s;
    }

    @Test
    public void tappedSongPlaysInDialogWithPlayPauseNextAndClose() {
        // songList is static and the intent carries only the album name, so the list is set before
        // the activity is built.
        Smart_MusicListActviity.songList = new ArrayList<>();
        Smart_MusicListActviity.songList.add(song("/music/a.mp3", "A"));
        Smart_MusicListActviity.songList.add(song("/music/b.mp3", "B"));
        Smart_MusicListActviity activity = Robolectric.buildActivity(Smart_MusicListActviity.class,
                new Intent().putExtra("extra_album_name", "Rock")).setup().get();
        // Two songs produce three bound rows.
        MusicDataServiceTest.await(() -> activity.recyclerView.getChildCount() == 3);

        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("A", ((TextView) dialog.findViewById(R.id.song_name)).getText().toString());
        // 60000 ms is shown as minutes and seconds, 01:00.
        assertEquals("01:00", ((TextView) dialog.findViewById(R.id.tv_duration)).getText().toString());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(60000, activity.seekBar.getMax());
        // Three seconds of looper time let the seek bar's updates reach at least 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MusicDataServiceTest.await(() -> activity.seekBar.getProgress() >= 3000);

        // Pause here releases the player and clears the field; the next tap makes a new one that
        // plays.
        dialog.findViewById(R.id.btnPlayPause).performClick();
        assertNull(activity.mediaPlayer);
        dialog.findViewById(R.id.btnPlayPause).performClick();
        assertTrue(activity.mediaPlayer.isPlaying());

        // Next loads B into the player and updates the song name.
        dialog.findViewById(R.id.player_next).performClick();
        assertEquals("B", ((TextView) dialog.findViewById(R.id.song_name)).getText().toString());
        assertEquals(DataSource.toDataSource("/music/b.mp3"), shadowOf(activity.mediaPlayer).getDataSource());
        assertTrue(activity.mediaPlayer.isPlaying());
        // Switches how the shadow answers calls made in an invalid state before playback is run
        // past its end.
        shadowOf(activity.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // 61 seconds passes B's 60-second length, so playback completes and stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(activity.mediaPlayer.isPlaying());
        // Play-pause after completion starts playback again.
        dialog.findViewById(R.id.btnPlayPause).performClick();
        assertTrue(activity.mediaPlayer.isPlaying());

        // Close releases the player and dismisses the dialog.
        dialog.findViewById(R.id.player_close).performClick();
        assertNull(activity.mediaPlayer);
        assertFalse(dialog.isShowing());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
