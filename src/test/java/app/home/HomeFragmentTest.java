/*
 * Checks that the home tiles each start the expected screen: the music, status and video tiles
 * start app activities, and the ll_staer tile opens the app's store listing by URL.
 */
package app.home;

import static com.lannerix.hdvideoplayer.MainActivityTest.next;
import static com.lannerix.hdvideoplayer.MainActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lannerix.hdvideoplayer.Activity.Smart_MusicFolderActivity;
import com.lannerix.hdvideoplayer.Activity.Smart_WhatsappVideoActivity;
import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;
import com.lannerix.hdvideoplayer.VideoStatus.Smart_StatusListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Test
    public void tilesOpenMusicStatusWhatsappAndStorePage() {
        // One image and no videos; the ll_explorer click then switches to the tiles, and idling
        // runs that switch before the tiles are looked up.
        MainActivity main = open(new Object[][]{{"/sdcard/a.jpg", "Pics", "0"}}, new Object[0][]);
        main.findViewById(R.id.ll_explorer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each pair is a tile id and the activity class its tap should start, checked in turn with
        // next().
        Object[][] tiles = {{R.id.ll_music, Smart_MusicFolderActivity.class},
                {R.id.ll_status, Smart_StatusListActivity.class}, {R.id.ll_wp, Smart_WhatsappVideoActivity.class}};
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), next().getComponent().getClassName());
        }
        // This tile's intent is checked only by its data, the store URL for the app's package, not
        // by a component.
        main.findViewById(R.id.ll_staer).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.lannerix.hdvideoplayer", next().getDataString());
    }
}
