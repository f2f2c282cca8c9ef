package listeners;

import app.ads.AdCallback;

import com.lannerix.hdvideoplayer.Activity.Smart_MusicFolderActivity;

/**
 * Banner callback of the music album screen; the screen does not react to ad events.
 */
public class MusicFolderAdListener implements AdCallback {
    public MusicFolderAdListener(Smart_MusicFolderActivity activity) {
    }

    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onAdClosed() {
    }
}
