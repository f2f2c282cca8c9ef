/*
 * Robolectric tests with native graphics drive the filter screen. A generated image is loaded, the
 * second entry of the filter list is tapped, and both the preview bitmap and the file written on
 * save are checked for the expected grey. The second test chains two screens on one path, so the
 * crop screen's saved output becomes the filter screen's input.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import static com.lannerix.hdvideoplayer.ImageEdit.EditImages.*;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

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
public class Smart_FilterActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void tappedFilterIsPreviewedAndSaved() throws Exception {
        File image = png(folder.newFile("in.png"), 40, 30, (x, y) -> Color.RED);
        File out = new File(folder.getRoot(), "out.jpg");
        Smart_FilterActivity activity = open(Smart_FilterActivity.class, image, out);
        RecyclerView filters = activity.findViewById(R.id.rv_filters);
        // The tap is only valid once the image has been decoded and the list has laid out all
        // three items, because getChildAt returns null for a child that is not laid out.
        await(() -> activity.baseBitmap != null && filters.getChildCount() == 3);

        filters.getChildAt(1).performClick(); // Gray
        await(() -> activity.resultBitmap != null);
        // 76 in each channel is the grey the Gray entry gives for pure red. The preview is checked
        // before saving, so a failure here points at the filter rather than at the saved file.
        assertTrue(near(activity.resultBitmap.getPixel(5, 5), 76, 76, 76));
        activity.findViewById(R.id.img_save).performClick();

        Bitmap saved = savedImage(activity, out);
        assertTrue(near(saved.getPixel(20, 15), 76, 76, 76));
    }

    @Test
    public void keepsTheEditAToolSavedBeforeAtOutputPath() throws Exception {
        // After a first edit the editor hands every tool outputPath as its image: red left, green right.
        File out = png(folder.newFile("out.jpg"), 40, 30, (x, y) -> x < 20 ? Color.RED : Color.GREEN);
        // The same file is both input and output, so the flipped image overwrites the original
        // before the filter screen opens it.
        Smart_CropActivity crop = open(Smart_CropActivity.class, out, out);
        await(() -> crop.currentBitmap != null);
        crop.findViewById(R.id.layout_flip_h).performClick();
        crop.findViewById(R.id.txt_save).performClick();
        savedImage(crop, out);

        Smart_FilterActivity activity = open(Smart_FilterActivity.class, out, out);
        RecyclerView filters = activity.findViewById(R.id.rv_filters);
        await(() -> activity.baseBitmap != null && filters.getChildCount() == 3);
        filters.getChildAt(1).performClick(); // Gray
        await(() -> activity.resultBitmap != null);
        activity.findViewById(R.id.img_save).performClick();

        // Both edits: mirrored (green left, red right), then grey.
        Bitmap saved = savedImage(activity, out);
        // Pixel x=5 held green before the flip, so it now reads the grey of green, 150. x=35 now
        // holds red and reads 76, the same value as in the first test.
        assertTrue(near(saved.getPixel(5, 15), 150, 150, 150));
        assertTrue(near(saved.getPixel(35, 15), 76, 76, 76));
    }
}
