package com.lannerix.hdvideoplayer.ImageEdit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.function.IntBinaryOperator;

/** Test images and the steps the editor tests share. */
final class EditImages {

    /** Writes a w x h PNG whose pixel (x, y) has the colour colourAt gives. */
    static File png(File file, int w, int h, IntBinaryOperator colourAt) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                bitmap.setPixel(x, y, colourAt.applyAsInt(x, y));
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static <T extends Activity> T open(Class<T> screen, File image, File output) {
        Intent intent = new Intent().putExtra("imagePath", image.getPath()).putExtra("outputPath", output.getPath());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (image loads and saves run on other threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for the screen to finish with RESULT_OK and returns the saved image at cropPath. */
    static Bitmap savedImage(Activity activity, File output) throws Exception {
        await(activity::isFinishing);
        assertTrue(shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        assertTrue(output.getAbsolutePath().equals(shadowOf(activity).getResultIntent().getStringExtra("cropPath")));
        try (FileInputStream in = new FileInputStream(output)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    static void drag(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** True when the colour is within 40 of the wanted red, green and blue. */
    static boolean near(int colour, int r, int g, int b) {
        return Math.abs(((colour >> 16) & 0xff) - r) < 40 && Math.abs(((colour >> 8) & 0xff) - g) < 40
                && Math.abs((colour & 0xff) - b) < 40;
    }
}
