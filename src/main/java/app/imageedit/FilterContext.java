/*
 * Holds the filter activity for the RxJava handlers (progress show and dismiss, preview update,
 * save error) that reach it through this object.
 */
package app.imageedit;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_FilterActivity;

import filter.FilterCallback;

public class FilterContext implements FilterCallback {
    public final Smart_FilterActivity activity;

    public FilterContext(Smart_FilterActivity activity) {
        this.activity = activity;
    }
}
