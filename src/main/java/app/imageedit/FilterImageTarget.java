package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_FilterActivity;

import o3.c_2;
import p3.b_2;

public class FilterImageTarget extends c_2 {
    public final Smart_FilterActivity activity;

    public FilterImageTarget(Smart_FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(Drawable drawable) {
    }

    @Override
    public void b(Object resource, b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        activity.imageView.setImageBitmap(bitmap);
        // baseBitmap is the source every filter pass copies from, so filters never stack on each
        // other.
        activity.baseBitmap = bitmap;
    }
}
