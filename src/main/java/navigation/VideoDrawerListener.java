package navigation;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import app.home.VideoFragment;
import y0.c0_2;

/**
 * Drawer entry for videos. It closes the start drawer first, then performs the same steps as the
 * video tab click.
 */
public class VideoDrawerListener implements View.OnClickListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public VideoDrawerListener(MainActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View v) {
        drawerLayout.b(8388611);
        MainActivity mainActivity = activity;
        mainActivity.selectTab(mainActivity.videoIndicator, activity.videoLabel, activity.videoIcon);
        activity.selectedTab = 1;
        // A fresh fragment is built on every click, replacing the one held in videoFragment.
        activity.videoFragment = new VideoFragment();
        c0_2 fragmentManager = activity.p();
        y0.a_2 transaction = new y0.a_2(fragmentManager);
        transaction.e(R.id.rl_contrainer, activity.videoFragment, "videoFragment");
        transaction.h();
    }
}
