/*
 * Click handler that calls openPrivacyPolicy on the MainActivity it was built with; unlike
 * DrawerCloseListener, it closes no drawer first.
 */
package navigation;

import android.view.View;

import com.lannerix.hdvideoplayer.MainActivity;

import java.util.ArrayList;

import app.model.FolderInfo;

public class ActivityActionListener implements View.OnClickListener {
    public final MainActivity activity;

    public ActivityActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity mainActivity = this.activity;
        ArrayList<FolderInfo> arrayList = MainActivity.folders;
        mainActivity.openPrivacyPolicy();
    }
}
