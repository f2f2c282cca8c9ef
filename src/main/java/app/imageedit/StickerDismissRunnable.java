/*
 * Closes the sticker screen's progress dialog, reached through the owning save listener's
 * activity; it is the save stream's doFinally action.
 */
package app.imageedit;

import io.reactivex.functions.Action;

public final class StickerDismissRunnable implements Action {
    public final StickerSaveClickListener owner;

    @Override
    public void run() {
        StickerSaveClickListener stickerSaveClickListener = this.owner;
        try {
            stickerSaveClickListener.activity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public StickerDismissRunnable(StickerSaveClickListener stickerSaveClickListener) {
        this.owner = stickerSaveClickListener;
    }
}
