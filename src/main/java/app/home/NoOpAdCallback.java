/*
 * AdCallback whose every method does nothing. VideoFragment passes it to its banner load, and the
 * constructor ignores its argument.
 */
package app.home;

import app.ads.AdCallback;

public class NoOpAdCallback implements AdCallback {
    public NoOpAdCallback(VideoFragment fragment) {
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
