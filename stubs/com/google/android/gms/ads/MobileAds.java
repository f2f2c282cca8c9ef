// Stand-in for the ads SDK start-up (Google Mobile Ads is not served): there is no service to
// start, so it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
