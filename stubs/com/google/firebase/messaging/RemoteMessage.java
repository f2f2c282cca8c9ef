// Stand-in for Firebase's RemoteMessage (Firebase is not served): the raw message bundle with its
// notification and data views, which the service fills in.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    public Notification notification;
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public static class Notification {
        public final String title;
        public final String body;

        public Notification(NotificationParams params, Object unused) {
            this.title = params.getString("gcm.n.title");
            this.body = params.getString("gcm.n.body");
        }
    }
}
