// Stand-in for ExoPlayer's DefaultDataSourceFactory (ExoPlayer is not served): MediaPlayer opens
// the URI itself.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
