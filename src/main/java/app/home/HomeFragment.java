/*
 * Builds the home screen from four tappable rows and an ad frame. The music, status and WhatsApp
 * rows route through openActivityWithAd, and the star row opens the store page. Each click
 * listener holds this fragment and calls back into it.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.lannerix.hdvideoplayer.R;

import app.ads.AdBannerHelper;
import app.ads.AdManager;

public class HomeFragment extends Fragment {

    public LinearLayout musicLayout, statusLayout, whatsappLayout, starLayout;

    /**
     * Starts activity act, first showing the shared interstitial if one is loaded. In both
     * branches a fresh interstitial load is requested before the activity is started.
     */
    public void openActivityWithAd(final Class act) {
        getActivity();
        InterstitialAd interstitialAd = AdManager.interstitialAd;
        // With no loaded ad, the activity starts immediately.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            AdManager.loadInterstitial(getActivity());
            startActivity(new Intent(getActivity(), act));
            return;
        }
        // Setting the listener on the shared ad object replaces the listener of any earlier
        // caller, so only the latest destination is launched when the ad closes.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Navigation is delayed until the ad is dismissed, so the new activity does not
                // open underneath the ad.
                AdManager.loadInterstitial(getActivity());
                startActivity(new Intent(getActivity(), act));
            }

            @Override
            public void onAdClicked() {
            }
        });
        interstitialAd.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.smart_explorer_layout, container, false);
        AdBannerHelper.getInstance(getActivity());
        FrameLayout frameLayout = view.findViewById(R.id.fl_ads);
        AdManager.loadAd(getActivity(), frameLayout, false);

        musicLayout = view.findViewById(R.id.ll_music);
        musicLayout.setOnClickListener(new MusicFolderClickListener(this));

        statusLayout = view.findViewById(R.id.ll_status);
        statusLayout.setOnClickListener(new StatusClickListener(this));

        whatsappLayout = view.findViewById(R.id.ll_wp);
        whatsappLayout.setOnClickListener(new WhatsappClickListener(this));

        starLayout = view.findViewById(R.id.ll_staer);
        starLayout.setOnClickListener(new RateAppClickListener(this));

        return view;
    }

}
