/*
 * Drawer click that closes the start drawer and opens the app's store page with an ACTION_VIEW
 * intent built from the package name. If no activity can handle the intent, it shows a long toast
 * instead.
 */
package navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lannerix.hdvideoplayer.MainActivity;

import java.util.Objects;

public final class RateAppListener implements View.OnClickListener {

    public final MainActivity activity;
    public final DrawerLayout drawer;

    public RateAppListener(MainActivity activity, DrawerLayout drawer) {
        this.activity = activity;
        this.drawer = drawer;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        DrawerLayout drawer = this.drawer;
        Objects.requireNonNull(activity);
        drawer.closeDrawer(GravityCompat.START);
        // For a package named com.example.app, the URI ends in details?id=com.example.app.
        Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // A toast duration of 1 is Toast.LENGTH_LONG; the exception is caught so the click
            // does not crash.
            Toast.makeText(activity.getApplicationContext(), "Error: Invalid url..", 1).show();
        }
    }
}
