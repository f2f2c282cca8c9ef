// Stand-in for the ads SDK start-up (Google Mobile Ads is not served): there is no service to
// start, so it does nothing.
package startup;

import android.content.Context;

public class AppInitializer {
    public static void initialize(Context context) {
    }
}
