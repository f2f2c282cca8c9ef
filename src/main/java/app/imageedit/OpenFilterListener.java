/*
 * Opens the filter screen from the editing screen, passing the source imagePath and the shared
 * outputPath that SaveFilterListener writes to.
 */
package app.imageedit;

import android.content.Intent;
import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_EditingActivity;
import com.lannerix.hdvideoplayer.ImageEdit.Smart_FilterActivity;

public final class OpenFilterListener implements View.OnClickListener {
    public final Smart_EditingActivity activity;

    public OpenFilterListener(Smart_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent i = new Intent(activity.getApplicationContext(), Smart_FilterActivity.class);
        i.putExtra("imagePath", activity.imagePath);
        i.putExtra("outputPath", activity.outputPath);
        // The filter screen returns RESULT_OK with a "cropPath" extra, delivered to
        // onActivityResult with request code 200.
        activity.startActivityForResult(i, 200);
    }
}
