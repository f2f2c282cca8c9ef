package bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Callback given a button. It places the button at the X offset that getFabTranslationX returns
 * for targetMode.
 */
public class FabTranslationListener extends FloatingActionButton.OnVisibilityChangedListener {

    public final BottomAppBar bottomAppBar;
    public final int targetMode;

    public FabTranslationListener(BottomAppBar bottomAppBar, int targetMode) {
        this.bottomAppBar = bottomAppBar;
        this.targetMode = targetMode;
    }

    @Override
    public void onHidden(final FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bottomAppBar.getFabTranslationX(this.targetMode));
        FloatingActionButton.OnVisibilityChangedListener listener = new FloatingActionButton.OnVisibilityChangedListener() {

            @Override
            public void onShown(FloatingActionButton floatingActionButton) {
                FabTranslationListener.this.bottomAppBar.dispatchAnimationEnd();
            }
        };
        // Registers a second callback whose onShown ends one animation on the same bar.
        floatingActionButton.show(listener, true);
    }
}
