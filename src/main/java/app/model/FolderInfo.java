package app.model;

import java.util.ArrayList;

/**
 * One image folder (MediaStore bucket) with its images.
 */
public class FolderInfo {

    public String folderName;
    public ArrayList<GalleryHeaderItem> images;

    public FolderInfo(String folderName, ArrayList<GalleryHeaderItem> images) {
        this.folderName = folderName;
        this.images = images;
    }

    /**
     * The folder name only: MainActivity tests folders.toString().contains(bucket).
     */
    @Override
    public String toString() {
        return folderName;
    }
}
