/*
 * Receives each processed beauty bitmap, shows it in the activity's image view and keeps it as the
 * result bitmap that the save click writes out.
 */
package app.imageedit;

import android.graphics.Bitmap;
import android.util.Log;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_BeautyActivity;

import io.reactivex.functions.Consumer;

public final class BeautyBitmapConsumer implements Consumer {
    public final Smart_BeautyActivity activity;

    @Override
    public void accept(Object obj) {
        Smart_BeautyActivity activity = this.activity;
        try {
            Bitmap bitmap = (Bitmap) obj;
            // A null value leaves both the shown image and the stored result unchanged.
            if (bitmap != null) {
                String tag = activity.logTag;
                Log.d(tag, "doBeautyTask: ");
                activity.imageView.setImageBitmap(bitmap);
                activity.resultBitmap = bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BeautyBitmapConsumer(Smart_BeautyActivity activity) {
        this.activity = activity;
    }
}
