// Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served): never fills, so it is
// never loaded and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        NoFill.answer(adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
