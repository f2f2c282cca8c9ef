/*
 * Binds each path in paths to one thumbnail cell, using a single view type. On each bind it
 * installs a WhatsappClickListener that receives this adapter and the row's position. The listener
 * given to the constructor is kept in a public field.
 */
package app.browser;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannerix.hdvideoplayer.R;

import java.util.ArrayList;

/**
 * Grid of WhatsApp media files (.mp4 and .jpg), one thumbnail per path.
 */
public class WhatsappVideoAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * The row count is paths.size(), and each position indexes this list.
     */
    public ArrayList<String> paths;
    public WhatsappListener listener;

    public class WhatsappViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public WhatsappViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.imgThumbnail);
        }
    }

    public WhatsappVideoAdapter(Activity activity, ArrayList<String> paths, WhatsappListener listener) {
        this.activity = activity;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates WhatsappViewHolder.
        WhatsappViewHolder holder = (WhatsappViewHolder) viewHolder;
        // Glide takes a frame of a video file and loads an image file directly.
        Glide.with(this.activity).load(this.paths.get(position)).into(holder.thumbnail);
        // A new listener is made on every bind with that bind's position, so a row that moves
        // without being rebound keeps its old index.
        holder.itemView.setOnClickListener(new WhatsappClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new WhatsappViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_row_item_image, viewGroup, false));
    }

    public interface WhatsappListener {
    }
}
