// Stand-in for Firebase's RemoteMessage (Firebase is not served): the raw message bundle with its
// notification and data views, which the service fills in.
package messaging;

import android.os.Bundle;

import java.util.Map;

public class PushMessage {
    public final Bundle bundle;
    public NotificationContent notification;
    public Map<String, String> data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public static class NotificationContent {
        public final String title;
        public final String body;

        public NotificationContent(NotificationParams params, Object unused) {
            this.title = params.getString("gcm.n.title");
            this.body = params.getString("gcm.n.body");
        }
    }
}
