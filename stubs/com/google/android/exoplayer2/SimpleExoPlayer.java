// Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer is not served): hands on to
// android.media.MediaPlayer, looping the source and reporting BUFFERING and READY to listeners.
package com.google.android.exoplayer2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.source.LoopingMediaSource;

public class SimpleExoPlayer {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private boolean prepared;
    private boolean released;

    public void prepare(LoopingMediaSource source) {
        try {
            mediaPlayer.setDataSource(source.source.uri.toString());
        } catch (IOException e) {
            // A source that cannot be set is only logged and no state is reported; ExoPlayer
            // reports source errors through onPlayerError.
            Log.e("SimpleExoPlayer", "setDataSource", e);
            return;
        }
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (playWhenReady) {
                    mp.start();
                }
                notifyState(Player.STATE_READY);
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    notifyState(Player.STATE_BUFFERING);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    notifyState(Player.STATE_READY);
                }
                return false;
            }
        });
        // Posted, so that a listener added right after prepare still hears it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyState(Player.STATE_BUFFERING);
            }
        });
        mediaPlayer.prepareAsync();
    }

    private void notifyState(int state) {
        if (released) {
            return;
        }
        for (Player.EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    /**
     * Passing false only clears the flag and does not pause the MediaPlayer, unlike ExoPlayer,
     * which pauses and reports the change to listeners.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared && playWhenReady) {
            mediaPlayer.start();
        }
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void setDisplay(SurfaceHolder holder) {
        if (!released) {
            mediaPlayer.setDisplay(holder);
        }
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        listeners.clear();
    }
}
