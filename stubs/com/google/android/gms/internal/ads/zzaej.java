// Stand-in for a Google Mobile Ads internal interface (the SDK is not served): the media view's
// scale-type setter.
package com.google.android.gms.internal.ads;

import android.widget.ImageView;

public interface zzaej {
    void setImageScaleType(ImageView.ScaleType scaleType);
}
