/*
 * Lists image folders as tiles, using each folder's first image (loaded by Glide) as the thumbnail
 * and showing the folder name. Exactly one tile is highlighted, at selectedPosition. Tapping a
 * tile marks the old and new positions as changed so both are rebound with the right highlight,
 * then reports the tap to the ItemClickListener.
 */
package app.browser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.model.FolderInfo;

import com.lannerix.hdvideoplayer.R;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList<FolderInfo> folders;
    public ItemClickListener listener;
    /**
     * Index of the highlighted tile; it starts at 0, so the first folder shows as selected before
     * any tap.
     */
    public int selectedPosition;

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView folderName;
        public ImageView selectIcon;
        public ImageView thumbnail;

        public GalleryViewHolder(View view) {
            super(view);
            this.container = (LinearLayout) view.findViewById(R.id.llMain);
            this.thumbnail = (ImageView) view.findViewById(R.id.imgThumbnail);
            this.folderName = (TextView) view.findViewById(R.id.tvFolderName);
            this.selectIcon = (ImageView) view.findViewById(R.id.imgSelect);
            int i = view.getResources().getDisplayMetrics().widthPixels;
            int i2 = view.getResources().getDisplayMetrics().heightPixels;
            int i3 = i / 4;
        }
    }

    public GalleryAdapter(Activity activity, ArrayList<FolderInfo> arrayList, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.folders = arrayList;
        this.listener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A single row type; onCreateViewHolder's null branch is never reached for types this
        // method returns.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) final int i) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) viewHolder;
        FolderInfo folderInfo = this.folders.get(i);
        // get(0) throws IndexOutOfBoundsException for a folder with no images, so every folder
        // needs at least one.
        Glide.with(this.activity).load(folderInfo.images.get(0).path).placeholder(R.drawable.smart_ic_place_holder).into(galleryViewHolder.thumbnail);
        galleryViewHolder.folderName.setText(folderInfo.folderName);
        galleryViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GalleryAdapter galleryAdapter = GalleryAdapter.this;
                // The old and new positions are both notified, so on rebind the old tile loses its
                // highlight and the tapped one gains it; tapping the selected tile just notifies
                // it twice.
                int previous = galleryAdapter.selectedPosition;
                galleryAdapter.notifyItemRangeChanged(previous, 1);
                // i is the position captured when this row was bound, which is why the
                // RecyclerView lint warning is suppressed on the parameter.
                GalleryAdapter.this.selectedPosition = i;
                galleryAdapter.notifyItemRangeChanged(galleryAdapter.selectedPosition, 1);
                GalleryAdapter.this.listener.onItemClick(view, i);
            }
        });
        // Both branches set the icon and the background, because recycled holders keep whatever
        // state the previous item left behind.
        if (this.selectedPosition == i) {
            galleryViewHolder.selectIcon.setVisibility(View.VISIBLE);
            galleryViewHolder.folderName.setBackgroundColor(this.activity.getResources().getColor(R.color.colorPrimary));
            return;
        }
        galleryViewHolder.selectIcon.setVisibility(View.GONE);
        galleryViewHolder.folderName.setBackgroundColor(Color.parseColor("#6D000000"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_row_item_gallery, viewGroup, false);
            return new GalleryViewHolder(view);
        }
        return null;
    }
}
