/*
 * Opens the video list of a tapped folder, showing an interstitial ad first when one is loaded.
 * The adapter's listener is cast to VideoFragment, and that fragment's folders and folderVideos
 * lists are read at the captured position. Those lists must therefore line up with the adapter's
 * rows. With no loaded ad, a new ad is requested and the activity starts at once; otherwise the
 * intent goes to a VideoAdListener and the ad is shown.
 */
package app.browser;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import app.home.VideoAdListener;
import app.home.VideoFragment;
import app.model.AlbumItem;

import com.google.android.gms.ads.InterstitialAd;
import com.lannerix.hdvideoplayer.Activity.Smart_VideoAlbumListActivity;

public final class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter owner;
    public final int position;

    public FolderClickListener(FolderAdapter folderAdapter, int i) {
        this.owner = folderAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FolderAdapter folderAdapter = this.owner;
        int i = this.position;
        VideoFragment videoFragment = (VideoFragment) folderAdapter.listener;
        // The position was captured at bind time, so this lookup assumes the fragment's lists have
        // not shifted since then.
        AlbumItem albumItem = videoFragment.folders.get(i);
        Intent intent = new Intent(videoFragment.getActivity(), Smart_VideoAlbumListActivity.class);
        intent.putExtra("FOLDER_NAME", albumItem.name);
        intent.putExtra("FOLDER_PATH", albumItem.folderPath);
        intent.putExtra("FOLDER_ITEMS", videoFragment.folderVideos.get(i));
        videoFragment.getActivity();
        InterstitialAd interstitialAd = AdManager.interstitialAd;
        // A missing or still-loading ad triggers a load for a later tap and does not delay
        // navigation.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            AdManager.loadInterstitial(videoFragment.getActivity());
            videoFragment.startActivity(intent);
            return;
        }
        interstitialAd.setAdListener(new VideoAdListener(videoFragment, intent));
        interstitialAd.show();
    }
}
