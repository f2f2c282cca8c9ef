/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * fills in the message's notification and data fields from its raw bundle when they are missing,
 * and stops for data-only messages. Otherwise it builds a notification that opens SplashActivity,
 * with a picture downloaded from the data entry named picture when there is one. On Android 8 and
 * later it creates the channel named by the builder before posting. onNewToken asks the instance
 * ID service for the current ID and hands the result to TokenCompleteListener on the main thread.
 */
package com.lannerix.hdvideoplayer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.core.app.NotificationCompat;

import navigation.TokenCompleteListener;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import androidx.collection.ArrayMap;

import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseService extends FirebaseMessagingService {
    /**
     * Every notification uses this id, so each new one replaces the one before instead of
     * stacking.
     */
    public static final int notificationId = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The notification is built from the bundle only when the bundle marks the message as one.
        // It is stored on the message, so later reads reuse it.
        if (remoteMessage.notification == null && NotificationParams.isNotification(remoteMessage.bundle)) {
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(remoteMessage.bundle), null);
        }
        RemoteMessage.Notification notification = remoteMessage.notification;
        if (remoteMessage.data == null) {
            // Collect the custom string entries, skipping the reserved keys
            Bundle bundle = remoteMessage.bundle;
            ArrayMap<String, String> dataMap = new ArrayMap<>();
            // Only String values are kept, and keys starting with google. or gcm. are dropped, as
            // are from, message_type and collapse_key. For example, a bundle of from=x, gcm.n.e=1
            // and picture=p yields just picture=p.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, stringValue);
                    }
                }
            }
            // Stored on the message, so the bundle is walked only once.
            remoteMessage.data = dataMap;
        }
        Map<String, String> messageData = remoteMessage.data;
        String from = remoteMessage.bundle.getString("from");
        Log.d("FROM", from);
        // A data-only message carries no notification fields, so it posts no notification.
        if (notification == null) {
            return;
        }
        // Tapping the notification starts SplashActivity. FLAG_UPDATE_CURRENT reuses and updates
        // any existing pending intent with request code 0.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, SplashActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        // This channel id must equal the one created below for the notification to appear on
        // Android 8 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.example.hdvideoplayerFCM_ID");
        builder.setContentTitle(notification.title);
        builder.setContentText(notification.body);
        builder.setAutoCancel(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setContentIntent(contentIntent);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_smart_logo));
        builder.setColor(getResources().getColor(R.color.colorPrimary));
        // The light stays on 1000 ms and off 300 ms per blink.
        builder.setLights(Color.RED, 1000, 300);
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        builder.setSmallIcon(R.drawable.ic_smart_logo);

        try {
            // An absent or empty picture entry keeps the plain layout. An IOException from the URL
            // or the download is logged, and the notification is still posted without the picture.
            String picture_url = messageData.get("picture");
            if (picture_url != null && !"".equals(picture_url)) {
                URL url = new URL(picture_url);
                InputStream pictureStream = url.openConnection().getInputStream();
                Bitmap bigPicture = BitmapFactory.decodeStream(pictureStream);
                pictureStream.close();
                NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
                notiStyle.bigPicture(bigPicture);
                notiStyle.setSummaryText(notification.body);
                builder.setStyle(notiStyle);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating the channel on every message is allowed. An existing channel keeps its
            // user-visible settings, and only its name and description can change.
            NotificationChannel notificationChannel = new NotificationChannel("com.example.hdvideoplayerFCM_ID", "com.example.hdvideoplayerFCM", importance);
            notificationChannel.setDescription("com.example.hdvideoplayerFirebase Cloud Messaging");
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The pattern alternates off and on: wait 100 ms, vibrate 200, wait 300, vibrate 400,
            // wait 500.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, builder.build());
    }

    @Override
    public void onNewToken(String token) {
        FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getInstanceId().addOnCompleteListener(TaskExecutors.MAIN_THREAD, TokenCompleteListener.INSTANCE);
    }
}
