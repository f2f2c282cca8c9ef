/*
 * Saves the sticker screen. A click starts a stream that runs the sticker render on an io thread,
 * shows progress on subscribe and dismisses it in doFinally. The result and error go to the two
 * handlers passed to subscribe. saveStickerBitmap writes a bitmap as a JPEG to the activity's
 * output path and returns that path to the caller.
 */
package app.imageedit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_StickerActivity;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class StickerSaveClickListener implements View.OnClickListener {
    public final Smart_StickerActivity activity;

    @Override
    public void onClick(View view) {
        CompositeDisposable disposables = this.activity.disposables;
        // The bitmap is read when the click happens, so a later change to activity.bitmap does not
        // affect this save.
        StickerBitmapTask task = new StickerBitmapTask(this.activity, this.activity.bitmap);
        disposables.add(Observable.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                try {
                    // Showing progress is wrapped so that a failure here does not stop the save.
                    StickerSaveClickListener.this.activity.progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).doFinally(new StickerDismissRunnable(this)).subscribe(new BitmapResultHandler(this), new SaveErrorHandler(this)));
    }

    public StickerSaveClickListener(Smart_StickerActivity activity) {
        this.activity = activity;
    }

    /**
     * A null bitmap is ignored without any message.
     */
    public void saveStickerBitmap(Bitmap bitmap) throws Exception {
        if (bitmap != null) {
            // hideSelection runs outside the try, so an exception from it reaches the caller.
            this.activity.stickerPanel.hideSelection();
            try {
                Environment.getExternalStorageDirectory().toString();
                File file = new File(this.activity.outputPath);
                // Any old file at the path is removed first, so the new image fully replaces it.
                if (file.exists()) {
                    file.delete();
                }
                // try-with-resources closes the stream even if compress or flush throws.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                }
                Intent intent = new Intent();
                intent.putExtra("cropPath", file.getAbsolutePath());
                // -1 is Activity.RESULT_OK; the "cropPath" extra carries the written file's
                // absolute path.
                this.activity.setResult(-1, intent);
                this.activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity.getApplicationContext(), "save error", Toast.LENGTH_LONG).show();
            }
        }
    }
}
