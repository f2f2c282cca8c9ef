/*
 * RxJava error consumer for the filter screen that logs the received throwable and shows a long
 * "Save error" toast through the application context.
 */
package app.imageedit;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

public final class FilterSaveErrorHandler implements Consumer {
    public final FilterContext holder;
    
    public FilterSaveErrorHandler(FilterContext holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object throwable) {
        try {
            // A non-Throwable argument fails this cast and is only printed, so no toast appears.
            Throwable error = (Throwable) throwable; // Cast to Throwable
            Activity activity = holder.activity;
            Log.d("FilterActivity", "showSaveErrorToast: " + error);
            Toast.makeText(activity.getApplicationContext(), "Save error", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
