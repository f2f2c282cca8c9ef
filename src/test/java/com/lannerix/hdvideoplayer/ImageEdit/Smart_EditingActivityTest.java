/*
 * Checks the editor hub: before any edit, share passes the source image; each tool button starts
 * its screen for a result with the current image and the output path; and a RESULT_OK carrying
 * cropPath makes that path the image being edited, announces it to the media scanner and becomes
 * what share sends.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import static com.lannerix.hdvideoplayer.ImageEdit.EditImages.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.lannerix.hdvideoplayer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Smart_EditingActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void opensEachToolTakesItsResultAndSharesIt() throws Exception {
        // A small solid red source image.
        File image = png(folder.newFile("in.png"), 20, 10, (x, y) -> Color.RED);
        File out = new File(folder.getRoot(), "out.jpg");
        Smart_EditingActivity activity = open(Smart_EditingActivity.class, image, out);
        ShadowActivity shadow = shadowOf(activity);
        // Nothing saved yet: share shows the image itself.
        activity.findViewById(R.id.txt_save).performClick();
        // While nothing has been saved, share gets outputPath set to the source image path.
        assertEquals(image.getPath(), shadow.getNextStartedActivity().getStringExtra("outputPath"));

        // Parallel arrays of button, tool screen and request code; sticker and paint both use 400.
        int[] buttons = {R.id.layout_crop, R.id.layout_filter, R.id.layout_sticker, R.id.layout_paint, R.id.layout_beauty};
        Class<?>[] tools = {Smart_CropActivity.class, Smart_FilterActivity.class, Smart_StickerActivity.class,
                Smart_PaintActivity.class, Smart_BeautyActivity.class};
        int[] codes = {100, 200, 400, 400, 500};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(tools[i].getName(), started.intent.getComponent().getClassName());
            assertEquals(codes[i], started.requestCode);
            // The original image is still the input, since no result has come back yet.
            assertEquals(image.getPath(), started.intent.getStringExtra("imagePath"));
            assertEquals(out.getPath(), started.intent.getStringExtra("outputPath"));
        }

        // A tool saved its result: the editor announces it to the media store and edits it next.
        png(out, 20, 10, (x, y) -> Color.BLUE);
        // Delivers a result as if the crop screen had finished with OK; the editor takes the saved
        // file from the cropPath extra.
        shadow.receiveResult(new Intent(activity, Smart_CropActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("cropPath", out.getAbsolutePath()));
        assertEquals(out.getAbsolutePath(), activity.imagePath);
        // The first broadcast asks the media scanner to index the saved file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());

        activity.findViewById(R.id.txt_save).performClick();
        Intent share = shadow.getNextStartedActivity();
        // With an edit saved, share opens Smart_ShareImageActivity on the saved path.
        assertEquals(Smart_ShareImageActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(out.getAbsolutePath(), share.getStringExtra("outputPath"));
    }
}
