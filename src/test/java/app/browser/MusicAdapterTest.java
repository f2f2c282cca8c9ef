/*
 * Checks formatDuration on millisecond values. Minutes and seconds are padded to two digits,
 * seconds are truncated rather than rounded, and hours appear only from one hour up.
 */
package app.browser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicAdapterTest {
    @Test
    public void formatDurationPadsAndShowsHoursOnlyWhenPresent() {
        assertEquals("00:00", MusicAdapter.formatDuration(0));
        // 59999 ms is 59.999 s, shown as 00:59.
        assertEquals("00:59", MusicAdapter.formatDuration(59999));
        assertEquals("01:05", MusicAdapter.formatDuration(65000));
        assertEquals("59:59", MusicAdapter.formatDuration(3599000));
        // 3725000 ms is 1 h 2 min 5 s.
        assertEquals("01:02:05", MusicAdapter.formatDuration(3725000));
        assertEquals("10:00:00", MusicAdapter.formatDuration(36000000));
    }
}
