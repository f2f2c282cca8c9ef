/*
 * Robolectric tests for the home screen. Each test installs fake device images through
 * DeviceMedia, starts the activity, and checks one of: the folder list built from the media scan,
 * tab switching, drawer entries, the privacy link, back handling, or the exit dialog. The helpers
 * open, shown and frames all idle the main looper, because fragment transactions and drawer moves
 * are posted there. MainActivity.folders is static, so every check reads the list left by the
 * latest scan.
 */
package com.lannerix.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.lannerix.hdvideoplayer.Activity.Smart_MusicFolderActivity;
import com.lannerix.hdvideoplayer.Activity.Smart_WhatsappVideoActivity;
import com.lannerix.hdvideoplayer.VideoStatus.Smart_StatusListActivity;

import app.home.GalleryFragment;
import app.home.HomeFragment;
import app.home.VideoFragment;
import dialogs.ExitDialog;

import java.time.Duration;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String PRIVACY = "https://files.example/s/privacy-policy.txt?dl=0";
    static final String STORE = "https://play.google.com/store/apps/details?id=com.lannerix.hdvideoplayer";

    /**
     * The media rows are installed before the activity is built, because the scan runs during
     * setup. Idling afterwards lets posted fragment work finish.
     */
    public static MainActivity open(Object[][] images, Object[][] videos) {
        DeviceMedia.install(images, videos);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Removes and returns the next started activity intent, or null when none is left.
     */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Idles first so a pending fragment transaction is committed before the container is read.
     */
    static Fragment shown(MainActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.rl_contrainer);
    }

    /** The display's frames: each draw lets the drawer's slide go on. */
    static void frames(DrawerLayout drawer) {
        // 40 steps of 16 ms cover 640 ms. computeScroll is called by hand because nothing draws
        // the screen, so the drawer's slide would otherwise never advance.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the tab number and the fragment in the container, and that only the given indicator
     * is VISIBLE while the other two are GONE.
     */
    static void assertTab(MainActivity a, int tab, Class<?> fragment, int indicator) {
        assertEquals(tab, a.selectedTab);
        assertTrue(fragment.isInstance(shown(a)));
        for (int id : new int[]{R.id.vv_video, R.id.vv_gallery, R.id.vv_explorer}) {
            assertEquals(id == indicator ? View.VISIBLE : View.GONE, a.findViewById(id).getVisibility());
        }
    }

    @Test
    public void scanGroupsImagesByBucketName() {
        TimeZone zone = TimeZone.getDefault();
        // The zone is fixed while the scan formats dates. 1577966400000 is 12:00 on 2 Jan 2020 UTC
        // and 21:00 the same day in GMT+9, giving 02-01-2020. Time 0 gives 01-01-1970, which a
        // zone behind UTC would turn into 31-12-1969.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+9"));
        MainActivity a;
        try {
            a = open(new Object[][]{
                    {"/sdcard/DCIM/Camera/a.jpg", "Camera", "1577966400000"},
                    {"/sdcard/DCIM/Camera/b.gif", "Camera", "1577966400000"},
                    {"/sdcard/DCIM/c.jpg", "DCIM", "1577966400000"},
                    {"/sdcard/x.jpg", null, "0"},
                    {"/sdcard/DCIM/e.jpg", "DCIM", null},
                    {"/sdcard/DCIM/Camera/d.jpg", "Camera", "0"}}, new Object[0][]);
        } finally {
            // Restored in finally so a failed open does not leave the default zone changed for
            // later tests.
            TimeZone.setDefault(zone);
        }
        // The scan must close the cursor it reads.
        assertTrue(DeviceMedia.imageCursor.isClosed());
        // x.jpg has no bucket and b.gif is not kept, so only Camera and DCIM remain, and Camera
        // holds a.jpg and d.jpg.
        assertEquals("[Camera, DCIM]", MainActivity.folders.toString());
        assertEquals(2, MainActivity.folders.get(0).images.size());
        assertEquals("/sdcard/DCIM/Camera/d.jpg", MainActivity.folders.get(0).images.get(1).path);
        assertEquals("02-01-2020", MainActivity.folders.get(0).images.get(0).date);
        assertEquals("01-01-1970", MainActivity.folders.get(0).images.get(1).date);
        // e.jpg has a null date and is shown as 01-01-1970, the same as a zero time.
        assertEquals("01-01-1970", MainActivity.folders.get(1).images.get(1).date);
        // After the scan the video tab, number 1, is selected.
        assertTab(a, 1, VideoFragment.class, R.id.vv_video);
    }

    @Test
    public void tabsSwitchFragmentAndHighlight() {
        MainActivity a = open(new Object[][]{{"/sdcard/a.jpg", "Pics", "0"}}, new Object[0][]);
        // Tab numbers are 3 for gallery, 2 for explorer and 1 for video. Each click swaps both the
        // fragment and the indicator.
        a.findViewById(R.id.ll_gallery).performClick();
        assertTab(a, 3, GalleryFragment.class, R.id.vv_gallery);
        a.findViewById(R.id.ll_explorer).performClick();
        assertTab(a, 2, HomeFragment.class, R.id.vv_explorer);
        a.findViewById(R.id.ll_video).performClick();
        assertTab(a, 1, VideoFragment.class, R.id.vv_video);
    }

    @Test
    public void drawerEntriesCloseTheDrawerAndOpenTheirScreen() {
        MainActivity a = open(new Object[][]{{"/sdcard/a.jpg", "Pics", "0"}}, new Object[0][]);
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        // Each entry pairs a drawer row with what it must open: a link string, a fragment class
        // shown in place, or an activity class that is started.
        Object[][] entries = {
                {R.id.ll_drw_gallery, GalleryFragment.class}, {R.id.ll_drw_insta, HomeFragment.class},
                {R.id.ll_drw_wp, VideoFragment.class}, {R.id.ll_drw_music, Smart_MusicFolderActivity.class},
                {R.id.ll_drw_wp_video, Smart_WhatsappVideoActivity.class},
                {R.id.ll_drw_wp_video_status, Smart_StatusListActivity.class},
                {R.id.ll_dra_pp, PRIVACY}, {R.id.ll_drw_rate, STORE}};
        for (Object[] entry : entries) {
            // The drawer is reopened for every entry, since each click must also close it.
            a.findViewById(R.id.iv_menu).performClick();
            frames(drawer);
            assertTrue(drawer.isDrawerOpen(8388611));
            a.findViewById((Integer) entry[0]).performClick();
            frames(drawer);
            assertFalse(drawer.isDrawerOpen(8388611));
            // The expected value's type picks the check. A string is compared with the started
            // intent's data, a fragment class with the container, and any other class with the
            // started component.
            if (entry[1] instanceof String) {
                assertEquals(entry[1], next().getDataString());
            } else if (Fragment.class.isAssignableFrom((Class<?>) entry[1])) {
                assertTrue(((Class<?>) entry[1]).isInstance(shown(a)));
            } else {
                assertEquals(((Class<?>) entry[1]).getName(), next().getComponent().getClassName());
            }
        }
    }

    @Test
    public void privacyOpensTheLinkOrToastsWithoutABrowser() {
        MainActivity a = open(new Object[][]{{"/sdcard/a.jpg", "Pics", "0"}}, new Object[0][]);
        a.findViewById(R.id.ll_privacy).performClick();
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(PRIVACY, intent.getDataString());

        // With activity checking on, starting an intent that no installed activity resolves fails,
        // and the screen must answer with the error toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.findViewById(R.id.ll_privacy).performClick();
        assertEquals("Error: Invalid url..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReturnsToVideoTabThenAsksBeforeExit() {
        MainActivity a = open(new Object[][]{{"/sdcard/a.jpg", "Pics", "0"}}, new Object[0][]);
        a.findViewById(R.id.ll_gallery).performClick();
        // Back from another tab returns to the video tab and leaves the activity running.
        a.onBackPressed();
        assertTab(a, 1, VideoFragment.class, R.id.vv_video);
        assertFalse(a.isFinishing());

        // A second back on the video tab opens the exit dialog, a fragment looked up by the tag
        // the activity gives it.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ExitDialog dialog = (ExitDialog) a.getSupportFragmentManager().findFragmentByTag("");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void exitDialogSurvivesRecreation() {
        // The activity is built through a controller rather than open, because recreate needs the
        // controller.
        DeviceMedia.install(new Object[][]{{"/sdcard/a.jpg", "Pics", "0"}}, new Object[0][]);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation runs the scan again. The static folder list must then hold one folder with
        // one image, not entries added twice.
        MainActivity a = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Pics]", MainActivity.folders.toString());
        assertEquals(1, MainActivity.folders.get(0).images.size());
        // The fragment manager restores the dialog into the new activity, where it must still be
        // showing and its confirm must finish that new instance.
        ExitDialog dialog = (ExitDialog) a.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog.getDialog().isShowing());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
