/*
 * A Robolectric test with native graphics paints a brush line across a white image, erases part of
 * it, and checks the saved file pixel by pixel.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import static com.lannerix.hdvideoplayer.ImageEdit.EditImages.*;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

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
public class Smart_PaintActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void brushStrokeLessErasedPartIsSaved() throws Exception {
        File image = png(folder.newFile("in.png"), 200, 100, (x, y) -> Color.WHITE);
        File out = new File(folder.getRoot(), "out.jpg");
        Smart_PaintActivity activity = open(Smart_PaintActivity.class, image, out);
        // Drags are only sent once the paint view's drawing bitmap exists as well as the decoded
        // image.
        await(() -> activity.bitmap != null && activity.paintView.getPaintBit() != null);

        // Across the whole image at mid height, then erase the left half of the line.
        float w = activity.paintView.getWidth(), cy = activity.paintView.getHeight() / 2f;
        // Coordinates come from the view's own size, in view pixels, so the line spans the full
        // image width whatever scale the view uses.
        drag(activity.paintView, 0, cy, w, cy);
        activity.findViewById(R.id.img_eraser).performClick();
        drag(activity.paintView, 0, cy, w / 2, cy);
        activity.findViewById(R.id.img_save).performClick();

        Bitmap saved = savedImage(activity, out);
        // (150, 50) lies on the kept right half of the stroke and (50, 50) on the erased left
        // half. (150, 10) is above the stroke and stays white.
        assertTrue(near(saved.getPixel(150, 50), 255, 0, 0));
        assertTrue(near(saved.getPixel(50, 50), 255, 255, 255));
        assertTrue(near(saved.getPixel(150, 10), 255, 255, 255));
    }
}
