/*
 * Ad listener that opens the given intent once an interstitial is closed; every other ad callback
 * is a no-op.
 */
package app.imageedit;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.lannerix.hdvideoplayer.ImageEdit.Smart_EditingActivity;

import app.ads.AdManager;

public class InterstitialAdListener extends AdListener {
    public final Smart_EditingActivity activity;
    public final Intent intent;

    public InterstitialAdListener(Smart_EditingActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
        // A new interstitial is requested before the next screen starts, so one may be loaded by
        // the next share tap.
        AdManager.loadInterstitial(activity);
        activity.startActivity(intent);
    }
}
