// Stand-in for Firebase's FirebaseMessagingService (Firebase is not served): a Service with empty
// message and new-token hooks. There is no push server, so only the host or a test calls them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A message arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new token was issued. */
    public void onNewToken(String token) {
    }
}
