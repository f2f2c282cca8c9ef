/*
 * Listens to the shared interstitial for a video screen tap. Once the ad closes, it requests the
 * next interstitial and then starts the intent it was given from the fragment. Every other ad
 * event is ignored.
 */
package app.home;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import app.ads.AdManager;

public class VideoAdListener extends AdListener {

    public final VideoFragment fragment;
    public final Intent intent;

    public VideoAdListener(VideoFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int s) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
        // Starts loading a new ad before leaving, so a later tap has a chance of finding one
        // loaded.
        AdManager.loadInterstitial(this.fragment.getActivity());
        this.fragment.startActivity(this.intent);
    }

    @Override
    public void onAdClicked() {
    }
}
