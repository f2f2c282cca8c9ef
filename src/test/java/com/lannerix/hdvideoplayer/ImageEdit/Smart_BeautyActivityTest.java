/*
 * Checks the smoothing screen on a checkerboard: releasing the smooth bar above zero produces a
 * softened result that save writes and returns, while at level zero save does nothing.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import static com.lannerix.hdvideoplayer.ImageEdit.EditImages.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import com.lannerix.hdvideoplayer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Smart_BeautyActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Output file of the current test, set by smoothAt.
     */
    private File out;

    /** Opens the screen on a black and white checkerboard and releases the smooth bar at level. */
    private Smart_BeautyActivity smoothAt(int level) throws Exception {
        // Neighbouring pixels differ by a full 255 in red, the contrast the smoothing test
        // measures against.
        File image = png(folder.newFile("in.png"), 40, 40, (x, y) -> (x + y) % 2 == 0 ? Color.BLACK : Color.WHITE);
        out = new File(folder.getRoot(), "out.jpg");
        Smart_BeautyActivity activity = open(Smart_BeautyActivity.class, image, out);
        // Loading finishes on another thread, so wait for the bitmap.
        await(() -> activity.bitmap != null);
        SeekBar bar = activity.findViewById(R.id.seek_smooth);
        bar.setProgress(level);
        // The release callback is invoked by hand, as lifting a finger off the bar would trigger
        // it.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Wait for the smoothed result before saving.
        await(() -> activity.resultBitmap != null);
        activity.findViewById(R.id.img_save).performClick();
        return activity;
    }

    @Test
    public void releasedSmoothBarSmoothsAndSaves() throws Exception {
        Bitmap saved = savedImage(smoothAt(5), out);
        // Sums red differences between the 20 neighbouring pairs from x 10 to 30 on row 20; their
        // mean must drop under 60.
        int steps = 0;
        for (int x = 10; x < 30; x++) {
            steps += Math.abs(Color.red(saved.getPixel(x, 20)) - Color.red(saved.getPixel(x + 1, 20)));
        }
        assertTrue("mean step " + steps / 20, steps / 20 < 60); // 255 before smoothing
    }

    @Test
    public void saveRefusedWhileBothLevelsAreZero() throws Exception {
        Smart_BeautyActivity activity = smoothAt(0);
        // Level 0 leaves both levels at zero, so save keeps the screen open and writes no file.
        assertFalse(activity.isFinishing());
        assertFalse(out.exists());
    }
}
