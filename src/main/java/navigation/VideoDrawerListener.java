/*
 * Drawer click that switches to tab 1. It closes the start drawer, highlights the video tab views,
 * stores a new VideoFragment in videoFragment, and replaces rl_contrainer with it under the tag
 * videoFragment.
 */
package navigation;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import app.home.VideoFragment;
import androidx.fragment.app.FragmentManager;

public class VideoDrawerListener implements View.OnClickListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public VideoDrawerListener(MainActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View v) {
        drawerLayout.closeDrawer(GravityCompat.START);
        MainActivity mainActivity = activity;
        mainActivity.selectTab(mainActivity.videoIndicator, activity.videoLabel, activity.videoIcon);
        // Index 1 is the video tab; the explorer listeners use 2 and the gallery listeners use 3.
        activity.selectedTab = 1;
        activity.videoFragment = new VideoFragment();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commit only schedules the replace, so videoFragment is already set before the fragment
        // is attached.
        transaction.replace(R.id.rl_contrainer, activity.videoFragment, "videoFragment");
        transaction.commit();
    }
}
