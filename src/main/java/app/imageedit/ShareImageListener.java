/*
 * Share button on the editing screen: opens the share screen with the best available image path,
 * first showing a loaded interstitial ad if there is one.
 */
package app.imageedit;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.lannerix.hdvideoplayer.ImageEdit.Smart_EditingActivity;
import com.lannerix.hdvideoplayer.ImageEdit.Smart_ShareImageActivity;

import app.ads.AdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ShareImageListener implements View.OnClickListener {
    public final Smart_EditingActivity activity;

    public ShareImageListener(Smart_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final Intent i = new Intent(activity.getApplicationContext(), Smart_ShareImageActivity.class);
        String path = activity.outputPath;
        // Passes outputPath when a tool has written the output file, and imagePath when it has not.
        String sharedPath = new File(path).exists() ? path : activity.imagePath;
        i.putExtra("outputPath", sharedPath);

        List<File> files = new ArrayList<>();
        File f = new File(path);
        if (f.exists())
            files.add(f);

        InterstitialAd interstitialAd = AdManager.interstitialAd;
        // With a loaded ad, the share screen starts only after the ad closes, through
        // InterstitialAdListener; otherwise a new ad is requested and the share screen starts at
        // once.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new InterstitialAdListener(activity, i));
            interstitialAd.show();
        } else {
            AdManager.loadInterstitial(activity);
            activity.startActivity(i);
        }
    }
}
