package listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lannerix.hdvideoplayer.Activity.Smart_GalleryListImageActiivty;

import java.util.ArrayList;

import app.model.GalleryHeaderItem;

/**
 * A date header (null path) fills the whole 3-column row; an image takes one cell.
 */
public class GallerySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ArrayList<GalleryHeaderItem> items;

    public GallerySpanSizeLookup(Smart_GalleryListImageActiivty activity, ArrayList<GalleryHeaderItem> items) {
        this.items = items;
    }

    @Override
    public int getSpanSize(int position) {
        return this.items.get(position).path == null ? 3 : 1;
    }
}
