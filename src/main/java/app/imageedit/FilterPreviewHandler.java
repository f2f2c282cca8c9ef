/*
 * RxJava consumer for a filter result: a non-null bitmap replaces the shown preview and becomes
 * resultBitmap, which SaveFilterListener writes out; a null result leaves the preview unchanged.
 */
package app.imageedit;

import android.graphics.Bitmap;
import android.util.Log;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_FilterActivity;

import io.reactivex.functions.Consumer;

public final class FilterPreviewHandler implements Consumer {
    public final FilterContext holder;
    
    public FilterPreviewHandler(FilterContext holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object result) {
        try {
            Bitmap bitmap = (Bitmap) result; // Cast to Bitmap
            Smart_FilterActivity activity = holder.activity;
            Log.d("FilterActivity", "updatePreviewWithFilter: ");
            if (bitmap != null) {
                // Release the previous preview before replacing it
                Bitmap filteredBitmap = activity.filteredBitmap;
                // Skips null and already recycled bitmaps, for example on the first filter
                // applied, when no preview exists yet.
                if (filteredBitmap != null && !filteredBitmap.isRecycled()) {
                    activity.filteredBitmap.recycle();
                }
                activity.filteredBitmap = bitmap;
                activity.imageView.setImageBitmap(bitmap);
                // resultBitmap refers to the same object as filteredBitmap, not a copy.
                activity.resultBitmap = activity.filteredBitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
