package app.model;

/**
 * One video folder with its totals; count starts at 1 for the video that creates it.
 */
public class AlbumItem {

    public String name;
    public String folderPath;
    public int count = 1;
    public long totalSize;
    public long totalDuration;
}
