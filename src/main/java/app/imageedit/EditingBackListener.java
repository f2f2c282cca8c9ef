/*
 * Click listener for the editing screen's back button that simply delegates to the activity's
 * onBackPressed.
 */
package app.imageedit;

import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_EditingActivity;

public final class EditingBackListener implements View.OnClickListener {
    public final Smart_EditingActivity activity;

    public EditingBackListener(Smart_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
