/*
 * Keeps one shared interstitial in a static field and adds banner ads to containers. Both banner
 * entry points go through addBanner, which creates an AdView, attaches it and starts a request.
 * Each call therefore adds another banner to the container.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shared interstitial and banner ads. Callers check interstitialAd.isLoaded() before showing it.
 */
public class AdManager {
    public static InterstitialAd interstitialAd;

    public static void loadInterstitial(Activity activity) {
        // Each call replaces the shared interstitial with a new one that is not yet loaded, so
        // isLoaded() is false until this request finishes.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void showBanner(Activity activity, RelativeLayout container) {
        addBanner(activity, container);
    }

    public static void loadAd(Activity activity, FrameLayout container, boolean unused) {
        // Only the container is used; the boolean argument does not change what is added.
        addBanner(activity, container);
    }

    private static void addBanner(Activity activity, ViewGroup container) {
        AdView adView = new AdView(activity);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
