// Part of the Google Mobile Ads stand-in (the SDK is not served): there is no ad service, so
// every load answers "no fill" on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    static final int ERROR_CODE_NO_FILL = 3;

    static void answer(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
