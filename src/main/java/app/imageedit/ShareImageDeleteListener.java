/*
 * Confirms a delete from the share screen: it closes the dialog, deletes the shown image file,
 * shows a toast and closes the activity.
 */
package app.imageedit;

import android.content.DialogInterface;
import android.widget.Toast;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_ShareImageActivity;

public class ShareImageDeleteListener implements DialogInterface.OnClickListener {
    public final Smart_ShareImageActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.imageFile.delete();
        // 0 is Toast.LENGTH_SHORT; the toast is shown whatever delete returned.
        Toast.makeText(this.activity, "Successfully delete file..", 0).show();
        this.activity.finish();
    }

    public ShareImageDeleteListener(Smart_ShareImageActivity activity) {
        this.activity = activity;
    }
}
