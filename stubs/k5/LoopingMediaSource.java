// Stand-in for ExoPlayer's LoopingMediaSource (ExoPlayer is not served): wraps a source that the
// player plays on a loop.
package k5;

public class LoopingMediaSource {
    public final ExtractorMediaSource source;

    public LoopingMediaSource(ExtractorMediaSource source) {
        this.source = source;
    }
}
