/*
 * Opens the image list activity for a tapped folder and passes its adapter position as the "key"
 * extra. If the shared interstitial is loaded, the ad is shown first and navigation waits for
 * GalleryAdListener.onAdClosed. Otherwise a load is requested and navigation happens at once.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.lannerix.hdvideoplayer.Activity.Smart_GalleryListImageActiivty;

import app.ads.AdManager;
import app.browser.ItemClickListener;

public final class GalleryItemClickListener implements ItemClickListener {

    public final GalleryFragment fragment;

    public GalleryItemClickListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View v, final int position) {
        final GalleryFragment galleryFragment = this.fragment;

        final Intent intent = new Intent(galleryFragment.getActivity(), Smart_GalleryListImageActiivty.class).putExtra("key", position);
        galleryFragment.getActivity();
        InterstitialAd interstitialAd = AdManager.interstitialAd;
        // When there is no ad object or it has not finished loading, the user is never kept
        // waiting.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            AdManager.loadInterstitial(galleryFragment.getActivity());
            galleryFragment.startActivity(intent);
            return;
        }
        // Replaces any listener set earlier on the shared ad object, so only this tap's intent is
        // started when the ad closes.
        interstitialAd.setAdListener(new GalleryAdListener(galleryFragment, intent));
        interstitialAd.show();
    }
}
