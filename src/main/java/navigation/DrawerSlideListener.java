/*
 * Drawer toggle that shifts the main content sideways as the drawer slides and keeps the drawer
 * view on top. It also refreshes the activity's options menu each time the drawer finishes opening
 * or closing. The super call keeps the toggle's own slide handling.
 */
package navigation;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lannerix.hdvideoplayer.MainActivity;

public class DrawerSlideListener extends androidx.appcompat.app.ActionBarDrawerToggle {
    public final MainActivity activity;
    public final LinearLayout contentLayout;
    public final DrawerLayout drawerLayoutRef;

    public DrawerSlideListener(MainActivity activity, Activity drawerToggleActivity, DrawerLayout drawerLayout,
                               int openDrawerContentDescRes, int closeDrawerContentDescRes,
                               LinearLayout contentLayout, DrawerLayout drawerLayoutRef) {
        super(drawerToggleActivity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
        this.contentLayout = contentLayout;
        this.drawerLayoutRef = drawerLayoutRef;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // Shift the content along with the drawer.
        float moveFactor = (drawerView.getWidth() * slideOffset);
        this.contentLayout.setTranslationX(moveFactor);
        // Bringing the drawer to the front changes the child order, so requestLayout asks for a
        // new layout pass after every slide step.
        this.drawerLayoutRef.bringChildToFront(drawerView);
        this.drawerLayoutRef.requestLayout();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Both the opened and closed callbacks invalidate the activity's menu.
        activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        activity.supportInvalidateOptionsMenu();
    }
}
