// Stand-in for ExoPlayer's DefaultBandwidthMeter (ExoPlayer is not served): nothing measures
// bandwidth, MediaPlayer streams on its own.
package y5;

import android.content.Context;
import android.util.SparseArray;

import z5.Clock;

public class DefaultBandwidthMeter {
    public DefaultBandwidthMeter(Context context, SparseArray<Long> initialBitrateEstimates, int slidingWindowMaxWeight, Clock clock, boolean resetOnNetworkTypeChange) {
    }
}
