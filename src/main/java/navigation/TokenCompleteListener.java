/*
 * Stateless completion callback, shared through INSTANCE, that logs the Firebase instance id token
 * at error level on success, and logs a warning with the task's exception on failure.
 */
package navigation;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class TokenCompleteListener implements OnCompleteListener {

    /**
     * The class has no fields, so one shared instance can serve every registration.
     */
    public static final TokenCompleteListener INSTANCE = new TokenCompleteListener();

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("ContentValues", "getInstanceId failed", task.getException());
        } else {
            // A result of any type other than InstanceIdResult throws ClassCastException here.
            Log.e("My Token", ((InstanceIdResult) task.getResult()).getToken());
        }
    }
}
