package statuslist;

import app.ads.AdCallback;

import com.lannerix.hdvideoplayer.VideoStatus.Smart_StatusListActivity;

/**
 * Banner callback of the status list that ignores success, error and close. The activity argument
 * is not kept.
 */
public class AdsLoadCallback implements AdCallback {
    public AdsLoadCallback(Smart_StatusListActivity activity) {
    }

    @Override
    public void onSuccess(Object ad) {
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onAdClosed() {
    }
}
