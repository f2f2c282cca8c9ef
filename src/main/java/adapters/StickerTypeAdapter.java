/*
 * Shows the fixed sticker drawables as rows. A tap decodes the tapped drawable into a bitmap and
 * adds it to the activity's stickerPanel through addBitImage. Like the theme list, it works
 * through public fields of Smart_StickerActivity.
 */
package adapters;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_StickerActivity;
import com.lannerix.hdvideoplayer.R;

/**
 * The stickers of a theme. Tapping one adds it to the sticker panel.
 */
public class StickerTypeAdapter extends RecyclerView.Adapter<StickerTypeAdapter.Holder> {
    /**
     * Drawable resource ids, one row each, since getItemCount returns this length.
     */
    private static final int[] STICKERS = {R.drawable.sticker_placeholder};
    private final Smart_StickerActivity activity;

    public StickerTypeAdapter(Smart_StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Final so the listener captures this row's resource id.
        final int id = STICKERS[position];
        holder.image.setImageResource(id);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decoding happens on every tap, on the main thread, so each tap hands the panel a
                // new full-size bitmap of the resource rather than the one shown in the row.
                activity.stickerPanel.addBitImage(BitmapFactory.decodeResource(activity.getResources(), id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return STICKERS.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_sticker);
        }
    }
}
