package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Tracks one bar animation. Each start adds one to the running count, and the end takes it off
 * again and then clears the mode animator.
 */
public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.bottomAppBar.dispatchAnimationEnd();
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.modeAnimator = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.animatingModeChangeCounter = bottomAppBar.animatingModeChangeCounter + 1;
    }
}
