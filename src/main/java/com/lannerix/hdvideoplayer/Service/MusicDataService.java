/*
 * Started service that scans MediaStore audio on a background AsyncTask and publishes the results
 * in static fields. allSongs gets every row whose file exists, newest modification first,
 * songsByAlbum groups them by album name, and albums holds one AlbumInfo per album with its summed
 * size. Each scan replaces the collections with new ones before filling them from the background
 * thread. The lists are complete only once scanComplete is true, which onPostExecute sets on the
 * main thread.
 */
package com.lannerix.hdvideoplayer.Service;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.audio.AlbumInfo;
import app.audio.SongInfo;

public class MusicDataService extends Service {
    /**
     * Holds AlbumInfo objects, in the order their albums first appear in the scan.
     */
    public static List<Object> albums = new ArrayList<>();
    public static LinkedHashMap<String, ArrayList<SongInfo>> songsByAlbum = new LinkedHashMap<>();
    public static List<SongInfo> allSongs = new ArrayList<>();

    /**
     * Sum of all album list sizes, which equals the number of songs added to allSongs.
     */
    public static int totalSongCount;

    /**
     * Volatile so a write from one thread is seen by readers on other threads.
     */
    public static volatile boolean scanComplete;

    public MusicScanTask scanTask;

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means the service cannot be bound and works only through start commands.
        return null;
    }

    @Override
    public void onCreate() {

    }

    public class MusicScanTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so readers never see a mix of old and
            // new results in one collection.
            albums = new ArrayList<>();
            allSongs = new ArrayList<>();
            songsByAlbum = new LinkedHashMap<>();
            totalSongCount = 0;
        }

        @Override
        public String doInBackground(String... params) {
            Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {
                    MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATE_MODIFIED,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID
            };
            // create the cursor object from the external media database
            Cursor cursor = getContentResolver().query(contentUri, projection, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " DESC");
            // With a null cursor no rows are read, and the album loop below finds an empty map.
            if (cursor != null) {
                // Loop through the results from MediaStore
                while (cursor.moveToNext()) {
                    try {
                        String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                        String filename = cursor.getString(cursor.getColumnIndex(projection[1]));
                        long dateAdded = cursor.getLong(cursor.getColumnIndex(projection[2]));
                        int length = cursor.getInt(cursor.getColumnIndex(projection[3]));
                        // Columns 4 to 6 are read by position, which matches the order of the
                        // projection array.
                        long size = cursor.getLong(4);
                        String albumName = cursor.getString(5);
                        long albumId = cursor.getLong(6);
                        File file1 = new File(path);
                        // Rows whose file no longer exists on disk are skipped.
                        if (file1.exists()) {
                            SongInfo songInfo = new SongInfo();
                            songInfo.path = path;
                            songInfo.title = filename;
                            songInfo.duration = length;
                            songInfo.dateAdded = dateAdded;
                            songInfo.size = size;
                            songInfo.albumId = albumId;
                            String extension = path.substring(path.lastIndexOf(".") + 1);
                            allSongs.add(songInfo);
                            ArrayList<SongInfo> songs;
                            if (songsByAlbum.containsKey(albumName)) {
                                songs = songsByAlbum.get(albumName);
                                songs.add(songInfo);
                            } else {
                                songs = new ArrayList<>();
                                songs.add(songInfo);
                            }
                            // Putting back an existing key keeps its first position in the
                            // LinkedHashMap, so albums stay ordered by their most recently
                            // modified song.
                            songsByAlbum.put(albumName, songs);
                        } else {
                            continue;
                        }
                    } catch (Exception e) {
                        // A row that throws, such as a null path failing in new File, is skipped
                        // and the loop goes on.
                        e.printStackTrace();
                    }
                }
                cursor.close();
            }

            Set<String> keyset = songsByAlbum.keySet();
            ArrayList<String> albumName = new ArrayList<>();
            albumName.addAll(keyset);

            // For example, album A with 3 songs and album B with 2 gives totalSongCount 5 and two
            // AlbumInfo entries.
            for (int j = 0; j < albumName.size(); j++) {
                ArrayList<SongInfo> songsItem = songsByAlbum.get(albumName.get(j));
                if (songsItem != null) {
                    totalSongCount = totalSongCount + songsItem.size();
                    AlbumInfo albumInfo = new AlbumInfo();
                    albumInfo.name = albumName.get(j);
                    // The album id comes from the first song, which is the album's newest because
                    // of the query order.
                    albumInfo.id = songsItem.get(0).albumId;
                    albumInfo.songs = songsItem;

                    // calculate total size of album
                    long totalSize = 0;
                    for (SongInfo songsInfo : songsItem) {
                        totalSize += songsInfo.size;
                    }
                    albumInfo.size = totalSize;
                    albums.add(albumInfo);
                }
            }
            // onPostExecute ignores this value.
            return "";
        }

        @Override
        public void onPostExecute(String s) {
            // Runs on the main thread after doInBackground returns, so every collection is filled
            // before the flag turns true.
            scanComplete = true;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The flag is cleared before a new scan starts. A start command that arrives while a scan
        // is still running starts none.
        if (scanTask != null && scanTask.getStatus() != AsyncTask.Status.FINISHED) {
            return super.onStartCommand(intent, flags, startId);
        }
        scanComplete = false;
        // allSongs is replaced here and again in onPreExecute, before the task starts filling it.
        allSongs = new ArrayList<>();
        scanTask = new MusicScanTask();
        scanTask.execute();
        return super.onStartCommand(intent, flags, startId);
    }
}
