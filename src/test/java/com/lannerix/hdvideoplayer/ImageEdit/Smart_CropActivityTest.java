/*
 * Checks crop screen editing on images whose coloured regions show where each pixel ended up. A
 * save tapped while the crop tool is open applies the crop and returns to the edit tools; a save
 * from the edit tools writes the output file and finishes with the result.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import static com.lannerix.hdvideoplayer.ImageEdit.EditImages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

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
public class Smart_CropActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rotatesCropsToRatioFlipsAndSaves() throws Exception {
        // 200 x 100, red above blue.
        File image = png(folder.newFile("in.png"), 200, 100, (x, y) -> y < 50 ? Color.RED : Color.BLUE);
        // Not created yet; the screen writes it on the final save.
        File out = new File(folder.getRoot(), "out.jpg");
        Smart_CropActivity activity = open(Smart_CropActivity.class, image, out);
        // Loading runs off the main thread.
        await(() -> activity.currentBitmap != null);

        // One tap turns the image a quarter clockwise, moving the red top half to the right.
        activity.findViewById(R.id.layout_rotate).performClick();
        activity.findViewById(R.id.layout_crop_tool).performClick();
        // Opening the crop tool shows the ratio buttons.
        assertEquals(View.VISIBLE, activity.cropLayout.getVisibility());
        activity.cropLayout.getChildAt(2).performClick(); // 4:3
        // Save while cropping applies the crop and returns to the edit tools without writing the
        // file.
        activity.findViewById(R.id.txt_save).performClick();
        await(() -> activity.editLayout.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.layout_flip_h).performClick();
        // This save, from the edit tools, writes the file and finishes.
        activity.findViewById(R.id.txt_save).performClick();

        // Turned to 100 x 200 (blue left, red right), cut to the centred 4:3 part, then mirrored.
        Bitmap saved = savedImage(activity, out);
        // A 4:3 cut of a 100-wide picture is 100 * 3 / 4 = 75 high.
        assertEquals(100, saved.getWidth());
        assertEquals(75, saved.getHeight());
        // Row 37 is the middle row; after mirroring, red is on the left and blue on the right.
        assertTrue(near(saved.getPixel(10, 37), 255, 0, 0));
        assertTrue(near(saved.getPixel(90, 37), 0, 0, 255));
    }

    @Test
    public void twoRotationsSaveTheImageTurnedHalfway() throws Exception {
        // 200 x 100 in quarters: red, green above blue, white.
        File image = png(folder.newFile("in.png"), 200, 100,
                (x, y) -> y < 50 ? (x < 100 ? Color.RED : Color.GREEN) : (x < 100 ? Color.BLUE : Color.WHITE));
        File out = new File(folder.getRoot(), "out.jpg");
        Smart_CropActivity activity = open(Smart_CropActivity.class, image, out);
        await(() -> activity.currentBitmap != null);

        activity.findViewById(R.id.layout_rotate).performClick();
        activity.findViewById(R.id.layout_rotate).performClick();
        // Two quarter turns make 180 degrees.
        assertEquals(180, activity.cropImageView.getRotatedDegrees());
        // Saving straight from the edit tools writes the turned image.
        activity.findViewById(R.id.txt_save).performClick();

        Bitmap saved = savedImage(activity, out);
        // A half turn keeps the width at 200.
        assertEquals(200, saved.getWidth());
        // Each quarter lands in the opposite corner: white moves from bottom right to top left,
        // and red from top left to bottom right.
        assertTrue(near(saved.getPixel(10, 10), 255, 255, 255));
        assertTrue(near(saved.getPixel(190, 10), 0, 0, 255));
        assertTrue(near(saved.getPixel(10, 90), 0, 255, 0));
        assertTrue(near(saved.getPixel(190, 90), 255, 0, 0));
    }
}
