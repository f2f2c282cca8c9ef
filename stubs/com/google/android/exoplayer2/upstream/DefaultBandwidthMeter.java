// Stand-in for ExoPlayer's DefaultBandwidthMeter (ExoPlayer is not served): nothing measures
// bandwidth, MediaPlayer streams on its own.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.exoplayer2.util.Clock;

public class DefaultBandwidthMeter {
    public DefaultBandwidthMeter(Context context, SparseArray<Long> initialBitrateEstimates, int slidingWindowMaxWeight, Clock clock, boolean resetOnNetworkTypeChange) {
    }
}
