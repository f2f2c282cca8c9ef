package app.imageedit;

import android.content.DialogInterface;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_ShareImageActivity;

/**
 * Closes the dialog and does nothing else, so the file is kept.
 */
public final class ShareDismissListener implements DialogInterface.OnClickListener {
    public static final ShareDismissListener INSTANCE = new ShareDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int value = Smart_ShareImageActivity.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
