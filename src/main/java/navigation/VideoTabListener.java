/*
 * Bottom-tab counterpart of VideoDrawerListener that does the same tab 1 switch without any
 * drawer: it calls selectTab on the video views, sets selectedTab to 1, and swaps a new
 * VideoFragment into rl_contrainer.
 */
package navigation;

import android.view.View;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import app.home.VideoFragment;
import androidx.fragment.app.FragmentManager;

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
        // A new fragment is built on each click even when the video tab is already showing, so the
        // old one's state is lost.
        activity.videoFragment = new VideoFragment();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.rl_contrainer, activity.videoFragment, "videoFragment");
        // Nothing is committed until commit runs.
        transaction.commit();
    }
}
