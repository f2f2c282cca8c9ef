package app.imageedit;

import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_ShareImageActivity;

/**
 * Closes the share screen when the view is clicked.
 */
public class ShareImageFinishListener implements View.OnClickListener {
    public final Smart_ShareImageActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

    public ShareImageFinishListener(Smart_ShareImageActivity activity) {
        this.activity = activity;
    }
}
