package bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Callback given a button. It places the button at the X offset that B returns for targetMode.
 */
public class FabTranslationListener extends FloatingActionButton.a_2 {

    public final BottomAppBar bottomAppBar;
    public final int targetMode;

    public FabTranslationListener(BottomAppBar bottomAppBar, int targetMode) {
        this.bottomAppBar = bottomAppBar;
        this.targetMode = targetMode;
    }

    @Override
    public void a(final FloatingActionButton floatingActionButton) {
        int i = BottomAppBar.a0;
        floatingActionButton.setTranslationX(this.bottomAppBar.B(this.targetMode));
        FloatingActionButton.a_2 listener = new FloatingActionButton.a_2() {

            @Override
            public void b(FloatingActionButton floatingActionButton) {
                BottomAppBar.w(FabTranslationListener.this.bottomAppBar);
            }
        };
        // Registers a second callback whose b calls w on the same bar.
        floatingActionButton.m(listener, true);
    }
}
