/*
 * Checks the video grid that lists media from a fixed directory under external storage: files are
 * created there before the activity starts, and a tap must start Smart_WawVideoPlayerActivity with
 * the tapped path and the whole path list.
 */
package com.lannerix.hdvideoplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lannerix.hdvideoplayer.Service.MusicDataServiceTest;
import com.lannerix.hdvideoplayer.VideoPlalyer.Widget.Smart_WawVideoPlayerActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Smart_WhatsappVideoActivityTest {
    @Test
    public void gridListsVideosAndImagesAndOpensThePlayer() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/Whatsapp Video");
        dir.mkdirs();
        // An mp4, a jpg and a txt; only the first two are expected in the grid.
        for (String name : new String[]{"a.mp4", "b.jpg", "notes.txt"}) {
            new File(dir, name).createNewFile();
        }
        Smart_WhatsappVideoActivity activity = Robolectric.buildActivity(Smart_WhatsappVideoActivity.class).setup().get();
        MusicDataServiceTest.await(() -> activity.recyclerView.getChildCount() == 2);
        // The grid has three columns.
        assertEquals(3, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());

        // The expected path is read from videoPaths by index rather than by name, so the check
        // does not depend on listing order.
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Smart_WawVideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.videoPaths.get(1), intent.getStringExtra("path"));
        assertEquals(activity.videoPaths, intent.getSerializableExtra("list"));
        // videoPaths holds both shown files, the jpg included.
        assertEquals(2, activity.videoPaths.size());
    }
}
