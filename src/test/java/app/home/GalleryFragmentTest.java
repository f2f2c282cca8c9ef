/*
 * Drives the gallery tab on four images: the folder list, then the date-grouped grid of the tapped
 * folder, then the editor started from a picture, then the back arrow. Each screen is built from
 * the intent the previous one started, taken with next(), and the main looper is idled after each
 * screen is shown so posted work has run before its rows are looked up.
 */
package app.home;

import static com.lannerix.hdvideoplayer.MainActivityTest.next;
import static com.lannerix.hdvideoplayer.MainActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannerix.hdvideoplayer.Activity.Smart_GalleryListImageActiivty;
import com.lannerix.hdvideoplayer.ImageEdit.Smart_EditingActivity;
import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    @Test
    public void biggestFolderFirstThenDatedGridThenEditor() {
        // Image rows are path, bucket name and date taken in milliseconds, newest first; Cam holds
        // three pictures, two sharing one timestamp and one at zero, and no videos are given.
        MainActivity main = open(new Object[][]{
                {"/sdcard/Shots/s.jpg", "Shots", "1578052800000"},
                {"/sdcard/Cam/a.jpg", "Cam", "1577966400000"},
                {"/sdcard/Cam/b.jpg", "Cam", "1577966400000"},
                {"/sdcard/Cam/c.jpg", "Cam", "0"}}, new Object[0][]);
        main.findViewById(R.id.ll_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView folders = main.galleryFragment.recyclerView;
        // Cam, with three pictures, is listed before Shots even though Shots' only picture is
        // newer and comes first from the cursor.
        assertEquals("[Cam, Shots]", MainActivity.folders.toString());
        assertEquals("Cam", ((TextView) folders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFolderName)).getText().toString());

        folders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMain).performClick();
        Intent intent = next();
        assertEquals(Smart_GalleryListImageActiivty.class.getName(), intent.getComponent().getClassName());
        // The "key" extra is 0, the position of Cam, the folder that was tapped.
        assertEquals(0, intent.getIntExtra("key", -1));

        Smart_GalleryListImageActiivty grid = Robolectric.buildActivity(Smart_GalleryListImageActiivty.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridLayoutManager.SpanSizeLookup spans = grid.layoutManager.getSpanSizeLookup();
        // Span 3 entries are date headers and span 1 entries are pictures: a header, then a.jpg
        // and b.jpg with their shared date, then a header, then c.jpg dated zero.
        int[] expected = {3, 1, 1, 3, 1};
        assertEquals(expected.length, grid.adapter.getItemCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], spans.getSpanSize(i));
        }
        // The first header shows the shared date of a.jpg and b.jpg as day-month-year.
        assertEquals("02-01-2020", ((TextView) grid.galleryRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDate)).getText().toString());

        // Position 2 is b.jpg: the header is at 0 and a.jpg at 1.
        View cell = grid.galleryRecycler.findViewHolderForAdapterPosition(2).itemView;
        cell.findViewById(R.id.llMain).performClick();
        // One tap both marks the cell with its llSelect overlay and starts the editor on that
        // picture.
        assertEquals(View.VISIBLE, cell.findViewById(R.id.llSelect).getVisibility());
        Intent edit = next();
        assertEquals(Smart_EditingActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("/sdcard/Cam/b.jpg", edit.getStringExtra("imagePath"));
        // The editor gets a new .jpg output name in a directory that already exists; the file
        // itself is left for the editor to write.
        File out = new File(edit.getStringExtra("outputPath"));
        assertTrue(out.getName().endsWith(".jpg"));
        assertFalse(out.exists());
        assertTrue(out.getParentFile().isDirectory());

        // The back arrow finishes the grid screen.
        grid.findViewById(R.id.iv_back).performClick();
        assertTrue(grid.isFinishing());
    }
}
