/*
 * Shows the statuses of one StatusPage as a grid, binding each position straight from
 * page.statuses. A tap stores the whole list in the static RetrofitHolder.statusItems and then
 * starts PlayerStatusListAcitvity. Only the tapped index travels in the intent, as the "position"
 * extra, so the started screen depends on that shared field for the list itself. The holder finds
 * its two child views once, so each bind only sets data.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannerix.hdvideoplayer.R;
import com.lannerix.hdvideoplayer.VideoStatus.PlayerStatusListAcitvity;

import models.StatusItem;
import models.StatusPage;

import network.RetrofitHolder;

/**
 * Grid of statuses (thumbnail and name). A tap hands the loaded statuses to the player screen and
 * opens it at the tapped one. The listener argument is not kept.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.Holder> {
    public Context context;
    public StatusPage page;

    public StatusAdapter(Context context, StatusPage page, OnStatusClickListener listener) {
        this.context = context;
        this.page = page;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_status_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // Position indexes page.statuses directly and getItemCount reads the same list, so the two
        // agree only while the list does not change without the adapter being notified.
        StatusItem item = page.statuses.get(position);
        Glide.with(context).load(item.imageUrl).into(holder.image);
        holder.name.setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list must be stored before startActivity, because the started screen has
                // nothing but the index to find it by.
                RetrofitHolder.statusItems = page.statuses;
                // getAdapterPosition is read at tap time instead of using the captured position,
                // so it follows moves made since the bind; it is -1 (NO_POSITION) if the row was
                // removed and layout has not yet run.
                v.getContext().startActivity(new Intent(v.getContext(), PlayerStatusListAcitvity.class).putExtra("position", holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return page.statuses.size();
    }

    public interface OnStatusClickListener {
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_status);
            name = itemView.findViewById(R.id.tv_status_name);
        }
    }
}
