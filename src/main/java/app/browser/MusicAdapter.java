/*
 * Lists songs with album art, title, size, duration and date added, and puts an ad row at position
 * 2. getItemViewType returns 0 for position 2 and 1 for every other position. Type 0 rows use the
 * ad layout and AdManager.loadAd fills them; type 1 rows are bound from songs at the same index.
 * Song taps go to a MusicClickListener that holds this adapter and the row position.
 */
package app.browser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.audio.SongInfo;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.lannerix.hdvideoplayer.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public MusicListener listener;
    public List<SongInfo> songs;

    public class MusicViewHolder extends RecyclerView.ViewHolder {
        public TextView created;
        public TextView duration;
        public TextView fileName;
        public TextView fileSize;
        public FrameLayout adContainer;
        public ImageView icon;

        public MusicViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.fileName = (TextView) view.findViewById(R.id.file_name);
            this.fileSize = (TextView) view.findViewById(R.id.file_size);
            this.duration = (TextView) view.findViewById(R.id.fileDuration);
            this.created = (TextView) view.findViewById(R.id.file_created);
            this.adContainer = (FrameLayout) view.findViewById(R.id.fl_ads);
        }
    }

    /**
     * The trailing int argument is not stored.
     */
    public MusicAdapter(Activity activity, List<SongInfo> list, MusicListener musicListener, int i) {
        this.songs = list;
        this.activity = activity;
        this.listener = musicListener;
    }

    /**
     * Turns milliseconds into "HH:MM:SS", or "MM:SS" when hours are 0. For example, 3,725,000 ms
     * gives 1 h with 125,000 left, then 2 min and 5 s, so "01:02:05". 185,000 ms gives "03:05".
     */
    public static String formatDuration(long j) {
        String str;
        int i = (int) (j / 3600000);
        long j2 = j % 3600000;
        int i2 = (int) (j2 / 60000);
        int i3 = (int) ((j2 % 60000) / 1000);
        String str2 = "";
        // Hours from 1 to 9 are zero-padded, 0 hours are left out entirely, and 10 or more appear
        // as they are.
        if (i < 10 && i != 0) {
            StringBuilder r = new StringBuilder("0");
            r.append(i);
            r.append(":");
            str = r.toString();
        } else if (i < 10) {
            str = str2;
        } else {
            StringBuilder r2 = new StringBuilder();
            r2.append(i);
            r2.append(":");
            str = r2.toString();
        }
        StringBuilder sb = new StringBuilder();
        // Minutes are always two digits; str2 is still empty at this point, so appending it adds
        // nothing.
        if (i2 < 10) {
            sb.append("0");
            sb.append(i2);
        } else {
            sb.append(i2);
            sb.append(str2);
        }
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(":");
        if (i3 < 10) {
            str2 = "0" + i3;
        } else {
            str2 = "" + i3;
        }
        sb3.append(str2);
        str = str + sb2 + sb3.toString();
        return str;
    }

    @Override
    public int getItemCount() {
        return this.songs.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Position 2 is the ad slot; every other position is a song row.
        if (i == 2) {
            return 0;
        }
        return 1;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MusicViewHolder musicViewHolder = (MusicViewHolder) viewHolder;
        int viewType = musicViewHolder.getItemViewType();
        if (viewType == 0) {
            // Ad rows request an ad into their container on every bind and skip song binding.
            AdManager.loadAd(this.activity, musicViewHolder.adContainer, false);
            return;
        }
        // "0" remains for sizes of 0 or less, for which the logarithm below has no value.
        String str = "0";
        if (viewType == 1) {
            SongInfo songInfo = this.songs.get(i);
            Glide.with(this.activity).load(Uri.parse("content://media/external/audio/albumart/" + songInfo.albumId)).apply(new RequestOptions().placeholder(R.drawable.smart_music).diskCacheStrategy(DiskCacheStrategy.ALL)).into(musicViewHolder.icon);
            musicViewHolder.fileName.setText(songInfo.title);
            TextView textView = musicViewHolder.fileSize;
            long j = songInfo.size;
            if (j > 0) {
                // Same base-1024 unit choice as for albums: for 5,000 bytes the index is 1, and
                // 5000 / 1024 ≈ 4.88 formats as "4.9 KB".
                int log10 = (int) (Math.log10((double) j) / Math.log10(1024.0d));
                DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
                str = decimalFormat.format(((double) j) / Math.pow(1024.0d, (double) log10)) + " " + new String[]{"B", "KB", "MB", "GB", "TB"}[log10];
            }
            textView.setText(str);
            musicViewHolder.duration.setText(formatDuration(songInfo.duration));
            // dateAdded is in seconds; the 1000L factor gives milliseconds in long arithmetic. The
            // date is formatted dd/MM/yyyy in the default time zone.
            musicViewHolder.created.setText(new SimpleDateFormat("dd/MM/yyyy").format(new Date(songInfo.dateAdded * 1000L)));
            musicViewHolder.itemView.setOnClickListener(new MusicClickListener(this, i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        if (i == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_ad_layout, viewGroup, false);
        } else if (i != 1) {
            view = null;
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_row_music_list_layout, viewGroup, false);
        }
        // Both layouts share one holder class; ids missing from the ad layout resolve to null, and
        // ad rows never use those fields.
        return new MusicViewHolder(view);
    }

    public interface MusicListener {
    }
}
