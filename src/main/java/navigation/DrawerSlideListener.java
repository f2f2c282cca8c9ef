package navigation;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lannerix.hdvideoplayer.MainActivity;

/**
 * Drawer toggle that also slides the main content along with the drawer.
 */
public class DrawerSlideListener extends i.b_2 {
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
    public void b(View drawerView, float slideOffset) {
        // When d is set, f gets the offset clamped to 0..1. Otherwise it always gets 0.
        if (d) {
            f(Math.min(1.0f, Math.max(0.0f, slideOffset)));
        } else {
            f(0.0f);
        }
        // Shift the content along with the drawer.
        float moveFactor = (drawerView.getWidth() * slideOffset);
        // For example, a 300 px drawer at offset 0.5 moves the content 150 px.
        this.contentLayout.setTranslationX(moveFactor);
        this.drawerLayoutRef.bringChildToFront(drawerView);
        // Asks for a new layout so the child reordering takes effect.
        this.drawerLayoutRef.requestLayout();
    }

    @Override
    public void c(View drawerView) {
        // Both the c and d callbacks call s on the activity.
        activity.s();
    }

    @Override
    public void d(View drawerView) {
        activity.s();
    }
}
