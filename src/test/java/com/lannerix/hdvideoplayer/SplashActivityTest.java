/*
 * A Robolectric test of the splash screen's timing and permission handling. Nothing is asked
 * before 4400 ms and the storage request arrives by 4500 ms. A denied result keeps the screen
 * open, while a granted one starts the music scan service and the main screen and finishes the
 * splash.
 */
package com.lannerix.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lannerix.hdvideoplayer.Service.MusicDataService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void asksForStorageAfterTheDelayAndOpensTheMainScreenOnlyWhenGranted() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // At 4400 ms of looper time no permission has been requested yet. The next 100 ms brings
        // the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4400));
        assertNull(shadow.getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(786, request.requestCode);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);
        // Drains any activity started so far, so the null check below reflects only the denied
        // result.
        shadow.getNextStartedActivity();

        // -1 is PackageManager.PERMISSION_DENIED: the splash stays open and starts nothing.
        splash.onRequestPermissionsResult(786, request.requestedPermissions, new int[]{-1});
        assertFalse(splash.isFinishing());
        assertNull(shadow.getNextStartedActivity());

        // 0 is PackageManager.PERMISSION_GRANTED: the music scan service and the main screen are
        // both started, and the splash finishes.
        splash.onRequestPermissionsResult(786, request.requestedPermissions, new int[]{0});
        assertEquals(MusicDataService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
