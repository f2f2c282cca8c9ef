// Stand-in for the Google Mobile Ads error logger (the SDK is not served; the decompiler named it
// R$string).
package com.google.android.gms.common;

import android.util.Log;

public final class R$string {
    public static void zzc(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
