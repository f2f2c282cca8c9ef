/*
 * Events the video player widget reports to its listener: errors, preparation, start, pause,
 * control visibility, buffering progress and completion. Every event except onBuffering passes the
 * player itself.
 */
package controls;

import com.lannerix.hdvideoplayer.VideoPlalyer.Widget.Smart_WawVideoPlayer;

/**
 * Events of the video player widget.
 */
public interface PlayerCallback {
    void onError(Smart_WawVideoPlayer player, Exception e);

    void onPreparing(Smart_WawVideoPlayer player);

    void onPrepared(Smart_WawVideoPlayer player);

    void onStarted(Smart_WawVideoPlayer player);

    void onPaused(Smart_WawVideoPlayer player);

    void onToggleControls(Smart_WawVideoPlayer player, boolean shown);

    void onBuffering(int percent);

    void onCompletion(Smart_WawVideoPlayer player);
}
