/*
 * Opens the song-list activity for a tapped album. The adapter's listener is cast to the folder
 * activity, and that activity's context starts the list activity for a result with request code 3.
 * The album's songs go through a static field on the list activity, while the album name and id go
 * as intent extras.
 */
package app.browser;

import android.content.Intent;
import android.view.View;

import app.audio.AlbumInfo;

import com.lannerix.hdvideoplayer.Activity.Smart_MusicFolderActivity;
import com.lannerix.hdvideoplayer.Activity.Smart_MusicListActviity;

import java.util.Objects;

public class AlbumClickListener implements View.OnClickListener {

    public final AlbumInfo album;
    public final AlbumAdapter adapter;
    public final int position;

    public AlbumClickListener(AlbumAdapter adapter, AlbumInfo album, int position) {
        this.adapter = adapter;
        this.album = album;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlbumAdapter.AlbumListener listener = this.adapter.listener;
        // With no listener set, the tap does nothing.
        if (listener != null) {
            AlbumInfo album = this.album;
            Smart_MusicFolderActivity smart_MusicFolderActivity = (Smart_MusicFolderActivity) listener;
            Objects.requireNonNull(smart_MusicFolderActivity);
            new Smart_MusicListActviity();
            // The songs travel in a static field, so it is assigned before startActivityForResult
            // so that the new activity can read it.
            Smart_MusicListActviity.songList = album.songs;
            Intent intent = new Intent(smart_MusicFolderActivity.getApplicationContext(), Smart_MusicListActviity.class);
            intent.putExtra("extra_album_name", album.name);
            intent.putExtra("extra_album_id", album.id);
            smart_MusicFolderActivity.startActivityForResult(intent, 3);
        }
    }
}
