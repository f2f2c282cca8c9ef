package statuslist;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannerix.hdvideoplayer.VideoStatus.Smart_StatusListActivity;

import models.StatusResponse;

/**
 * Requests the next page when the grid is scrolled down to its last item. The visible loader marks
 * a request in flight; moreStatusCallback hides it again. The response argument is not kept.
 */
public class ScrollLoadListener extends RecyclerView.OnScrollListener {
    public final Smart_StatusListActivity activity;
    public final GridLayoutManager layoutManager;

    public ScrollLoadListener(Smart_StatusListActivity activity, GridLayoutManager layoutManager, StatusResponse response) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1
                && activity.loadingView.getVisibility() != View.VISIBLE) {
            activity.loadingView.setVisibility(View.VISIBLE);
            activity.currentPage++;
            activity.apiService.getStatuses("1", 1, activity.currentPage, activity.categoryIds).enqueue(activity.moreStatusCallback);
        }
    }
}
