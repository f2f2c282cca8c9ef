/*
 * Lists the songs of one album and plays the chosen song in a dialog with a single MediaPlayer.
 * The caller must fill the static songList before starting the activity. showPlayerDialog binds
 * the dialog's views and starts playSong. playSong starts a thread on run(), which pushes the
 * playback position to the seek bar once a second, and the bar's listener turns that position into
 * elapsed-time text. playSong, stopPlayer and onDestroy share the mediaPlayer and isPaused fields.
 */
package com.lannerix.hdvideoplayer.Activity;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.MusicAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lannerix.hdvideoplayer.R;

import listeners.MusicListBackListener;
import listeners.PlayPauseClickListener;
import listeners.PlayerCloseClickListener;
import listeners.PlayerNextClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.audio.SongInfo;

import java.util.ArrayList;
import java.util.List;

public class Smart_MusicListActviity extends AppCompatActivity implements MusicAdapter.MusicListener, Runnable {
    /**
     * The list is static and read in onCreate, so it has to be set before this activity is
     * launched.
     */
    public static ArrayList<SongInfo> songList;
    public RecyclerView recyclerView;
    public MusicAdapter adapter;
    public SeekBar seekBar;
    public TextView currentDurationText;
    public ArrayList<SongInfo> musicItems = new ArrayList<>();
    public ImageView playPauseButton;
    /**
     * This is the index into the list passed to showPlayerDialog, set to the song that was opened.
     */
    public int currentIndex;
    public SongInfo currentItem;
    public MediaPlayer mediaPlayer;
    /**
     * playSong sets this to true after stopping a playing song, so that call skips starting a new
     * one.
     */
    public boolean isPaused = false;

    /**
     * pos must be a valid index into list. The dialog cannot be cancelled by back or by an outside
     * touch, so it closes only through the close button's listener.
     */
    public final void showPlayerDialog(final List<SongInfo> list, int pos) {
        currentIndex = pos;
        currentItem = list.get(pos);
        final Dialog player = new Dialog(this);
        player.setContentView(R.layout.smart_dialog_music_player_layout);
        player.setCancelable(false);
        player.setCanceledOnTouchOutside(false);
        player.show();
        final TextView songName = player.findViewById(R.id.song_name);
        // These fields are replaced each time a dialog opens, so playSong and run() update the
        // views of the most recent dialog.
        currentDurationText = player.findViewById(R.id.tv_current_duration);
        seekBar = player.findViewById(R.id.seekbar);
        playPauseButton = player.findViewById(R.id.btnPlayPause);
        ImageView nextButton = player.findViewById(R.id.player_next);
        final TextView artistName = player.findViewById(R.id.song_artis);
        final TextView duration = player.findViewById(R.id.tv_duration);
        ImageView closeButton = player.findViewById(R.id.player_close);
        final ImageView coverArt = player.findViewById(R.id.song_thumb);
        playPauseButton.setOnClickListener(new PlayPauseClickListener(com.lannerix.hdvideoplayer.Activity.Smart_MusicListActviity.this));
        // The next button listener gets the list and the dialog's views so it can rebind them for
        // another song.
        nextButton.setOnClickListener(new PlayerNextClickListener(com.lannerix.hdvideoplayer.Activity.Smart_MusicListActviity.this, list, songName, artistName, duration, coverArt));
        closeButton.setOnClickListener(new PlayerCloseClickListener(this, player));
        bindSongInfo(songName, artistName, duration, coverArt, currentItem);
        playSong(currentItem.path);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is never negative, so ceil(progress / 1000) is 0 only at exactly 0 ms;
                // 1 ms gives ceil(0.001) = 1. The play icon is shown only when the bar is at the
                // start and nothing is playing.
                if (((int) Math.ceil((double) (((float) progress) / 1000.0f))) == 0 && mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    ImageView imageView = playPauseButton;
                    imageView.setImageDrawable(getDrawable(R.drawable.smart_ic_action_play));
                }
                // For example, 75500 ms gives 75 s and shows "1:15". Seconds are zero-padded, so
                // 65000 ms shows "1:05".
                int i = progress / 1000;
                long minutes = (long) (i / 60);
                int seconds = i % 60;
                currentDurationText.setText(minutes + ":" + String.format("%02d", seconds));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek applies only while playing; dragging the bar while stopped moves the
                // bar without changing playback.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.smart_music_layout);
        ImageView backButton = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.rv_video);
        backButton.setOnClickListener(new MusicListBackListener(this));
        ((TextView) findViewById(R.id.tv_tilte)).setText(getIntent().getStringExtra("extra_album_name"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Once the copy reaches two items, the current song is added a second time. For example,
        // songs A, B, C give A, B, B, C.
        for (int i = 0; i < songList.size(); i++) {
            musicItems.add(songList.get(i));
            if (musicItems.size() == 2) {
                musicItems.add(songList.get(i));
            }
        }
        StringBuilder append = new StringBuilder().append("");
        ArrayList<SongInfo> arrayList = musicItems;
        Log.e("musicList ", append.append(arrayList.size()).toString());
        // The adapter gets this activity as its listener and shows musicItems, not songList.
        adapter = new MusicAdapter(this, arrayList, this, 0);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The artist text is always cleared. The cover art is loaded from the media store's album-art
     * URI built from albumId, with a placeholder shown while it loads.
     */
    public final void bindSongInfo(TextView txtName, TextView txtArtist, TextView txtDuration, ImageView imgAlbumArt, SongInfo songInfo) {
        txtName.setText("" + songInfo.title);
        txtArtist.setText("");
        txtDuration.setText("" + MusicAdapter.formatDuration(songInfo.duration));
        Glide.with(this).load(Uri.parse("content://media/external/audio/albumart/" + songInfo.albumId)).apply(new RequestOptions().placeholder(R.drawable.smart_music).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgAlbumArt);
    }

    /**
     * A call made while a song is playing only stops it. isPaused then skips the start block and
     * is cleared at the end, so the next call plays path. For example, tapping once stops the
     * current song and tapping again plays the new one.
     */
    public void playSong(String path) {
        try {
            if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                stopPlayer();
                this.seekBar.setProgress(0);
                this.isPaused = true;
                ImageView imageView = this.playPauseButton;
                imageView.setImageDrawable(getDrawable(R.drawable.smart_ic_action_play));
            }
            if (!this.isPaused) {
                if (this.mediaPlayer == null) {
                    // The player is created lazily because stopPlayer sets the field to null after
                    // releasing it.
                    this.mediaPlayer = new MediaPlayer();
                }
                // A player left from a finished or failed song is returned to idle first.
                this.mediaPlayer.reset();
                this.mediaPlayer.setDataSource(path);
                ImageView imageView2 = this.playPauseButton;
                imageView2.setImageDrawable(getDrawable(R.drawable.smart_ic_action_pause));
                // prepare() is synchronous and blocks the calling thread until the file is ready
                // to play.
                this.mediaPlayer.prepare();
                this.mediaPlayer.setVolume(0.5f, 0.5f);
                this.mediaPlayer.setLooping(false);
                // The bar's maximum is in milliseconds, the same unit as getCurrentPosition and
                // seekTo.
                this.seekBar.setMax(this.mediaPlayer.getDuration());
                this.mediaPlayer.start();
                // Each successful start launches a new polling thread that runs run().
                new Thread(this).start();
            }
            this.isPaused = false;
        } catch (Exception e) {
            e.printStackTrace();
            this.playPauseButton.setImageDrawable(getDrawable(R.drawable.smart_ic_action_play));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the player here stops the audio when the activity ends.
        stopPlayer();
    }

    /**
     * The duration is read once, at the start. The loop ends when the player is nulled, stops
     * playing or reaches that duration. Any exception during the sleep or the position read ends
     * the thread.
     */
    public void run() {
        int currentPosition = this.mediaPlayer.getCurrentPosition();
        int duration = this.mediaPlayer.getDuration();
        while (this.mediaPlayer != null && this.mediaPlayer.isPlaying() && currentPosition < duration) {
            try {
                Thread.sleep(1000);
                currentPosition = this.mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                return;
            }
            this.seekBar.setProgress(currentPosition);
        }
    }

    /**
     * Setting the field to null after release makes playSong create a fresh player and ends
     * run()'s loop at its null check.
     */
    public final void stopPlayer() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }
}
