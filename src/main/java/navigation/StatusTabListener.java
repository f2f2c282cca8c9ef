/*
 * Bottom-tab counterpart of StatusDrawerListener with no drawer involved. It highlights the
 * gallery tab views through selectTab, then commits a replace of rl_contrainer with the new
 * fragment.
 */
package navigation;

import android.view.View;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.R;

import app.home.GalleryFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Marks tab 3 selected and builds a new GalleryFragment, stored in the galleryFragment field.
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
        activity.galleryFragment = new GalleryFragment();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The videoFragment tag is shared with the video listeners, so a lookup by tag cannot tell
        // gallery content from video content.
        transaction.replace(R.id.rl_contrainer, activity.galleryFragment, "videoFragment");
        // Nothing is committed until commit runs.
        transaction.commit();
    }
}
