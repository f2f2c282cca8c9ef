// Stand-in for ExoPlayer's ExoPlayerFactory (ExoPlayer is not served): makes a MediaPlayer-backed
// player; MediaPlayer picks its own tracks.
package t3;

import android.content.Context;

import q4.SimpleExoPlayer;

import v5.DefaultTrackSelector;

public class ExoPlayerFactory {
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
