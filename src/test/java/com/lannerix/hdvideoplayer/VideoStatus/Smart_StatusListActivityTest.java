/*
 * Checks the status list against the loopback API: the first page of eight statuses loads with the
 * loader hidden, scrolling to the end shows the loader and appends a second page, and the back
 * icon finishes the activity. A second test sends requests to a path the server does not serve and
 * expects the 404 in a toast.
 */
package com.lannerix.hdvideoplayer.VideoStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lannerix.hdvideoplayer.R;

import network.RetrofitHolder;
import network.StatusApiFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Smart_StatusListActivityTest {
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
    public void showsFirstPageAppendsNextOnScrollToEndAndBackFinishes() throws Exception {
        Smart_StatusListActivity activity = Robolectric.buildActivity(Smart_StatusListActivity.class).setup().get();
        // The request runs off the main thread and its callback is posted to the main looper, so
        // the looper is run until rows appear.
        StatusApiFixture.await(() -> activity.recyclerView.getChildCount() > 0);
        assertEquals("3,12", activity.categoryIds);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(8, activity.adapter.getItemCount());
        assertEquals("Clip 1", ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.tv_status_name)).getText().toString());

        activity.recyclerView.scrollBy(0, 10000);
        // The loader shows as soon as the end is reached, before the next page returns.
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        StatusApiFixture.await(() -> activity.loadingView.getVisibility() == View.GONE);
        // Page two adds four statuses: 8 + 4 = 12, and index 8 is its first, Clip 9.
        assertEquals(2, activity.currentPage);
        assertEquals(12, activity.adapter.getItemCount());
        assertEquals("Clip 9", activity.adapter.page.statuses.get(8).name);

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void httpErrorStatusIsShownAsAFailure() throws Exception {
        // The server serves nothing under this path, so it answers 404.
        RetrofitHolder.retrofit = RetrofitHolder.retrofit.newBuilder().baseUrl(api.base + "missing/").build();
        Robolectric.buildActivity(Smart_StatusListActivity.class).setup();
        StatusApiFixture.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong...HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
    }
}
