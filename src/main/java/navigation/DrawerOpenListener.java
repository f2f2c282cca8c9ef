/*
 * Each click changes nothing but the drawer's open state, and the drawer it acts on is fixed at
 * construction.
 */
package navigation;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lannerix.hdvideoplayer.MainActivity;

import java.util.ArrayList;

import app.model.FolderInfo;

/**
 * Click handler that passes GravityCompat.START to the drawer's openDrawer.
 */
public final class DrawerOpenListener implements View.OnClickListener {

    /**
     * A null drawer makes every click throw NullPointerException.
     */
    public final DrawerLayout drawer;

    public DrawerOpenListener(DrawerLayout drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawer = this.drawer;
        ArrayList<FolderInfo> arrayList = MainActivity.folders;
        drawer.openDrawer(GravityCompat.START);
    }
}
