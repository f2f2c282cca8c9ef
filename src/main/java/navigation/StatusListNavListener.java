/*
 * Drawer click that closes the start drawer and then starts Smart_StatusListActivity with an
 * explicit intent.
 */
package navigation;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lannerix.hdvideoplayer.MainActivity;
import com.lannerix.hdvideoplayer.VideoStatus.Smart_StatusListActivity;

public class StatusListNavListener implements View.OnClickListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public StatusListNavListener(MainActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View v) {
        // The drawer starts animating shut before the new activity launches, so it is already
        // closed when the user comes back.
        drawerLayout.closeDrawer(GravityCompat.START);
        activity.startActivity(new Intent(activity.getApplicationContext(), Smart_StatusListActivity.class));
    }
}
