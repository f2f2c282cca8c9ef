/*
 * Serves media queries in tests from static arrays: install stores the image and video rows and
 * registers this provider under the MediaStore authority, and query builds a new MatrixCursor from
 * those rows for each external images or videos query. Selection, arguments and sort order are
 * ignored, so rows come back in array order and test data must already be in the order the app
 * expects.
 */
package com.lannerix.hdvideoplayer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/** The device's MediaStore: the images and videos a test puts on the device, a fresh cursor per query. */
public class DeviceMedia extends ContentProvider {
    /**
     * Static, so the rows set by install are what every later query sees; each install replaces
     * both arrays.
     */
    static Object[][] images = {}, videos = {};
    /**
     * The last image cursor query returned; each image query overwrites it.
     */
    static Cursor imageCursor;

    /** Image rows: path, bucket name, date taken (newest first). Video rows: path, size, duration. */
    public static void install(Object[][] imageRows, Object[][] videoRows) {
        images = imageRows;
        videos = videoRows;
        // Registration routes content resolver queries for the MediaStore authority to this class.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            // bucket_id repeats the bucket name, so pictures with the same name share a bucket,
            // and _id is the row index.
            MatrixCursor c = new MatrixCursor(new String[]{"_data", "_id", "bucket_display_name", "bucket_id", "datetaken"});
            for (int i = 0; i < images.length; i++) {
                c.addRow(new Object[]{images[i][0], i, images[i][1], images[i][1], images[i][2]});
            }
            return imageCursor = c;
        }
        if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "_size", "duration"});
            for (int i = 0; i < videos.length; i++) {
                String path = (String) videos[i][0];
                // The display name is the text after the last slash, a.mp4 for
                // /sdcard/Movies/a.mp4; a path without a slash gives -1 + 1 = 0 and keeps the
                // whole path.
                c.addRow(new Object[]{i, path, path.substring(path.lastIndexOf('/') + 1), videos[i][1], videos[i][2]});
            }
            return c;
        }
        // Any other URI gets an empty cursor with the requested columns, or with none when
        // projection is null.
        return new MatrixCursor(projection == null ? new String[0] : projection);
    }

    @Override
    public boolean onCreate() {
        // Returning true reports the provider ready.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes change nothing: insert returns null, and delete and update report zero rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
