package listeners;

import android.app.Dialog;
import android.view.View;

import com.lannerix.hdvideoplayer.Activity.Smart_MusicListActviity;

/**
 * The player dialog cannot be cancelled, so this button is its only way out; it stops playback.
 */
public class PlayerCloseClickListener implements View.OnClickListener {

    public final Smart_MusicListActviity activity;
    public final Dialog dialog;

    public PlayerCloseClickListener(Smart_MusicListActviity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.stopPlayer();
        dialog.dismiss();
    }
}
