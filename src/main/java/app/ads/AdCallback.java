package app.ads;

/**
 * Result of a banner load: the loaded ad, the error, or the ad being closed.
 */
public interface AdCallback {
    void onSuccess(Object ad);

    void onError(String error);

    void onAdClosed();
}
