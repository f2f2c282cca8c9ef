package app.browser;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import com.bumptech.glide.Glide;
import com.lannerix.hdvideoplayer.R;

import java.util.ArrayList;

import app.model.VideoItem;

/**
 * One row per video of a folder: its thumbnail and file name, with a single ad row at position 2.
 * paths is the play list handed to the player.
 */
public class VideoAlbumAdapter extends RecyclerView.Adapter<VideoAlbumAdapter.VideoAlbumViewHolder> {
    public Activity activity;
    public ArrayList<VideoItem> videos;
    public ArrayList paths;

    public class VideoAlbumViewHolder extends RecyclerView.ViewHolder {
        public VideoAlbumAdapter adapter = VideoAlbumAdapter.this;
        public ImageView thumbnail;
        public TextView name;
        public FrameLayout adContainer;

        public VideoAlbumViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.imgThumbnail);
            this.name = view.findViewById(R.id.tv_video_name);
            this.adContainer = view.findViewById(R.id.fl_ads);
            // Ad rows get no click listener.
            if (this.adContainer == null) {
                view.setOnClickListener(new VideoClickListener(this));
            }
        }
    }

    public VideoAlbumAdapter(Activity activity, ArrayList<VideoItem> videos, ArrayList paths) {
        this.activity = activity;
        this.videos = videos;
        this.paths = paths;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 2 is the ad slot whenever the list has at least three items; the activity lists
        // the video at index 2 twice, so the next row still shows it.
        if (position == 2) {
            return 0;
        }
        return 1;
    }

    @Override
    public VideoAlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new VideoAlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_ad_layout, viewGroup, false));
        }
        return new VideoAlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_row_video_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(VideoAlbumViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            AdManager.loadAd(this.activity, holder.adContainer, false);
            return;
        }
        VideoItem video = this.videos.get(position);
        Glide.with(this.activity).load(video.path).into(holder.thumbnail);
        holder.name.setText(video.path.substring(video.path.lastIndexOf("/") + 1));
    }
}
