/*
 * Bottom-tab click for tab 2 that highlights the explorer tab views and then swaps the
 * rl_contrainer container to a new HomeFragment tagged explorerFragment. It is the drawer-free
 * twin of ExplorerDrawerListener.
 */
package navigation;

import android.view.View;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import app.home.HomeFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Marks tab 2 selected and builds a new HomeFragment, stored in the explorerFragment field.
 */
public class ExplorerTabListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExplorerTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity mainActivity = activity;
        mainActivity.selectTab(mainActivity.explorerIndicator, mainActivity.explorerLabel, mainActivity.explorerIcon);
        activity.selectedTab = 2;
        // The field is overwritten on every click, even when the explorer tab is already showing,
        // so the previous HomeFragment's state is dropped.
        activity.explorerFragment = new HomeFragment();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.rl_contrainer, activity.explorerFragment, "explorerFragment");
        // Nothing is committed until commit runs.
        transaction.commit();
    }
}
