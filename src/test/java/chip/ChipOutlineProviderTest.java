/*
 * Checks that ChipOutlineProvider sets the outline alpha to zero for a chip built in code.
 */
package chip;

import static org.junit.Assert.assertEquals;

import android.graphics.Outline;


import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipOutlineProviderTest {

    @Test
    public void outlineHasNoAlphaWithoutDrawable() {
        Chip chip = new Chip(RuntimeEnvironment.getApplication(), null);
        Outline outline = new Outline();
        // Alpha starts at 1, so the 0 read afterwards can only come from getOutline.
        outline.setAlpha(1f);

        new ChipOutlineProvider(chip).getOutline(chip, outline);

        assertEquals(0f, outline.getAlpha(), 0f);
    }
}
