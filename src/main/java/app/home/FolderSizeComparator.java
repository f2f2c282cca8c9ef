/*
 * Orders FolderInfo entries by image count, largest first, through one shared stateless instance.
 */
package app.home;

import java.util.Comparator;

import app.model.FolderInfo;

public final class FolderSizeComparator implements Comparator {

    public static final FolderSizeComparator instance = new FolderSizeComparator();

    @Override
    public final int compare(Object first, Object second) {
        FolderInfo f1 = (FolderInfo) first;
        FolderInfo f2 = (FolderInfo) second;
        int noIndex = GalleryFragment.NO_INDEX;

        // Subtracting f1 from f2 gives descending order: 5 images against 8 returns 3, so the
        // 8-image folder comes first.
        return f2.images.size() - f1.images.size();
    }
}
