package app.model;

import java.io.Serializable;

/**
 * One device video; name is its folder's name.
 */
public class VideoItem implements Serializable {

    public String name;
    public String path;
    public long size;
    public int duration;
}
