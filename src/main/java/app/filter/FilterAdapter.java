/*
 * Lists the filter names with a placeholder image. A tap calls the activity's applyFilter with the
 * tapped position. The order of NAMES decides which index each row sends, so it must match the
 * filter indices.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannerix.hdvideoplayer.ImageEdit.Smart_FilterActivity;
import com.lannerix.hdvideoplayer.R;

/**
 * The filter list. The position is the filter's index in PhotoProcessing.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {
    /**
     * One row per name, since getItemCount returns this length: three rows, positions 0 to 2.
     */
    private static final String[] NAMES = {"Original", "Gray", "Sepia"};
    private final Smart_FilterActivity activity;

    public FilterAdapter(Smart_FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, final int position) {
        // NAMES is indexed by position, which stays within the array because the item count comes
        // from its length.
        holder.getFilterName().setText(NAMES[position]);
        holder.getFilterImage().setImageResource(R.drawable.sticker_placeholder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final and captured, so the index sent is the one from this row's
                // latest bind.
                activity.applyFilter(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }
}
