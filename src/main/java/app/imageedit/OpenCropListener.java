/*
 * Opens the crop screen from the editing screen, passing the source imagePath and the shared
 * outputPath where the crop result is written.
 */
package app.imageedit;

import android.content.Intent;
import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_CropActivity;
import com.lannerix.hdvideoplayer.ImageEdit.Smart_EditingActivity;

public final class OpenCropListener implements View.OnClickListener {
    public final Smart_EditingActivity activity;

    public OpenCropListener(Smart_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent i = new Intent(activity.getApplicationContext(), Smart_CropActivity.class);
        i.putExtra("imagePath", activity.imagePath);
        i.putExtra("outputPath", activity.outputPath);
        // Crop returns RESULT_OK with a "cropPath" extra, delivered to onActivityResult with
        // request code 100.
        activity.startActivityForResult(i, 100);
    }
}
