// Stand-in for ExoPlayer's AdaptiveTrackSelection (ExoPlayer is not served): MediaPlayer picks its
// own tracks, so the factory holds nothing.
package v5;

import y5.DefaultBandwidthMeter;

public class AdaptiveTrackSelection {
    public static class Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
