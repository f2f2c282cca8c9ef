/*
 * Save button on the filter screen: writes resultBitmap as a quality 100 JPEG to outputPath,
 * replacing any existing file, then finishes with RESULT_OK and the saved path.
 */
package app.imageedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_FilterActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveFilterListener implements View.OnClickListener {
    public final Smart_FilterActivity activity;

    public SaveFilterListener(Smart_FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Environment.getExternalStorageDirectory().toString();
            File f = new File(activity.outputPath);
            if (f.exists()) f.delete();
            // try-with-resources closes the stream even when compress throws, and that exception
            // then reaches the catch below.
            try (FileOutputStream out = new FileOutputStream(f)) {
                activity.resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            Intent intent = new Intent();
            // The extra key "cropPath" is the same one the crop screen returns.
            intent.putExtra("cropPath", f.getAbsolutePath());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } catch (Exception e) {
            // On failure the screen stays open with no result set, and a "Save error" toast shows.
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Save error", Toast.LENGTH_LONG).show();
        }
    }
}
