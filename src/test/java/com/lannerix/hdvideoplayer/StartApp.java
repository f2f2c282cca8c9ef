/*
 * Runs the app's start sequence end to end in one Robolectric test. The launcher intent opens the
 * splash activity, and the looper is advanced past its delay. The permission it asks for is
 * granted, the service and activity it then starts are built from their intents, and the main
 * screen is drawn into a PNG. Each step reads the next intent from the application's shadow, so
 * the classes come from what the app actually starts rather than from fixed names.
 */
package com.lannerix.hdvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Starts the app as the device would (the host's part only) and writes the screen to target/start-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Empty media lists give the scan no images or videos.
        DeviceMedia.install(new Object[0][], new Object[0][]);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = launch(launch);
        // 4500 ms of looper time reaches the point where the splash screen has asked for
        // permission.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The permission is granted on the application shadow as well as reported in the result.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        Intent service = shadowOf(app).getNextStartedService();
        // Robolectric only records started services, so the service is built and started by hand
        // from its intent.
        Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service).create().startCommand(0, 1);
        Activity main = launch(shadowOf(app).getNextStartedActivity());
        // One second of looper time lets the main screen's posted work run before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View screen = main.getWindow().getDecorView();
        // The decor view's laid-out size sets the bitmap size, and drawing real pixels needs the
        // native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path resolves against the working directory, and mkdirs creates target if it is
        // missing.
        File png = new File("target", "start-screen.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + main.getClass().getSimpleName() + ": " + png);
    }

    static Activity launch(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the intent names a class that is not an
        // Activity. setup runs create, start and resume.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
