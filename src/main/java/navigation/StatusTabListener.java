package navigation;

import android.view.View;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import app.home.GalleryFragment;
import y0.c0_2;

/**
 * Marks tab 3 selected and builds a new GalleryFragment, stored in the explorerFragment field.
 */
public class StatusTabListener implements View.OnClickListener {
    public final MainActivity activity;

    public StatusTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity mainActivity = activity;
        mainActivity.selectTab(mainActivity.galleryIndicator, mainActivity.galleryLabel, mainActivity.galleryIcon);
        activity.selectedTab = 3;
        activity.explorerFragment = new GalleryFragment();
        c0_2 fragmentManager = activity.p();
        y0.a_2 transaction = new y0.a_2(fragmentManager);
        transaction.e(R.id.rl_contrainer, activity.explorerFragment, "videoFragment");
        // Nothing is committed until h runs.
        transaction.h();
    }
}
