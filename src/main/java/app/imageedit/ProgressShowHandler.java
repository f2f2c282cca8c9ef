package app.imageedit;

import va.c_2;

public class ProgressShowHandler implements c_2 {
    public final FilterContext holder;
    
    public ProgressShowHandler(FilterContext holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object event) {
        try {
            // Shows the filter screen's progress dialog; failures are printed and ignored.
            holder.activity.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
