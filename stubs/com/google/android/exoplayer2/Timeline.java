// Stand-in for ExoPlayer's Timeline (ExoPlayer is not served): a type only.
package com.google.android.exoplayer2;

public class Timeline {
}
