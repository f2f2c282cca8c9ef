/*
 * Follows the video tab from folder list to album to player on four videos. Videos are grouped by
 * parent directory, the album screen is built from the intent the folder tap started, and the
 * player intent it sends is checked for the tapped path and the album's playlist.
 */
package app.home;

import static com.lannerix.hdvideoplayer.MainActivityTest.next;
import static com.lannerix.hdvideoplayer.MainActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lannerix.hdvideoplayer.Activity.Smart_VideoAlbumListActivity;
import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;
import com.lannerix.hdvideoplayer.VideoPlalyer.Widget.Smart_WawVideoPlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {
    /**
     * Returns the text of view id in the row bound at position; the row must already be laid out,
     * or findViewHolderForAdapterPosition gives null and this throws.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void foldersCountTheirVideosAndOpenAlbumThenPlayer() {
        // Video rows are path, size in bytes and duration in milliseconds; three sit in Movies and
        // one in DCIM.
        MainActivity main = open(new Object[0][], new Object[][]{
                {"/sdcard/Movies/a.mp4", 10L, 1000}, {"/sdcard/DCIM/b.mp4", 20L, 2000},
                {"/sdcard/Movies/c.mp4", 30L, 3000}, {"/sdcard/Movies/d.mp4", 40L, 4000}});
        VideoFragment fragment = main.videoFragment;
        assertEquals(2, fragment.folders.size());
        // Movies sums 10 + 30 + 40 = 80; the DCIM video is not counted.
        assertEquals(80L, fragment.folders.get(0).totalSize);
        assertEquals("Movies", text(fragment.recyclerView, 0, R.id.tv_albumname));
        // Counts use plural and singular wording: 3 videos for Movies, 1 video for DCIM.
        assertEquals("3 videos", text(fragment.recyclerView, 0, R.id.tv_count));
        assertEquals("1 video", text(fragment.recyclerView, 1, R.id.tv_count));

        fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = next();
        assertEquals(Smart_VideoAlbumListActivity.class.getName(), intent.getComponent().getClassName());
        // FOLDER_PATH is the parent directory without a trailing slash, and FOLDER_ITEMS carries
        // the three Movies items in a serializable ArrayList.
        assertEquals("/sdcard/Movies", intent.getStringExtra("FOLDER_PATH"));
        assertEquals(3, ((ArrayList<?>) intent.getSerializableExtra("FOLDER_ITEMS")).size());

        Smart_VideoAlbumListActivity album = Robolectric.buildActivity(Smart_VideoAlbumListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The album title is the last segment of the folder path.
        assertEquals("Movies", ((TextView) album.findViewById(R.id.tv_tilte)).getText().toString());
        // An ad row sits at position 2 after the first two videos, which pushes d.mp4 to position
        // 3.
        assertEquals("a.mp4", text(album.recyclerView, 0, R.id.tv_video_name));
        assertEquals("c.mp4", text(album.recyclerView, 1, R.id.tv_video_name));
        assertEquals("d.mp4", text(album.recyclerView, 3, R.id.tv_video_name));
        assertTrue(((ViewGroup) album.recyclerView.findViewHolderForAdapterPosition(2).itemView).getChildAt(0) instanceof AdView);
        // Tapping d.mp4 passes its path plus the album's video paths in order, without the ad row.
        album.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent play = next();
        assertEquals(Smart_WawVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("/sdcard/Movies/d.mp4", play.getStringExtra("path"));
        assertEquals(Arrays.asList("/sdcard/Movies/a.mp4", "/sdcard/Movies/c.mp4", "/sdcard/Movies/d.mp4"), play.getSerializableExtra("list"));

        // The back arrow finishes the album screen.
        album.findViewById(R.id.iv_back).performClick();
        assertTrue(album.isFinishing());
    }
}
