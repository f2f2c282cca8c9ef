package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Tracks one bar animation. Each start adds one to T, and the end calls w and then clears O.
 */
public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.w(this.bottomAppBar);
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.O = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.T = bottomAppBar.T + 1;
    }
}
