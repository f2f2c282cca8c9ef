package app.imageedit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_CropActivity;

import o3.c_2;
import p3.b_2;

public class CropImageTarget extends c_2 {
    public final Smart_CropActivity activity;

    public CropImageTarget(Smart_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(Drawable drawable) {
    }

    @Override
    public void b(Object resource, b_2 transition) {
        // Shows the loaded image in the crop view and stores it as the bitmap that flip, crop and
        // save work on.
        Bitmap bitmap = (Bitmap) resource;  // Cast the object to Bitmap
        activity.cropImageView.setImageBitmap(bitmap);
        activity.bitmap = bitmap;
    }
}
