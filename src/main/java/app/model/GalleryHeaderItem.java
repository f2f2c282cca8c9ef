package app.model;

/**
 * One cell of the image grid: an image (path and date) or, with a null path, a date header.
 */
public class GalleryHeaderItem {

    public String path;
    public String date;

    public GalleryHeaderItem() {
    }

    public GalleryHeaderItem(String path, String date) {
        this.path = path;
        this.date = date;
    }
}
