package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import o3.c_2;
import p3.b_2;

public class PaintImageTarget extends c_2 {
    public final Smart_PaintActivity activity;

    public PaintImageTarget(Smart_PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(Drawable drawable) {
    }

    @Override
    public void b(Object resource, b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;  // Cast the generic object to Bitmap
        // Shows the loaded image and keeps it as the activity's bitmap, replacing any earlier
        // value.
        activity.imageView.setImageBitmap(bitmap);
        activity.bitmap = bitmap;
    }
}
