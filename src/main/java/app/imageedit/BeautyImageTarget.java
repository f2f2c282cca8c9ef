package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_BeautyActivity;

import o3.c_2;
import p3.b_2;

public class BeautyImageTarget extends c_2 {
    public final Smart_BeautyActivity activity;

    public BeautyImageTarget(Smart_BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(Drawable drawable) {
    }

    @Override
    public void b(Object resource, b_2 transition) {
        // Called when the image load finishes; the bitmap is shown and kept as the source that
        // skin smoothing copies.
        Bitmap bitmap = (Bitmap) resource;  // Cast to Bitmap
        activity.imageView.setImageBitmap(bitmap);
        activity.bitmap = bitmap;
    }
}
