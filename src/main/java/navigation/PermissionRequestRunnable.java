/*
 * Splash-screen runnable that asks for storage write permission on API 23 and later, and otherwise
 * goes straight to openMainActivity.
 */
package navigation;

import android.os.Build;

import com.lannerix.hdvideoplayer.SplashActivity;

public final class PermissionRequestRunnable implements Runnable {

    public final SplashActivity activity;

    public PermissionRequestRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        // Runtime permissions exist from API 23 on.
        if (Build.VERSION.SDK_INT >= 23) {
            // The answer comes back through the activity's onRequestPermissionsResult with request
            // code 786.
            activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 786);
        } else {
            activity.openMainActivity();
        }
    }
}
