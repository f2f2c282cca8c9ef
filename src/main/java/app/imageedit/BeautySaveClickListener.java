/*
 * Writes the beauty result bitmap as a JPEG to the activity's output path, then returns the file
 * path to the caller and closes the screen.
 */
package app.imageedit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_BeautyActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class BeautySaveClickListener implements View.OnClickListener {
    public final Smart_BeautyActivity activity;

    @Override
    public final void onClick(View view) {
        Smart_BeautyActivity activity = this.activity;
        String tag = activity.logTag;
        Log.d(tag, "onClick: save");
        // Saving runs only when a result exists and at least one of smoothLevel and whitenLevel is
        // nonzero; with both at 0 the click does nothing at all.
        if (!(activity.resultBitmap == null || (activity.smoothLevel == 0 && activity.whitenLevel == 0))) {
            try {
                File file = new File(activity.outputPath);
                // Any old file at the path is removed first, so the new image fully replaces it.
                if (file.exists()) {
                    file.delete();
                }
                // try-with-resources closes the stream even if compress or flush throws.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    activity.resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                }
                Intent intent = new Intent();
                intent.putExtra("cropPath", file.getAbsolutePath());
                // -1 is Activity.RESULT_OK; the "cropPath" extra carries the absolute path of the
                // written file.
                activity.setResult(-1, intent);
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity.getApplicationContext(), "Save error", Toast.LENGTH_LONG).show();
            }
        }
    }

    public BeautySaveClickListener(Smart_BeautyActivity activity) {
        this.activity = activity;
    }
}
