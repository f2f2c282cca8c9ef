package app.audio;

import java.util.ArrayList;

/**
 * Songs grouped under one album name; size is the total of their sizes in bytes.
 */
public class AlbumInfo {
    public String name;
    public ArrayList<SongInfo> songs;
    public long id;
    public long size;
}
