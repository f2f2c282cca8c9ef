package models;

/**
 * One online video status: its id, title, thumbnail URL and video URL.
 */
public class StatusItem {
    public int id;
    public String name;
    public String imageUrl;
    public String videoUrl;
}
