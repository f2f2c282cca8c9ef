/*
 * Back button on the sticker screen: while the sticker type list is shown it switches back to the
 * sticker list and resets the title to "Sticker"; otherwise it performs the normal back
 * navigation.
 */
package app.imageedit;

import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_StickerActivity;

public final class StickerBackListener implements View.OnClickListener {
    public final Smart_StickerActivity activity;

    public StickerBackListener(Smart_StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.stickerTypeListView.getVisibility() == View.VISIBLE) {
            activity.stickersListView.setVisibility(View.VISIBLE);
            activity.stickerTypeListView.setVisibility(View.GONE);
            activity.themeNameView.setText("Sticker");
        } else {
            activity.onBackPressed();
        }
    }
}
