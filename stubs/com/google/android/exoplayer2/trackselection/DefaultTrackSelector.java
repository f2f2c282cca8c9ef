// Stand-in for ExoPlayer's DefaultTrackSelector (ExoPlayer is not served): MediaPlayer picks its
// own tracks.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
