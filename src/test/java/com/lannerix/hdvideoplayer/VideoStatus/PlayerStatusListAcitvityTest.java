/*
 * Drives the status list into the status pager under Robolectric, with StatusApiFixture serving
 * the API on loopback before each test and stopping it after. The test taps a list row and replays
 * the intent the list started to build the pager. It then checks that only the page on screen
 * holds a player, that switching pages moves the player across, and that the play/pause area stops
 * and restarts playback.
 */
package com.lannerix.hdvideoplayer.VideoStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lannerix.hdvideoplayer.R;

import network.StatusApiFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.exoplayer2.SimpleExoPlayer;

import status.player.StatusPlayerFragment;

@RunWith(RobolectricTestRunner.class)
public class PlayerStatusListAcitvityTest {
    private final StatusApiFixture api = new StatusApiFixture();

    @Before
    public void setUp() throws Exception {
        api.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void tappedStatusOpensPagerThatPlaysOnlyTheVisiblePageAndTapToggles() throws Exception {
        Smart_StatusListActivity list = Robolectric.buildActivity(Smart_StatusListActivity.class).setup().get();
        // The list fills asynchronously, so the looper is run until a second row exists to be
        // tapped.
        StatusApiFixture.await(() -> list.recyclerView.getChildCount() > 1);
        list.recyclerView.getChildAt(1).performClick();
        // Robolectric records started activities without launching them; the recorded intent is
        // passed on so the pager gets the same extras.
        Intent intent = shadowOf(list).getNextStartedActivity();
        PlayerStatusListAcitvity player = Robolectric.buildActivity(PlayerStatusListAcitvity.class, intent).setup().get();

        // Items 1 to 7 of the 8 (from the tapped one to the last).
        assertEquals(7, player.pagerAdapter.getCount());
        StatusPlayerFragment first = (StatusPlayerFragment) player.fragments.get(0);
        StatusPlayerFragment second = (StatusPlayerFragment) player.fragments.get(1);
        assertEquals("2", first.videoId);
        StatusApiFixture.await(() -> first.playerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, first.loader.getVisibility());
        assertEquals(View.GONE, first.thumbnail.getVisibility());
        // A page that is off screen is expected to have no player yet.
        assertNull(second.player);

        // No wait follows: the player is expected to pass from the first page to the second within
        // setCurrentItem itself.
        player.pager.setCurrentItem(1);
        assertNull(first.player);
        assertNotNull(second.player);
        StatusApiFixture.await(() -> second.playerView.getVisibility() == View.VISIBLE);

        View toggle = second.rootView.findViewById(R.id.lin_play_pause);
        toggle.performClick();
        assertEquals(View.VISIBLE, second.playVideoIcon.getVisibility());
        SimpleExoPlayer stopped = second.player;
        toggle.performClick();
        assertEquals(View.GONE, second.playVideoIcon.getVisibility());
        // Resuming is expected to build a fresh player rather than restart the stopped one.
        assertNotSame(stopped, second.player);
    }
}
