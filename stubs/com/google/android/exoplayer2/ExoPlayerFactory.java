// Stand-in for ExoPlayer's ExoPlayerFactory (ExoPlayer is not served): makes a MediaPlayer-backed
// player; MediaPlayer picks its own tracks.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class ExoPlayerFactory {
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
