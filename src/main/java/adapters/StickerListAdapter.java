/*
 * Lists the sticker theme names from a fixed array. A tap hides the activity's stickersListView,
 * shows its stickerTypeListView and writes the theme's name into themeNameView. The adapter works
 * directly on public views of Smart_StickerActivity, so the activity must have found those views
 * before any row is tapped.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_StickerActivity;
import com.lannerix.hdvideoplayer.R;

/**
 * The sticker themes. Picking one opens its stickers and names it in the title.
 */
public class StickerListAdapter extends RecyclerView.Adapter<StickerListAdapter.Holder> {
    /**
     * One row per entry, because getItemCount returns this array's length; adding a name adds a
     * row.
     */
    private static final String[] THEMES = {"Shapes"};
    private final Smart_StickerActivity activity;

    public StickerListAdapter(Smart_StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Kept final so the click listener captures the name bound for this row.
        final String name = THEMES[position];
        holder.name.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These steps run in this order on each tap, and nothing here switches the two
                // lists back.
                activity.stickersListView.setVisibility(View.GONE);
                activity.stickerTypeListView.setVisibility(View.VISIBLE);
                activity.themeNameView.setText(name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return THEMES.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_sticker_theme);
        }
    }
}
