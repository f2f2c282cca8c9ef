/*
 * Opens one status page in PlayerStatusListAcitvity over files served by StatusApiFixture and
 * checks its download and share cards. The download test saves the video to the public Downloads
 * folder, then reopens the same status and expects it marked downloaded and shared through the
 * FileProvider. Another test pins the share to WhatsApp when a matching activity is registered.
 * The last drops the connection mid-body and expects neither a saved file nor the downloaded
 * state.
 */
package status.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.lannerix.hdvideoplayer.VideoStatus.PlayerStatusListAcitvity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import models.StatusItem;

import network.RetrofitHolder;
import network.StatusApiFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusPlayerFragmentTest {
    private final StatusApiFixture api = new StatusApiFixture();

    @Before
    public void setUp() throws Exception {
        api.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Makes a one-item list in RetrofitHolder.statusItems and builds the activity without an
     * intent, so fragment 0 is the page for this item; both URLs point at the fixture's data
     * folder.
     */
    private StatusPlayerFragment openPage(int id) {
        StatusItem item = new StatusItem();
        item.id = id;
        // The slash in the name is expected to become an underscore in the saved file name.
        item.name = "Clip/" + id;
        item.imageUrl = api.base + "files/a.jpg";
        item.videoUrl = api.base + "files/a.mp4";
        RetrofitHolder.statusItems = Arrays.asList(item);
        PlayerStatusListAcitvity activity = Robolectric.buildActivity(PlayerStatusListAcitvity.class).setup().get();
        return (StatusPlayerFragment) activity.fragments.get(0);
    }

    /** The stream of the chooser's target, read back through the FileProvider. */
    private static Intent awaitShared(StatusPlayerFragment page) throws Exception {
        // A one-element array lets the lambda keep the intent it matched.
        Intent[] chooser = new Intent[1];
        // Skips the storage permission request that is started alongside the download.
        StatusApiFixture.await(() -> (chooser[0] = shadowOf(page.getActivity()).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        // The chooser wraps the send intent in EXTRA_INTENT; that intent's stream is the shared
        // file.
        Intent target = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = target.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lannerix.hdvideoplayer.provider", stream.getAuthority());
        // The provider's root-path maps "/root/<path>" to the file at <path>.
        assertArrayEquals(Files.readAllBytes(new File(StatusApiFixture.DATA, "files/a.mp4").toPath()),
                Files.readAllBytes(new File(stream.getPath().substring("/root".length())).toPath()));
        return target;
    }

    @Test
    public void downloadSavesVideoAndReopenedPageShowsItDownloadedAndSharesIt() throws Exception {
        StatusPlayerFragment page = openPage(7);
        assertEquals(View.VISIBLE, page.downloadCard.getVisibility());
        page.downloadCard.performClick();
        StatusApiFixture.await(() -> page.downloadedCard.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.downloadCard.getVisibility());
        assertEquals(View.GONE, page.downloadProgress.getVisibility());
        // Worked: name Clip/7 with the slash replaced, then _7 from the id, then ..mp4 gives
        // Clip_7_7..mp4.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "HD Video Player/Clip_7_7..mp4");
        assertArrayEquals(Files.readAllBytes(new File(StatusApiFixture.DATA, "files/a.mp4").toPath()), Files.readAllBytes(saved.toPath()));

        // Reopening the same id must find the saved file and start in the downloaded state.
        StatusPlayerFragment again = openPage(7);
        assertEquals(View.GONE, again.downloadCard.getVisibility());
        assertEquals(View.VISIBLE, again.downloadedCard.getVisibility());
        again.shareCard.performClick();
        assertNull(awaitShared(again).getPackage());
    }

    @Test
    public void whatsappPinsTheWhatsappPackageWhenInstalled() throws Exception {
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.ContactPicker";
        StatusPlayerFragment page = openPage(8);
        shadowOf(page.getActivity().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/*"), whatsapp);

        page.whatsappCard.performClick();
        assertEquals("com.whatsapp", awaitShared(page).getPackage());
        // A plain share right after must not keep the WhatsApp package.
        page.shareCard.performClick();
        assertNull(awaitShared(page).getPackage());
    }

    @Test
    public void droppedDownloadIsNotReportedSavedNorKept() throws Exception {
        // The connection drops after the first part of the video: the handler fails mid-body.
        api.server.createContext("/drop", ex -> {
            // A length of 0 makes HttpServer send a chunked body with no declared size, so the 100
            // bytes go out and the throw then cuts the body short.
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().write(new byte[100]);
            ex.getResponseBody().flush();
            throw new RuntimeException("dropped");
        });
        StatusPlayerFragment page = openPage(9);
        // Set after openPage and before the click, so the download reads from the dropping
        // context.
        page.sourceUrl = api.base + "drop";
        page.downloadCard.performClick();
        // The progress bar hiding marks the end of the failed attempt; the download card must then
        // be back.
        StatusApiFixture.await(() -> page.downloadProgress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.downloadCard.getVisibility());
        assertFalse(new File(page.savedPath).exists());
    }
}
