/*
 * Drawer click that switches to tab 3: it closes the start drawer, highlights the gallery tab
 * views, and replaces the rl_contrainer content with a new GalleryFragment.
 */
package navigation;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import app.home.GalleryFragment;
import androidx.fragment.app.FragmentManager;

public class StatusDrawerListener implements View.OnClickListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public StatusDrawerListener(MainActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View v) {
        drawerLayout.closeDrawer(GravityCompat.START);
        MainActivity mainActivity = activity;
        mainActivity.selectTab(mainActivity.galleryIndicator, activity.galleryLabel, activity.galleryIcon);
        activity.selectedTab = 3;
        // A fresh instance is built on every click and held in galleryFragment.
        activity.galleryFragment = new GalleryFragment();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag is videoFragment, the same tag the video listeners use, so a lookup by that tag
        // finds whichever fragment currently fills the container.
        transaction.replace(R.id.rl_contrainer, activity.galleryFragment, "videoFragment");
        transaction.commit();
    }
}
