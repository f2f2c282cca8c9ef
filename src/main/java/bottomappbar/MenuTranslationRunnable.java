package bottomappbar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Applies the X translation that getActionMenuViewTranslationX computes for the menu. It runs
 * either directly or posted after a menu reload.
 */
public class MenuTranslationRunnable implements Runnable {

    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int targetOffset;
    public final boolean animate;

    public MenuTranslationRunnable(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int targetOffset,
            boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.targetOffset = targetOffset;
        this.animate = animate;
    }

    @Override
    public void run() {
        this.menuView.setTranslationX(this.bottomAppBar.getActionMenuViewTranslationX(this.menuView, this.targetOffset, this.animate));
    }
}
