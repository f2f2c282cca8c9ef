/*
 * Shows a fullscreen splash screen and posts PermissionRequestRunnable after 4.5 seconds. When
 * permission request 786 is granted, it starts MusicDataService and MainActivity and finishes
 * itself. It keeps itself in a static field so MainActivity can finish it too.
 */
package com.lannerix.hdvideoplayer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.lannerix.hdvideoplayer.Service.MusicDataService;

import navigation.PermissionRequestRunnable;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    public static Activity splashActivity;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        splashActivity = this;
        setContentView(R.layout.smart_splash_layout);
        new Handler().postDelayed(new PermissionRequestRunnable(this), 4500L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A denial or an empty result leaves the splash screen
        // showing with nothing further.
        if (requestCode == 786 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMainActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is dropped with the screen, so the finished splash is not kept.
        if (splashActivity == this) {
            splashActivity = null;
        }
    }

    public final void openMainActivity() {
        // The service is started before MainActivity opens, and finish takes the splash off the
        // back stack.
        startService(new Intent(this, MusicDataService.class));
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
