/*
 * Save button for the crop screen, with two modes chosen by whether the crop panel is visible. In
 * crop mode it runs CroppedImageTask through RxJava and passes results to ImageResultConsumer and
 * failures to ThrowableConsumer, both built with this listener; onCropped and onCropError apply a
 * finished crop or a failure to the screen. In edit mode it writes currentBitmap to outputPath and
 * finishes with that path.
 */
package app.imageedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_CropActivity;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CropSaveListener implements View.OnClickListener {
    public final Smart_CropActivity activity;

    public CropSaveListener(Smart_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.cropLayout.getVisibility() == View.VISIBLE) {
            // Both subscribeOn and observeOn use the main thread, so getCroppedImage runs on the
            // UI thread; the subscription is kept with the activity's other disposables.
            activity.disposables.add(Observable.fromCallable(new CroppedImageTask(activity))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ImageResultConsumer(this),
                            new ThrowableConsumer(this)));
        } else {
            try {
                File f = new File(activity.outputPath);
                if (f.exists()) {
                    f.delete();
                }
                // Writes a quality 100 JPEG; try-with-resources closes the stream even when
                // compress throws, and that exception then reaches the catch below.
                try (FileOutputStream outputStream = new FileOutputStream(f)) {
                    activity.currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                }
                Intent intent = new Intent();
                // The caller reads the saved file's absolute path from the "cropPath" extra.
                intent.putExtra("cropPath", f.getAbsolutePath());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the screen stays open, no result is set and the error toast shows.
                Log.e("Tag", "Exception Crop " + e.getMessage());
                Toast.makeText(activity.getApplicationContext(), "Error while saving image", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The cropped bitmap becomes the new currentBitmap, so a later edit-mode save writes the
     * cropped image; the screen then switches back to the edit panel without the overlay.
     */
    public void onCropped(Bitmap bitmap) throws Exception {
        Log.d("CropActivity", "onClick:subscribe ");
        // Cropping completed successfully
        activity.currentBitmap = bitmap;
        activity.cropImageView.setImageBitmap(bitmap);
        activity.cropLayout.setVisibility(View.GONE);
        activity.editLayout.setVisibility(View.VISIBLE);
        activity.cropImageView.setShowCropOverlay(false);
    }

    /**
     * currentBitmap is left unchanged, so the uncropped image stays current while the screen still
     * leaves crop mode.
     */
    public void onCropError(Throwable e) throws Exception {
        Log.d("CropActivity", "onClick:erro ");
        e.printStackTrace();
        // Handle error
        activity.cropLayout.setVisibility(View.GONE);
        activity.editLayout.setVisibility(View.VISIBLE);
        activity.cropImageView.setShowCropOverlay(false);
        Toast.makeText(activity.getApplicationContext(), "Error while saving image", Toast.LENGTH_LONG).show();
    }
}
