/*
 * Click handler that closes the start drawer and then asks the activity to open its privacy
 * policy.
 */
package navigation;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lannerix.hdvideoplayer.MainActivity;

import java.util.Objects;

public final class DrawerCloseListener implements View.OnClickListener {

    public final MainActivity activity;
    public final DrawerLayout drawer;

    public DrawerCloseListener(MainActivity activity, DrawerLayout drawer) {
        this.activity = activity;
        this.drawer = drawer;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        DrawerLayout drawer = this.drawer;
        // A null activity makes the click throw NullPointerException here, before the drawer is
        // touched.
        Objects.requireNonNull(activity);
        drawer.closeDrawer(GravityCompat.START);
        activity.openPrivacyPolicy();
    }
}
