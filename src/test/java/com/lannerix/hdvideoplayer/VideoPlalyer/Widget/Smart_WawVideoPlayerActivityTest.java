/*
 * Robolectric tests for the full screen video player. open registers each path of a three-item
 * list with ShadowMediaPlayer as a 10 s clip, starts the activity with a path and the list, and
 * idles. The tests cover playback and control visibility, stepping with previous, next and
 * completion until the activity finishes after the last clip, the orientation menus, the
 * favourites toggle and the toolbar exit. Each played path is expected in the recent preference,
 * and favourites in the fav string set.
 */
package com.lannerix.hdvideoplayer.VideoPlalyer.Widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import com.lannerix.hdvideoplayer.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Smart_WawVideoPlayerActivityTest {
    /**
     * The order matters: previous and next step through it, and the activity finishes after the
     * last entry.
     */
    private static final ArrayList<String> LIST = new ArrayList<>(Arrays.asList("/v/a.mp4", "/v/b.mp4", "/v/c.mp4"));

    private static ActivityController<Smart_WawVideoPlayerActivity> open(String path) {
        for (String p : LIST) {
            // Registering media info lets the shadow player prepare these file Uris.
            // MediaInfo(10000, 0) gives each a 10000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(new File(p))),
                    new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
        ActivityController<Smart_WawVideoPlayerActivity> c = Robolectric.buildActivity(Smart_WawVideoPlayerActivity.class,
                new Intent().putExtra("path", path).putExtra("list", LIST)).setup();
        idle();
        return c;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void complete() {
        // 11 s of looper time runs past the 10 s duration, so the shadow player reports
        // completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    private static String title(Smart_WawVideoPlayerActivity a) {
        return a.player.getToolbar().getTitle().toString();
    }

    private static String recent(Smart_WawVideoPlayerActivity a) {
        // Returns null when nothing has been recorded yet.
        return PreferenceManager.getDefaultSharedPreferences(a).getString("recent", null);
    }

    @Test
    public void playsPathHidesControlsTogglesOnTapAndPausesInBackground() {
        ActivityController<Smart_WawVideoPlayerActivity> c = open("/v/b.mp4");
        Smart_WawVideoPlayerActivity a = c.get();
        assertEquals("b.mp4", title(a));
        assertEquals("/v/b.mp4", recent(a));
        assertTrue(a.player.mediaPlayer.isPlaying());
        assertEquals(View.INVISIBLE, a.player.controlsFrame.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, a.getRequestedOrientation());

        a.player.performClick();
        assertEquals(View.VISIBLE, a.player.controlsFrame.getVisibility());
        a.player.performClick();
        assertEquals(View.INVISIBLE, a.player.controlsFrame.getVisibility());

        // Pausing the activity pauses playback, and resuming restarts it.
        c.pause();
        assertFalse(a.player.mediaPlayer.isPlaying());
        c.resume();
        assertTrue(a.player.mediaPlayer.isPlaying());
    }

    @Test
    public void stepsThroughTheListAndExitsAfterTheLast() {
        Smart_WawVideoPlayerActivity a = open("/v/a.mp4").get();
        // Previous on the first clip keeps that clip.
        a.prevb.performClick();
        assertEquals("a.mp4", title(a));
        // Completion advances to the next clip, records it as recent and starts playing it.
        complete();
        idle();
        assertEquals("b.mp4", title(a));
        assertEquals("/v/b.mp4", recent(a));
        assertTrue(a.player.mediaPlayer.isPlaying());
        complete();
        idle();
        assertEquals("c.mp4", title(a));
        assertEquals("/v/c.mp4", recent(a));

        // Next on the last clip does nothing; previous then goes back to b.
        a.nextb.performClick();
        assertEquals("c.mp4", title(a));
        a.prevb.performClick();
        idle();
        assertEquals("b.mp4", title(a));
        // Stepping forward again to the last clip keeps the activity open until that clip
        // completes.
        a.nextb.performClick();
        idle();
        assertFalse(a.isFinishing());
        complete();
        assertTrue(a.isFinishing());
    }

    private static void pickMenuItem(int position) {
        // Reads the latest popup window shown in the application. It must be showing, and its
        // content is a ListView whose item at the given position is clicked.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView items = (ListView) popup.getContentView();
        items.performItemClick(null, position, 0);
    }

    @Test
    public void menusSetOrientationFavouriteTogglesAndBackExits() {
        Smart_WawVideoPlayerActivity a = open("/v/b.mp4").get();
        // Tapping first shows the controls that hold the option button.
        a.player.performClick();
        a.optb.performClick();
        // Item 0 of the option menu requests sensor landscape, and item 1 of the toolbar's more
        // menu requests sensor portrait.
        pickMenuItem(0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, a.getRequestedOrientation());
        a.menuToolbar.findViewById(R.id.ivmore).performClick();
        pickMenuItem(1);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, a.getRequestedOrientation());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
        // Each tap toggles the current path in the fav set: it is added once, then removed,
        // leaving an empty set rather than null.
        a.fav.performClick();
        assertEquals(Collections.singleton("/v/b.mp4"), prefs.getStringSet("fav", null));
        a.fav.performClick();
        assertTrue(prefs.getStringSet("fav", null).isEmpty());

        Toolbar bar = a.player.getToolbar();
        // Clicks every toolbar child except the more button, which opens its menu; one of the
        // remaining children finishes the activity.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() != R.id.ivmore) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(a.isFinishing());
    }
}
