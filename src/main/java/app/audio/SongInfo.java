package app.audio;

/**
 * One song from the MediaStore audio scan. dateAdded is in seconds since the epoch.
 */
public class SongInfo {
    public String path;
    public String title;
    public int duration;
    public long dateAdded;
    public long size;
    public long albumId;
}
