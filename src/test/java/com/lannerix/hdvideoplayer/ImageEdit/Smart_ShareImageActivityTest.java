/*
 * Robolectric tests for the screen shown after an edit. The share icon must start a chooser
 * wrapping an image share intent, and the delete icon must remove the file once the dialog is
 * confirmed and then finish the screen.
 */
package com.lannerix.hdvideoplayer.ImageEdit;

import static com.lannerix.hdvideoplayer.ImageEdit.EditImages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.lannerix.hdvideoplayer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Smart_ShareImageActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Passes the same file as input and output, so the screen works on the image exactly as it was
     * saved.
     */
    private Smart_ShareImageActivity openOn(File image) {
        return open(Smart_ShareImageActivity.class, image, image);
    }

    @Test
    public void sharesTheImageThroughTheChooser() throws Exception {
        Smart_ShareImageActivity activity = openOn(png(folder.newFile("edited.jpg"), 8, 8, (x, y) -> Color.RED));
        activity.findViewById(R.id.iv_share).performClick();

        // The chooser is started for a result, so it is read from the started-for-result queue,
        // not the plain started-activity queue.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        // The stream is a content Uri under the app's own provider authority, not a file Uri.
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.lannerix.hdvideoplayer.provider", uri.getAuthority());
    }

    @Test
    public void deletesTheImageAfterConfirming() throws Exception {
        File image = png(folder.newFile("edited.jpg"), 8, 8, (x, y) -> Color.RED);
        Smart_ShareImageActivity activity = openOn(image);
        activity.findViewById(R.id.iv_delete).performClick();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the confirm click posted to the main looper before the file and the
        // finishing state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(image.exists());
        assertTrue(activity.isFinishing());
    }
}
