// Stand-in for ExoPlayer's AdaptiveTrackSelection (ExoPlayer is not served): MediaPlayer picks its
// own tracks, so the factory holds nothing.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class AdaptiveTrackSelection {
    public static class Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
