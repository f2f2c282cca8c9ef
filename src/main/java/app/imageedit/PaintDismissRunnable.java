/*
 * Closes the paint screen's progress dialog; as the save stream's doFinally action it runs once
 * the save ends, fails or is disposed.
 */
package app.imageedit;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import io.reactivex.functions.Action;

public class PaintDismissRunnable implements Action {
    public final Smart_PaintActivity activity;

    @Override
    public void run() {
        try {
            this.activity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PaintDismissRunnable(Smart_PaintActivity activity) {
        this.activity = activity;
    }
}
