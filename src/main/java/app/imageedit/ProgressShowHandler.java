/*
 * RxJava consumer that shows the filter screen's progress dialog for any received value, ignoring
 * the value itself; exceptions are printed, not rethrown.
 */
package app.imageedit;

import io.reactivex.functions.Consumer;

public class ProgressShowHandler implements Consumer {
    public final FilterContext holder;
    
    public ProgressShowHandler(FilterContext holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object event) {
        try {
            holder.activity.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
