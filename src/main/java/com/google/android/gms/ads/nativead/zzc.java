/*
 * Forwards an image scale type from the zzaej interface to a NativeAdView. setImageScaleType wraps
 * a non-null value in an ObjectWrapper and hands it to zzh on the view's zzboj, logging any
 * RemoteException through R$string.zzc rather than throwing it.
 */
package com.google.android.gms.ads.nativead;

import android.os.RemoteException;
import android.widget.ImageView;

import com.google.android.gms.common.R$string;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzaej;

import java.util.Objects;

public final class zzc implements zzaej {
    public final NativeAdView zzeyf;

    public zzc(NativeAdView nativeAdView) {
        this.zzeyf = nativeAdView;
    }

    @Override
    public final void setImageScaleType(ImageView.ScaleType scaleType) {
        NativeAdView nativeAdView = this.zzeyf;

        Objects.requireNonNull(nativeAdView);
        // A null scale type is dropped without reaching the delegate.
        if (scaleType != null) {
            try {
                nativeAdView.zzboj.zzh(new ObjectWrapper<>(scaleType));
            } catch (RemoteException e) {
                R$string.zzc("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }
}
