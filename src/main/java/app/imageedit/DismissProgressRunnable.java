/*
 * RxJava Action that dismisses the filter screen's progress dialog, reached through FilterContext;
 * any exception is printed instead of propagating into the Rx chain.
 */
package app.imageedit;

import io.reactivex.functions.Action;

public final class DismissProgressRunnable implements Action {
    public final FilterContext holder;

    public DismissProgressRunnable(FilterContext holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            holder.activity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
