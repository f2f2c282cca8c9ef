// Stand-in for ExoPlayer's DefaultTrackSelector (ExoPlayer is not served): MediaPlayer picks its
// own tracks.
package v5;

public class DefaultTrackSelector {
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
