package app.browser;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannerix.hdvideoplayer.R;

import java.util.ArrayList;

import app.model.VideoItem;

/**
 * One row per video of a folder: its thumbnail and file name. paths is the play list handed to
 * the player.
 */
public class VideoAlbumAdapter extends RecyclerView.Adapter<VideoAlbumAdapter.VideoAlbumViewHolder> {
    public Activity activity;
    public ArrayList<VideoItem> videos;
    public ArrayList paths;

    public class VideoAlbumViewHolder extends RecyclerView.ViewHolder {
        public VideoAlbumAdapter adapter = VideoAlbumAdapter.this;
        public ImageView thumbnail;
        public TextView name;

        public VideoAlbumViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.imgThumbnail);
            this.name = view.findViewById(R.id.tv_video_name);
            view.setOnClickListener(new VideoClickListener(this));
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
    public VideoAlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoAlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_row_video_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(VideoAlbumViewHolder holder, int i) {
        VideoItem v = this.videos.get(i);
        Glide.with(this.activity).load(v.path).into(holder.thumbnail);
        holder.name.setText(v.path.substring(v.path.lastIndexOf("/") + 1));
    }
}
