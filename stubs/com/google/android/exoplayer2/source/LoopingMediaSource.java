// Stand-in for ExoPlayer's LoopingMediaSource (ExoPlayer is not served): wraps a source that the
// player plays on a loop.
package com.google.android.exoplayer2.source;

public class LoopingMediaSource {
    public final ExtractorMediaSource source;

    public LoopingMediaSource(ExtractorMediaSource source) {
        this.source = source;
    }
}
