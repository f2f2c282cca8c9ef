package navigation;

import android.view.View;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import app.home.VideoFragment;
import y0.c0_2;

/**
 * Switches to the video tab. Tab numbers seen here are 1, 2 and 3.
 */
public class VideoTabListener implements View.OnClickListener {
    public final MainActivity activity;

    public VideoTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity mainActivity = activity;
        mainActivity.selectTab(mainActivity.videoIndicator, mainActivity.videoLabel, mainActivity.videoIcon);
        activity.selectedTab = 1;
        // A fresh fragment is built on every click, replacing the one held in videoFragment.
        activity.videoFragment = new VideoFragment();
        c0_2 fragmentManager = activity.p();
        y0.a_2 transaction = new y0.a_2(fragmentManager);
        transaction.e(R.id.rl_contrainer, activity.videoFragment, "videoFragment");
        // Nothing is committed until h runs.
        transaction.h();
    }
}
