package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/**
 * Same pattern as the other bar listener. Each start adds one to T, and the end calls w and then
 * clears P.
 */
public class BottomAppBarFabAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarFabAnimationListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        BottomAppBar.w(bottomAppBar);
        Objects.requireNonNull(bottomAppBar);
        bottomAppBar.P = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.T = bottomAppBar.T + 1;
    }
}
