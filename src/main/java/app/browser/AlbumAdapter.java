/*
 * Binds album records to RecyclerView rows, showing each album's name, its song count, an optional
 * size string, and album art loaded by Glide from the media store album-art URI. The list holds
 * plain Objects, and each one is cast to AlbumInfo at bind time, so every element must be an
 * AlbumInfo. A row tap is handled by an AlbumClickListener created during each bind; it reads this
 * adapter's listener field to open the album.
 */
package app.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.AlbumInfo;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.lannerix.hdvideoplayer.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter {
    /**
     * Rows actually displayed: getItemCount and onBindViewHolder read this list, and the
     * constructor points it at the same list object as albumsSource.
     */
    public List<Object> albums;
    public List<Object> albumsSource;
    public Context context;
    public AlbumListener listener;
    /**
     * The default 4 is the only value that blanks the size and last-modified texts; any other
     * value shows the formatted album size.
     */
    public int displayMode = 4;
    /**
     * Type id used outside grid mode; onCreateViewHolder builds holders only for 0 and for this
     * value.
     */
    public int listViewType = 1;
    /**
     * 0 selects grid mode in getItemViewType; any other value uses listViewType.
     */
    public int viewMode;

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView albumImage;
        public TextView albumName;
        public TextView albumSize;
        public TextView albumType;
        public TextView imageCount;
        public TextView lastModified;

        public AlbumViewHolder(View view) {
            super(view);
            this.albumImage = (ImageView) view.findViewById(R.id.albumImage);
            this.albumName = (TextView) view.findViewById(R.id.albumName);
            this.albumSize = (TextView) view.findViewById(R.id.albumSize);
            this.imageCount = (TextView) view.findViewById(R.id.imageCount);
            this.albumType = (TextView) view.findViewById(R.id.albumType);
            this.lastModified = (TextView) view.findViewById(R.id.albumLastModifiy);
        }
    }

    /**
     * The boolean argument is not read, and the list is kept by reference, so the caller's later
     * edits show up once the adapter is notified.
     */
    public AlbumAdapter(Context context, List<Object> list, boolean z, AlbumListener albumListener, int i) {
        new ArrayList();
        this.albums = new ArrayList();
        this.albumsSource = list;
        this.albums = list;
        this.context = context;
        this.listener = albumListener;
        this.viewMode = i;
    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Grid mode always yields type 0; otherwise the result is listViewType, 1 unless changed.
        // Both branches log the chosen type.
        if (this.viewMode == 0) {
            Log.e("GRID ", "0");
            return 0;
        }
        StringBuilder sb = new StringBuilder("");
        sb.append(this.listViewType);
        Log.e("LIST ", sb.toString());
        return this.listViewType;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
        AlbumInfo albumInfo = (AlbumInfo) this.albums.get(i);
        albumViewHolder.albumName.setText(albumInfo.name);
        TextView textView = albumViewHolder.imageCount;
        // Prefixing "" turns the count into text, so setText(CharSequence) runs instead of the
        // setText(int) overload, which treats its argument as a resource id.
        textView.setText("" + albumInfo.songs.size());
        albumViewHolder.albumType.setText("Songs");
        if (this.displayMode != 4) {
            TextView textView2 = albumViewHolder.albumSize;
            long j = albumInfo.size;
            // Sizes of 0 or less skip the logarithm, which has no value at 0, and show "0".
            String str = "0";
            if (j > 0) {
                // Unit index is the whole part of log base 1024 of the size. For example,
                // 1,572,864 bytes gives 6.197 / 3.010 ≈ 2.06, so the index is 2, the value is
                // 1,572,864 / 1024² = 1.5, and the text is "1.5 MB".
                int log10 = (int) (Math.log10((double) j) / Math.log10(1024.0d));
                DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
                str = decimalFormat.format(((double) j) / Math.pow(1024.0d, (double) log10)) + " " + new String[]{"B", "KB", "MB", "GB", "TB"}[log10];
            }
            textView2.setText(str);
        } else {
            albumViewHolder.albumSize.setText("");
            albumViewHolder.lastModified.setText("");
        }
        // The art URI is built by appending the album id; the placeholder shows while the image
        // loads, and DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        Glide.with(this.context).load(Uri.parse("content://media/external/audio/albumart/" + albumInfo.id)).apply(new RequestOptions().placeholder(R.drawable.smart_ic_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)).into(albumViewHolder.albumImage);
        // Each bind attaches a fresh listener holding this album and position, replacing the one
        // left by the recycled row's previous item.
        albumViewHolder.itemView.setOnClickListener(new AlbumClickListener(this, albumInfo, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = null;
        // Both accepted types inflate the same layout, so grid and list rows differ only in their
        // type id.
        if (i == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_list_item_album, viewGroup, false);
            return new AlbumViewHolder(view);
        } else if (i != this.listViewType) {
            return null;
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.smart_list_item_album, viewGroup, false);
            return new AlbumViewHolder(view);
        }
    }

    public interface AlbumListener {
    }
}
