/*
 * Serves as the save stream's doOnSubscribe hook: it shows the paint screen's progress indicator
 * when the save starts and ignores the subscription object it is given.
 */
package app.imageedit;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_PaintActivity;

import io.reactivex.functions.Consumer;

public final class PaintResultHandler implements Consumer {
    public final Smart_PaintActivity activity;

    @Override
    public void accept(Object obj) {
        Smart_PaintActivity activity = this.activity;
        try {
            activity.showProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PaintResultHandler(Smart_PaintActivity activity) {
        this.activity = activity;
    }
}
