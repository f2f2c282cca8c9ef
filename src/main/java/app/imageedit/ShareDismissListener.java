/*
 * Closes the dialog on whichever button is pressed; one shared instance serves every dialog.
 */
package app.imageedit;

import android.content.DialogInterface;

public final class ShareDismissListener implements DialogInterface.OnClickListener {
    public static final ShareDismissListener INSTANCE = new ShareDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
