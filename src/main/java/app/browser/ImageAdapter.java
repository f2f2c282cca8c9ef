/*
 * Shows images mixed with date headers: an entry with a null path is a header showing its date,
 * and any other entry is an image thumbnail. The image selection is a static collection of paths,
 * MainActivity.selectedPaths, shared across the app. A tap toggles the tapped path in that
 * collection, up to 10 paths, and shows or hides the row's overlay to match. Every tap is then
 * reported to the ItemClickListener.
 */
package app.browser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.model.GalleryHeaderItem;
import app.model.ViewMode;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Type id for date headers; it must differ from 0, which getItemViewType and
     * onCreateViewHolder reserve for images.
     */
    public int dateViewType = 1;
    public ArrayList<GalleryHeaderItem> items;
    public ItemClickListener listener;

    public class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView date;

        public DateViewHolder(View view) {
            super(view);
            this.date = (TextView) view.findViewById(R.id.tvDate);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public LinearLayout selectOverlay;
        public ImageView thumbnail;

        public ImageViewHolder(View view) {
            super(view);
            this.container = (LinearLayout) view.findViewById(R.id.llMain);
            this.thumbnail = (ImageView) view.findViewById(R.id.imgThumbnail);
            this.selectOverlay = (LinearLayout) view.findViewById(R.id.llSelect);
            int i = view.getResources().getDisplayMetrics().widthPixels;
            int i2 = view.getResources().getDisplayMetrics().heightPixels;
            int i3 = i / 4;
        }
    }

    public ImageAdapter(Activity activity, ArrayList<GalleryHeaderItem> arrayList, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.items = arrayList;
        this.listener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A null path marks a header row, so header entries need only a date.
        return this.items.get(i).path == null ? this.dateViewType : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) final int i) {
        int viewType = getItemViewType(i);
        final GalleryHeaderItem galleryHeaderItem = this.items.get(i);
        if (viewType == 0) {
            final ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
            Glide.with(this.activity).load(galleryHeaderItem.path).placeholder(R.drawable.smart_ic_place_holder).into(imageViewHolder.thumbnail);
            // Overlay visibility is recomputed from the shared collection on each bind, because a
            // recycled holder may still show another image's state.
            if (MainActivity.selectedPaths.contains(galleryHeaderItem.path)) {
                imageViewHolder.selectOverlay.setVisibility(View.VISIBLE);
            } else {
                imageViewHolder.selectOverlay.setVisibility(View.GONE);
            }
            imageViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An already selected image is deselected at once, with no mode check and no
                    // cap.
                    if (MainActivity.selectedPaths.contains(galleryHeaderItem.path)) {
                        imageViewHolder.selectOverlay.setVisibility(View.GONE);
                        MainActivity.selectedPaths.remove(galleryHeaderItem.path);
                    } else {
                        // With 10 paths already held, a new image is refused with a toast and its
                        // overlay stays hidden.
                        if (MainActivity.selectedPaths.size() >= 10) {
                            Toast.makeText(ImageAdapter.this.activity, "Select maximum 10 images.", 0).show();
                        } else {
                            imageViewHolder.selectOverlay.setVisibility(View.VISIBLE);
                            // Outside MULTIPLE mode the overlay appears but no path is recorded,
                            // so the next bind of this row hides it again.
                            if (MainActivity.viewMode == ViewMode.MULTIPLE) {
                                MainActivity.selectedPaths.add(galleryHeaderItem.path);
                            }
                        }
                    }
                    Log.e("Tag", "Array  Size--" + MainActivity.selectedPaths.size());
                    // The listener hears about every tap, including taps refused at the cap.
                    ImageAdapter.this.listener.onItemClick(view, i);
                }
            });
        } else if (viewType == this.dateViewType) {
            ((DateViewHolder) viewHolder).date.setText(galleryHeaderItem.date);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_row_item_image, viewGroup, false);
            return new ImageViewHolder(view);
        } else if (i != this.dateViewType) {
            return null;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_row_item_date, viewGroup, false);
            return new DateViewHolder(view);
        }
    }
}
