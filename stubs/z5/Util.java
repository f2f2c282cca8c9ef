// Stand-in for ExoPlayer's Util (ExoPlayer is not served): the user agent is just the given name.
package z5;

import android.content.Context;

public final class Util {
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName;
    }
}
