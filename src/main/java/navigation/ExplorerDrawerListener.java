/*
 * Drawer click that switches to tab 2. It records the tab, closes the start drawer, highlights the
 * explorer tab views through selectTab, and replaces the content container with a new HomeFragment
 * tagged explorerFragment.
 */
package navigation;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import app.home.HomeFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Drawer entry that closes the start drawer, then shows a new HomeFragment held in
 * explorerFragment.
 */
public class ExplorerDrawerListener implements View.OnClickListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public ExplorerDrawerListener(MainActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View v) {
        // The tab index is written before selectTab is called, the reverse of the order
        // ExplorerTabListener uses.
        activity.selectedTab = 2;
        drawerLayout.closeDrawer(GravityCompat.START);
        MainActivity mainActivity = activity;
        mainActivity.selectTab(mainActivity.explorerIndicator, activity.explorerLabel, activity.explorerIcon);
        activity.explorerFragment = new HomeFragment();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes the fragments currently in rl_contrainer and adds the new one, and
        // commit only schedules that change to run later.
        transaction.replace(R.id.rl_contrainer, activity.explorerFragment, "explorerFragment");
        transaction.commit();
    }
}
