package navigation;

import android.view.View;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import app.home.HomeFragment;
import y0.c0_2;

/**
 * Marks tab 2 selected and builds a new HomeFragment, stored in the galleryFragment field.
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
        activity.galleryFragment = new HomeFragment();
        c0_2 fragmentManager = activity.p();
        y0.a_2 transaction = new y0.a_2(fragmentManager);
        transaction.e(R.id.rl_contrainer, activity.galleryFragment, "explorerFragment");
        // Nothing is committed until h runs.
        transaction.h();
    }
}
