package app.imageedit;

import va.a_2;

public final class DismissProgressRunnable implements a_2 {
    public final FilterContext holder;

    public DismissProgressRunnable(FilterContext holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            // Hides the filter screen's progress dialog; any failure is printed and otherwise
            // ignored.
            holder.activity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
