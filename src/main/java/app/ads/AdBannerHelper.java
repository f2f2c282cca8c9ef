/*
 * Loads a banner AdView into a given container and forwards its loaded, failed and closed events
 * to an AdCallback. One shared instance is created on first use.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads a banner into a container and reports the result to an AdCallback.
 */
public class AdBannerHelper {
    private static AdBannerHelper instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static AdBannerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AdBannerHelper();
        }
        return instance;
    }

    public void loadBanner(Activity activity, RelativeLayout container, final AdCallback callback) {
        final AdView adView = new AdView(activity);
        // The view joins the container before the request starts, so it is in the layout even if
        // loading then fails.
        container.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onSuccess(adView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The numeric code is passed on as its decimal string; code 3 becomes "3".
                callback.onError(String.valueOf(errorCode));
            }

            @Override
            public void onAdClosed() {
                callback.onAdClosed();
            }
        });
        // A new AdView is made on each call, so each call adds one more banner to the container.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
