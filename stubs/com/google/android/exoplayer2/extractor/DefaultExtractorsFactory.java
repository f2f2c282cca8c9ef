// Stand-in for ExoPlayer's DefaultExtractorsFactory (ExoPlayer is not served): MediaPlayer finds
// the container itself, so there is nothing to configure.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
