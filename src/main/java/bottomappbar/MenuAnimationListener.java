/*
 * Runs when a menu animation finishes. It first swaps in any pending menu resource on the bar,
 * then moves the menu view to the X offset computed for targetOffset through a
 * MenuTranslationRunnable. A cancel sets the cancelled flag. Android still calls onAnimationEnd
 * after onAnimationCancel, so the flag turns that end call into a no-op: neither the menu swap nor
 * the translation happens.
 */
package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class MenuAnimationListener extends AnimatorListenerAdapter {

    /**
     * Set by onAnimationCancel and never cleared, so one cancel leaves this listener instance
     * inert for good.
     */
    public boolean cancelled;
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int targetOffset;
    public final boolean animate;

    public MenuAnimationListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int targetOffset,
            boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.targetOffset = targetOffset;
        this.animate = animate;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int menuChanged = 0;
        if (this.cancelled) {
            return;
        }
        BottomAppBar bottomAppBar = this.bottomAppBar;
        int pendingMenuResId = bottomAppBar.pendingMenuResId;
        // menuChanged becomes 1 exactly when a nonzero pending id is found; a pending id of 0
        // leaves it 0, and the runnable then runs at once.
        if (pendingMenuResId != menuChanged) {
            menuChanged = 1;
        }
        if (pendingMenuResId != 0) {
            // pendingMenuResId is reset before the menu is inflated, so the same resource is not
            // inflated again later.
            bottomAppBar.pendingMenuResId = 0;
            bottomAppBar.getMenu().clear();
            bottomAppBar.inflateMenu(pendingMenuResId);
        }
        BottomAppBar bottomAppBar2 = this.bottomAppBar;
        Objects.requireNonNull(bottomAppBar2);
        MenuTranslationRunnable translationRunnable = new MenuTranslationRunnable(bottomAppBar2, this.menuView,
                this.targetOffset, this.animate);
        // A freshly inflated menu needs a layout pass before it can be positioned.
        if (menuChanged != 0) {
            this.menuView.post(translationRunnable);
        } else {
            translationRunnable.run();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }
}
