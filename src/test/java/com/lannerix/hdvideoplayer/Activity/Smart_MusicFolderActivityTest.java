/*
 * Checks the music folder screen: scanned songs are grouped into album rows, each row shows its
 * name, song count and type, and a tap hands the album's songs to Smart_MusicListActviity through
 * its static songList before starting it for a result.
 */
package com.lannerix.hdvideoplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannerix.hdvideoplayer.R;
import com.lannerix.hdvideoplayer.Service.MusicDataServiceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Smart_MusicFolderActivityTest {
    @Test
    public void listsAlbumsAndOpensTheTappedOne() throws Exception {
        // Three songs; the second and third share Jazz and 9, so two rows are expected, Rock and
        // Jazz.
        MusicDataServiceTest.scan(new Object[]{"a.mp3", "A1", 300, 1000, 10, "Rock", 7},
                new Object[]{"b.mp3", "B1", 200, 1000, 10, "Jazz", 9},
                new Object[]{"c.mp3", "B2", 100, 1000, 10, "Jazz", 9});
        Smart_MusicFolderActivity activity = Robolectric.buildActivity(Smart_MusicFolderActivity.class).setup().get();
        // Rows appear only after loading finishes, so the test waits until exactly two are bound.
        MusicDataServiceTest.await(() -> activity.recyclerView.getChildCount() == 2);

        // Position 1 is the Jazz album, after Rock.
        RecyclerView.ViewHolder row = activity.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Jazz", ((TextView) row.itemView.findViewById(R.id.albumName)).getText().toString());
        // The count is the number of Jazz songs, 2.
        assertEquals("2", ((TextView) row.itemView.findViewById(R.id.imageCount)).getText().toString());
        assertEquals("Songs", ((TextView) row.itemView.findViewById(R.id.albumType)).getText().toString());

        row.itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Smart_MusicListActviity.class.getName(), intent.getComponent().getClassName());
        // songList is static, so the started screen reads the album's two songs without them
        // travelling in the intent.
        assertEquals(2, Smart_MusicListActviity.songList.size());
        Smart_MusicListActviity list = Robolectric.buildActivity(Smart_MusicListActviity.class, intent).setup().get();
        assertEquals("Jazz", ((TextView) list.findViewById(R.id.tv_tilte)).getText().toString());

        // The back arrow finishes the folder screen.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
