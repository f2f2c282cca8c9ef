/*
 * Drawer click with the same body as WhatsappVideoMenuListener: it closes the start drawer, then
 * launches Smart_WhatsappVideoActivity by explicit intent.
 */
package navigation;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lannerix.hdvideoplayer.Activity.Smart_WhatsappVideoActivity;
import com.lannerix.hdvideoplayer.MainActivity;

public class WhatsappVideoNavListener implements View.OnClickListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public WhatsappVideoNavListener(MainActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View v) {
        drawerLayout.closeDrawer(GravityCompat.START);
        // Started from the calling activity, so the new screen joins that task and Back normally
        // returns to MainActivity.
        activity.startActivity(new Intent(activity.getApplicationContext(), Smart_WhatsappVideoActivity.class));
    }
}
