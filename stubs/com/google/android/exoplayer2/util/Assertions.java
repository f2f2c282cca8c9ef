// Stand-in for ExoPlayer's Assertions (ExoPlayer is not served): the one check AdPlaybackState
// calls.
package com.google.android.exoplayer2.util;

public final class Assertions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
