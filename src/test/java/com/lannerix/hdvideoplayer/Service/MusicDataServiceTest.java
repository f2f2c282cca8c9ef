/*
 * Robolectric tests for the music scan service. scan writes audio rows into the MediaStore,
 * creates the matching files, starts the service and polls until its completion flag is set. The
 * test then checks the static song list, the album list, the per-album map and the song count, and
 * finally starts the service twice under a paused executor.
 */
package com.lannerix.hdvideoplayer.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;

import app.audio.AlbumInfo;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MusicDataServiceTest {
    /**
     * Adds audio rows (display name, title, date, duration, size, album, album id) to the device's
     * MediaStore, creates their files except for names starting with "gone", and runs the scan.
     */
    public static void scan(Object[]... rows) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Every value is stored in its string form.
        String[] columns = {"_display_name", "title", "date_modified", "duration", "_size", "album", "album_id"};
        for (Object[] row : rows) {
            ContentValues values = new ContentValues();
            values.put("mime_type", "audio/mpeg");
            for (int i = 0; i < columns.length; i++) {
                values.put(columns[i], row[i].toString());
            }
            // The inserted row is queried for _data, the file path the provider assigned, so the
            // file can be created where the scan will find it.
            Cursor c = resolver.query(resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values), new String[]{"_data"}, null, null, null);
            c.moveToFirst();
            File file = new File(c.getString(0));
            // Rows named gone* keep their MediaStore entry but get no file on disk.
            if (!row[0].toString().startsWith("gone")) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
        }
        // startCommand(0, 1) delivers one start with start id 1. The scan runs in the background
        // until scanComplete is set.
        Robolectric.buildService(MusicDataService.class).create().startCommand(0, 1);
        await(() -> MusicDataService.scanComplete);
    }

    public static void await(BooleanSupplier done) {
        // Up to 500 rounds of 10 ms, about five seconds. Each round idles the main looper so
        // results posted there are delivered.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserted once more so a timeout fails the test instead of returning silently.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void scanGroupsSongsByAlbumNameWithTotals() throws Exception {
        scan(new Object[]{"a.mp3", "A1", 300, 1000, 4000000, "Rock", 7},
                new Object[]{"b.mp3", "B1", 200, 1000, 1000000, "Jazz", 9},
                new Object[]{"gone.mp3", "Gone", 150, 1000, 5, "Rock", 6},
                new Object[]{"c.mp3", "A2", 100, 1000, 5000000, "Rock", 8});

        // gone.mp3 has no file, so only three of the four rows become songs.
        assertEquals(3, MusicDataService.allSongs.size());
        assertEquals(300, MusicDataService.allSongs.get(0).dateAdded);
        assertEquals(2, MusicDataService.albums.size());
        AlbumInfo rock = (AlbumInfo) MusicDataService.albums.get(0);
        AlbumInfo jazz = (AlbumInfo) MusicDataService.albums.get(1);
        assertEquals("Rock", rock.name);
        // Rock takes id 7 from a.mp3, its first song, not 8 from c.mp3. Its size is 4000000 +
        // 5000000 = 9000000; the 5 bytes of gone.mp3 are not counted.
        assertEquals(7, rock.id);
        assertEquals(9000000, rock.size);
        assertEquals("A2", rock.songs.get(1).title);
        assertEquals(rock.songs, MusicDataService.songsByAlbum.get("Rock"));
        assertEquals("Jazz", jazz.name);
        assertEquals(1000000, jazz.size);

        // A start while a scan runs starts no second one, and a new scan counts from zero.
        PausedExecutorService executor = new PausedExecutorService();
        // With a paused executor, both start commands arrive before any background work runs.
        // runAll then runs what was queued, and idle delivers the results.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        Robolectric.buildService(MusicDataService.class).create().startCommand(0, 1).startCommand(0, 2);
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, MusicDataService.allSongs.size());
        assertEquals(3, MusicDataService.totalSongCount);
    }
}
