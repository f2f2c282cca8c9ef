// Stand-in for ExoPlayer's ExoPlaybackException (ExoPlayer is not served): a type only.
package com.google.android.exoplayer2;

public class ExoPlaybackException {
}
