// Stand-in for ExoPlayer's TrackSelectionArray (ExoPlayer is not served): a type only.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
