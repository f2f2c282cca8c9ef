package statuslist;

import com.lannerix.hdvideoplayer.VideoStatus.PlayerStatusListAcitvity;

/**
 * Moves the pager to the activity's start page once its pages have been added.
 */
public class PagerSetupTask implements Runnable {
    public final PlayerStatusListAcitvity activity;

    public PagerSetupTask(PlayerStatusListAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pager.setCurrentItem(activity.startPosition);
    }
}
