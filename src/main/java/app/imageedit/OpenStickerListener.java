/*
 * Opens the sticker screen from the editing screen, passing the source imagePath and the shared
 * outputPath where the tool writes its result.
 */
package app.imageedit;

import android.content.Intent;
import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_EditingActivity;
import com.lannerix.hdvideoplayer.ImageEdit.Smart_StickerActivity;

public final class OpenStickerListener implements View.OnClickListener {
    public final Smart_EditingActivity activity;

    public OpenStickerListener(Smart_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent i = new Intent(activity.getApplicationContext(), Smart_StickerActivity.class);
        i.putExtra("imagePath", activity.imagePath);
        i.putExtra("outputPath", activity.outputPath);
        // Uses request code 400, the same code as the paint screen, for delivery to
        // onActivityResult.
        activity.startActivityForResult(i, 400);
    }
}
