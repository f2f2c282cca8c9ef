/*
 * A Robolectric test with native graphics picks the single Shapes sticker, drags it across the
 * panel, and checks that the saved image shows it at the dropped position.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import static com.lannerix.hdvideoplayer.ImageEdit.EditImages.*;
import static org.junit.Assert.assertEquals;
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
public class Smart_StickerActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void movedStickerIsDrawnWhereItWasDropped() throws Exception {
        File image = png(folder.newFile("in.png"), 200, 100, (x, y) -> Color.WHITE);
        File out = new File(folder.getRoot(), "out.jpg");
        Smart_StickerActivity activity = open(Smart_StickerActivity.class, image, out);
        // The theme list must hold its single item before it is tapped.
        await(() -> activity.bitmap != null && activity.stickersListView.getChildCount() == 1);

        activity.stickersListView.getChildAt(0).performClick();
        assertEquals("Shapes", activity.themeNameView.getText().toString());
        // Tapping the theme fills the type list, which is laid out later, so the test waits for
        // its single entry.
        await(() -> activity.stickerTypeListView.getChildCount() == 1);
        activity.stickerTypeListView.getChildAt(0).performClick();

        // The sticker lands at the centre; drag it 50 image pixels to the right.
        float[] m = new float[9];
        // m[0] is the x scale of the view matrix, so 50 image pixels become 50 * m[0] panel
        // pixels. For example, a 200-wide image shown 400 px wide gives a 100 px drag.
        activity.stickerImageView.getImageViewMatrix().getValues(m);
        float cx = activity.stickerPanel.getWidth() / 2f, cy = activity.stickerPanel.getHeight() / 2f;
        drag(activity.stickerPanel, cx, cy, cx + 50 * m[0], cy);
        activity.findViewById(R.id.img_save).performClick();

        Bitmap saved = savedImage(activity, out);
        // The sticker's centre moves from image x=100 to x=150. Its colour must appear there, and
        // the old centre must show the white background again.
        assertTrue(near(saved.getPixel(150, 50), 255, 152, 0));
        assertTrue(near(saved.getPixel(100, 50), 255, 255, 255));
    }
}
