package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/**
 * Same pattern as the other bar listener. Each start adds one to the running count, and
 * the end takes it off again and then clears the menu animator.
 */
public class BottomAppBarFabAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarFabAnimationListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.dispatchAnimationEnd();
        Objects.requireNonNull(bottomAppBar);
        bottomAppBar.menuAnimator = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.animatingModeChangeCounter = bottomAppBar.animatingModeChangeCounter + 1;
    }
}
