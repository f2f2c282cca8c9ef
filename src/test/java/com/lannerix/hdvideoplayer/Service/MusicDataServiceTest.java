package com.lannerix.hdvideoplayer.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.MatrixCursor;
import android.os.Looper;
import android.provider.MediaStore;


import app.audio.AlbumInfo;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

@RunWith(RobolectricTestRunner.class)
public class MusicDataServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The device's MediaStore audio table: rows of path, title, date, duration, size, album, album id. */
    public static void scan(Object[]... rows) {
        final MatrixCursor c = new MatrixCursor(new String[]{"_data", "title", "date_modified", "duration", "_size", "album", "album_id"});
        for (Object[] row : rows) {
            c.addRow(row);
        }
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new BaseCursor() {
            public boolean moveToNext() { return c.moveToNext(); }
            public int getColumnIndex(String name) { return c.getColumnIndex(name); }
            public String getString(int i) { return c.getString(i); }
            public long getLong(int i) { return c.getLong(i); }
            public int getInt(int i) { return c.getInt(i); }
            public void close() { c.close(); }
        });
        android.database.Cursor q = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null); System.err.println("DBG " + q + " " + (q != null && q.moveToNext()) + " " + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI); c.moveToPosition(-1);
        Robolectric.buildService(MusicDataService.class).create().startCommand(0, 1);
        await(() -> MusicDataService.scanComplete);
    }

    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void scanGroupsSongsByAlbumNameWithTotals() throws Exception {
        String a = folder.newFile("a.mp3").getPath(), b = folder.newFile("b.mp3").getPath(), c = folder.newFile("c.mp3").getPath();
        scan(new Object[]{a, "A1", 300, 1000, 4000000, "Rock", 7},
                new Object[]{b, "B1", 200, 1000, 1000000, "Jazz", 9},
                new Object[]{new File(folder.getRoot(), "gone.mp3").getPath(), "Gone", 150, 1000, 5, "Rock", 6},
                new Object[]{c, "A2", 100, 1000, 5000000, "Rock", 8});

        assertEquals(3, MusicDataService.allSongs.size());
        assertEquals(300, MusicDataService.allSongs.get(0).dateAdded);
        assertEquals(2, MusicDataService.albums.size());
        AlbumInfo rock = (AlbumInfo) MusicDataService.albums.get(0);
        AlbumInfo jazz = (AlbumInfo) MusicDataService.albums.get(1);
        assertEquals("Rock", rock.name);
        assertEquals(7, rock.id);
        assertEquals(9000000, rock.size);
        assertEquals("A2", rock.songs.get(1).title);
        assertEquals(rock.songs, MusicDataService.songsByAlbum.get("Rock"));
        assertEquals("Jazz", jazz.name);
        assertEquals(1000000, jazz.size);
    }
}
