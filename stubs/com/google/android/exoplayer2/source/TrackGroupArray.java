// Stand-in for ExoPlayer's TrackGroupArray (ExoPlayer is not served): a type only.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
