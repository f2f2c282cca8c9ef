// Stand-in for ExoPlayer's Clock (ExoPlayer is not served): only the default instance is used.
package com.google.android.exoplayer2.util;

public class Clock {
    public static final Clock DEFAULT = new Clock();
}
