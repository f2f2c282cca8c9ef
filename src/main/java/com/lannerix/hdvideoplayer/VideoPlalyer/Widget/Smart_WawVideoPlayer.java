/*
 * Wraps one MediaPlayer for the life of the view: the player is created with the view, gets its
 * listeners in the constructor and is released when the view leaves the window. After inflation a
 * SurfaceView is inserted as the bottom child, and its surface is attached to the player whenever
 * it exists. This lets a source be set before or after the surface is ready. setSource prepares
 * asynchronously. onPrepared sets the prepared flag that pause, resume and getCurrentPosition
 * check, and starts playback if autoPlay is on. Player events are forwarded to the optional
 * PlayerCallback.
 */
package com.lannerix.hdvideoplayer.VideoPlalyer.Widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.lannerix.hdvideoplayer.R;

import controls.PlayerCallback;

/**
 * Video view: a SurfaceView that a MediaPlayer draws into, under the control views that the layout
 * nests inside it. A tap shows or hides the controls.
 */
public class Smart_WawVideoPlayer extends FrameLayout implements View.OnClickListener, SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {
    /**
     * Found inside this layout after inflation; its visibility is what a tap toggles.
     */
    public View controlsFrame;
    public View bottomBar;
    public boolean useActivityWindow;
    public Window activityWindow;
    /**
     * One player per view; once onDetachedFromWindow releases it, this instance cannot be used
     * again.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public SurfaceHolder surfaceHolder;
    public PlayerCallback callback;
    /**
     * True from onPrepared until reset or detach; pause, resume and getCurrentPosition check it
     * before touching the player.
     */
    public boolean prepared;
    public boolean autoPlay;
    public boolean hideControlsOnPlay;

    public Smart_WawVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view registers itself for preparation, completion, error and buffering events, and
        // for its own clicks.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        setOnClickListener(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        SurfaceView surfaceView = new SurfaceView(getContext());
        surfaceView.getHolder().addCallback(this);
        // Index 0 places the surface under the inflated children, so the controls draw above the
        // video.
        addView(surfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlsFrame = findViewById(R.id.controls_frame);
        bottomBar = findViewById(R.id.bottom_bar);
    }

    public void setSource(Uri uri) {
        try {
            // setDataSource is only valid on an idle player, so a second setSource without reset()
            // throws IllegalStateException. That exception is caught below and reported through
            // callback.onError.
            mediaPlayer.setDataSource(getContext(), uri);
            // If the surface does not exist yet, surfaceCreated attaches it later.
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            if (callback != null) {
                callback.onPreparing(this);
            }
            // The outcome arrives later in onPrepared or onError; the catch covers only errors
            // thrown during this call.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(this, e);
            }
        }
    }

    public Toolbar getToolbar() {
        // Looks only inside controlsFrame, so the toolbar must be nested there; the result is null
        // if it is absent.
        return (Toolbar) controlsFrame.findViewById(R.id.toolbar);
    }

    public void setHideControlsOnPlay(boolean hide) {
        hideControlsOnPlay = hide;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public void reset() {
        // Cleared before reset so that getCurrentPosition returns 0 and pause and resume do
        // nothing until the next preparation.
        prepared = false;
        mediaPlayer.reset();
    }

    public void pause() {
        // The isPlaying check makes onPaused fire only when playback was actually running.
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (callback != null) {
                callback.onPaused(this);
            }
        }
    }

    public void resume() {
        if (prepared && !mediaPlayer.isPlaying()) {
            // Resuming goes through start, so the callback and the hiding of controls happen just
            // as on first play.
            start();
        }
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void start() {
        mediaPlayer.start();
        if (callback != null) {
            callback.onStarted(this);
        }
        if (hideControlsOnPlay) {
            // Controls are hidden only when the caller asked for it through
            // setHideControlsOnPlay(true).
            showControls(false);
        }
    }

    public void showControls(boolean show) {
        // INVISIBLE rather than GONE keeps the controls' space in the layout, so the video does
        // not shift.
        controlsFrame.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (callback != null) {
            callback.onToggleControls(this, show);
        }
    }

    @Override
    public void onClick(View view) {
        // Any state other than VISIBLE counts as hidden, so a tap on hidden controls shows them
        // and a tap on shown ones hides them.
        showControls(controlsFrame.getVisibility() != View.VISIBLE);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Set before the callback, so the callback can already pause, resume or read the position.
        prepared = true;
        if (callback != null) {
            callback.onPrepared(this);
        }
        if (autoPlay) {
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (callback != null) {
            callback.onCompletion(this);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (callback != null) {
            // Only the what code goes into the message; extra is not included.
            callback.onError(this, new Exception("MediaPlayer error " + what));
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (callback != null) {
            // percent is the share of the content buffered so far, from 0 to 100.
            callback.onBuffering(percent);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // Also rebinds a surface recreated after being destroyed, for example when the view
        // returns to the screen.
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        // Detaching the display when the surface goes away stops the player from drawing into a
        // destroyed surface.
        mediaPlayer.setDisplay(null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared before release, so the calls that check prepared return early instead of
        // reaching the released player.
        prepared = false;
        mediaPlayer.release();
    }
}
