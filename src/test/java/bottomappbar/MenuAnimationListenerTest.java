/*
 * Checks that MenuAnimationListener moves the menu by an offset taken from the bar when its
 * animation ends, and leaves it in place once the animation was cancelled.
 */
package bottomappbar;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuAnimationListenerTest {

    @Test
    public void movesMenuToBarOffsetUnlessCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        BottomAppBar bar = new BottomAppBar(context, null);
        // Measuring gives the bar a width of 400 and a height of 56 without attaching it to a
        // window.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY));
        ActionMenuView menu = new ActionMenuView(context);
        // The menu spans x 300 to 400, so its right end meets the bar's right edge.
        menu.layout(300, 0, 400, 56);

        MenuAnimationListener cancelled = new MenuAnimationListener(bar, menu, 1, true);
        // Cancel comes before end, the order an Animator reports them in, so end must not move the
        // menu.
        cancelled.onAnimationCancel(null);
        cancelled.onAnimationEnd(null);
        assertEquals(0f, menu.getTranslationX(), 0f);

        new MenuAnimationListener(bar, menu, 1, true).onAnimationEnd(null);
        // A fresh listener with the same arguments ends uncancelled and shifts the menu by -300,
        // putting its left edge at x 0.
        assertEquals(-300f, menu.getTranslationX(), 0f);
    }
}
