/*
 * Shows video folders as rows with a name and a count. A null entry in the list marks an ad slot:
 * it gets type 0, uses the ad layout, and has no data bound. Real folders get type 1 and a
 * FolderClickListener that holds this adapter and the row position; on a tap it looks the folder
 * up through the adapter's listener.
 */
package app.browser;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AlbumItem;
import app.model.VideoItem;

import com.lannerix.hdvideoplayer.R;

import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter {
    public ArrayList<AlbumItem> folders;
    public FolderListener listener;
    /**
     * Singular noun placed after the count; "s" is added when the count is above 1.
     */
    public String unit;

    public interface FolderListener {
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView albumName;
        public FrameLayout adContainer;
        public TextView count;

        public FolderViewHolder(View view) {
            super(view);
            this.count = (TextView) view.findViewById(R.id.tv_count);
            this.albumName = (TextView) view.findViewById(R.id.tv_albumname);
            this.adContainer = (FrameLayout) view.findViewById(R.id.fl_ads);
        }
    }

    /**
     * The context and folderVideos arguments are not stored; only the unit, the folder list and
     * the listener are kept.
     */
    public FolderAdapter(Context context, ArrayList<AlbumItem> arrayList, String str, ArrayList<ArrayList<VideoItem>> folderVideos, FolderListener folderListener) {
        new ArrayList();
        this.unit = str;
        this.folders = arrayList;
        this.listener = folderListener;
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A null list entry means an ad slot (type 0); any real folder is type 1.
        return this.folders.get(i) != null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
        Log.e("Tag", "Myy" + i);
        int viewType = folderViewHolder.getItemViewType();
        // Only type 1 rows are filled in; ad rows keep their inflated layout untouched.
        if (viewType != 0 && viewType == 1) {
            AlbumItem albumItem = this.folders.get(i);
            folderViewHolder.albumName.setText(albumItem.name);
            StringBuilder r = new StringBuilder(" ");
            r.append(this.unit);
            String str = r.toString();
            // Pluralising example with unit "Video": count 1 gives "1 Video", 3 gives "3 Videos",
            // and 0 gives "0 Video".
            if (albumItem.count > 1) {
                str = str + "s";
            }
            StringBuilder sb = new StringBuilder();
            sb.append(albumItem.count);
            sb.append(str);
            folderViewHolder.count.setText(sb.toString());
            folderViewHolder.itemView.setOnClickListener(new FolderClickListener(this, i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        if (i == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_ad_layout, viewGroup, false);
        } else {
            view = i != 1 ? null : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_row_folder_item_layout, viewGroup, false);
        }
        // Both layouts share one holder class; findViewById returns null for ids missing from a
        // layout, which ad rows tolerate because they are never bound.
        return new FolderViewHolder(view);
    }
}
