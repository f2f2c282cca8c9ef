/*
 * Checks that GestureExclusionHelper leaves a view's system gesture exclusion list empty before
 * layout. Once the view is laid out at 120 by 40, the list must hold exactly that whole rectangle.
 */
package app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureExclusionHelperTest {

    @Test
    public void excludesWholeViewOnceLaidOut() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The helper is not kept; the test only observes its effect on the view.
        new GestureExclusionHelper(view);
        assertTrue(view.getSystemGestureExclusionRects().isEmpty());

        view.layout(0, 0, 120, 40);

        assertEquals(1, view.getSystemGestureExclusionRects().size());
        assertEquals(new Rect(0, 0, 120, 40), view.getSystemGestureExclusionRects().get(0));
    }
}
