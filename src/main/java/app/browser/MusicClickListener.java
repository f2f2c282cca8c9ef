/*
 * Sends a tapped song row to the song-list activity's player dialog, together with the whole song
 * list and the row position. The adapter's listener is cast to that activity; a null listener
 * means nothing happens, and any exception from showPlayerDialog is logged instead of propagated.
 */
package app.browser;

import android.util.Log;
import android.view.View;

import app.audio.SongInfo;

import com.lannerix.hdvideoplayer.Activity.Smart_MusicListActviity;

import java.util.List;
import java.util.Objects;

public class MusicClickListener implements View.OnClickListener {

    public final MusicAdapter adapter;
    public final int position;

    public MusicClickListener(MusicAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        MusicAdapter.MusicListener musicListener = adapter.listener;
        if (musicListener != null) {
            List<SongInfo> list = adapter.songs;
            // The position was captured at bind time, so it indexes the list as it was when the
            // row was bound.
            int i = position;
            Smart_MusicListActviity smart_MusicListActviity = (Smart_MusicListActviity) musicListener;
            Objects.requireNonNull(smart_MusicListActviity);
            try {
                smart_MusicListActviity.showPlayerDialog(list, i);
            } catch (Exception unused) {
                Log.e("Ringdroid", "Couldn't start editor");
            }
        }
    }
}
