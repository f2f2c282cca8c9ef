/*
 * Robolectric test of loading a banner through the shared AdBannerHelper. It checks that one
 * AdView is added to the given container and that exactly one callback, an error with code 3,
 * arrives once the main looper has run its queued work. The callback records each event as a
 * string, so the assertion checks which events fired and their order.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBannerHelperTest {

    @Test
    public void loadBannerAddsBannerAndReportsNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout container = new RelativeLayout(activity);
        final List<String> events = new ArrayList<>();

        AdBannerHelper.getInstance(activity).loadBanner(activity, container, new AdCallback() {
            @Override
            public void onSuccess(Object ad) {
                events.add("success");
            }

            @Override
            public void onError(String error) {
                events.add("error " + error);
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        });
        // Runs the tasks queued on the main looper, so that callbacks posted there have fired
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // The list must hold only the error, so neither success nor closed may be reported.
        assertEquals(List.of("error 3"), events);
    }
}
