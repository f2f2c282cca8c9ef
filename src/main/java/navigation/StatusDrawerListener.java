package navigation;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import app.home.GalleryFragment;
import y0.c0_2;

/**
 * Drawer entry that closes the start drawer first, then marks tab 3 and shows a new
 * GalleryFragment.
 */
public class StatusDrawerListener implements View.OnClickListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public StatusDrawerListener(MainActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View v) {
        drawerLayout.b(8388611);
        MainActivity mainActivity = activity;
        mainActivity.selectTab(mainActivity.galleryIndicator, activity.galleryLabel, activity.galleryIcon);
        activity.selectedTab = 3;
        // A fresh instance is built on every click and held in explorerFragment.
        activity.explorerFragment = new GalleryFragment();
        c0_2 fragmentManager = activity.p();
        y0.a_2 transaction = new y0.a_2(fragmentManager);
        transaction.e(R.id.rl_contrainer, activity.explorerFragment, "videoFragment");
        transaction.h();
    }
}
