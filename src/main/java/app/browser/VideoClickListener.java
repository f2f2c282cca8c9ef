/*
 * Starts the video player for the row a holder currently shows. The row index comes from
 * getAdapterPosition at click time, not at bind time, so it follows rows that moved since binding.
 * The clicked video's path and the adapter's full paths list go as the "path" and "list" extras,
 * and the intent is started from the adapter's activity.
 */
package app.browser;

import android.content.Intent;
import android.view.View;

import com.lannerix.hdvideoplayer.VideoPlalyer.Widget.Smart_WawVideoPlayerActivity;

import java.util.Objects;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoAlbumAdapter.VideoAlbumViewHolder holder;

    public VideoClickListener(VideoAlbumAdapter.VideoAlbumViewHolder videoAlbumViewHolder) {
        this.holder = videoAlbumViewHolder;
    }

    @Override
    public final void onClick(View view) {
        VideoAlbumAdapter.VideoAlbumViewHolder videoAlbumViewHolder = this.holder;
        Objects.requireNonNull(videoAlbumViewHolder);
        Intent intent = new Intent(videoAlbumViewHolder.adapter.activity, Smart_WawVideoPlayerActivity.class);
        intent.putExtra("path", videoAlbumViewHolder.adapter.videos.get(videoAlbumViewHolder.getAdapterPosition()).path);
        intent.putExtra("list", videoAlbumViewHolder.adapter.paths);
        // FLAG_ACTIVITY_NEW_TASK launches the player in a new task when one is not already running
        // for it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        videoAlbumViewHolder.adapter.activity.startActivity(intent);
    }
}
