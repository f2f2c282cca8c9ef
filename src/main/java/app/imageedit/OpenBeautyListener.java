/*
 * Opens the beauty screen from the editing screen, passing the source imagePath and the shared
 * outputPath where the tool writes its result.
 */
package app.imageedit;

import android.content.Intent;
import android.view.View;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_BeautyActivity;
import com.lannerix.hdvideoplayer.ImageEdit.Smart_EditingActivity;

public final class OpenBeautyListener implements View.OnClickListener {
    public final Smart_EditingActivity activity;

    public OpenBeautyListener(Smart_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent i = new Intent(activity.getApplicationContext(), Smart_BeautyActivity.class);
        i.putExtra("imagePath", activity.imagePath);
        i.putExtra("outputPath", activity.outputPath);
        // The result arrives in the editing activity's onActivityResult with request code 500.
        activity.startActivityForResult(i, 500);
    }
}
