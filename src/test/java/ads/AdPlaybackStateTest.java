/*
 * Robolectric test of an ad playback state built from the times 0 and 10,000,000. It checks that
 * the second group is unplayed and that its next ad index follows the last one played.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPlaybackStateTest {

    @Test
    public void nextAdToPlayFollowsLastPlayedInUnsetGroup() {
        AdPlaybackState state = new AdPlaybackState(0L, 10_000_000L);
        AdPlaybackState.AdGroup group = state.adGroups[1];

        assertEquals(2, state.adGroupCount);
        // -1 means nothing played yet, so index 0 comes next; after index 2, index 3 follows.
        assertEquals(0, group.getNextAdIndexToPlay(-1));
        assertEquals(3, group.getNextAdIndexToPlay(2));
        assertTrue(group.hasUnplayedAds());
    }
}
