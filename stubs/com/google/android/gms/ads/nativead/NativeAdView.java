// Stand-in for Google Mobile Ads' NativeAdView (the SDK is not served): ads never fill, so its
// delegate drops what it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.ObjectWrapper;

public class NativeAdView extends FrameLayout {
    public final Delegate zzboj = new Delegate() {
        @Override
        public void zzh(ObjectWrapper<?> w) {
        }
    };

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Delegate {
        void zzh(ObjectWrapper<?> w) throws RemoteException;
    }
}
