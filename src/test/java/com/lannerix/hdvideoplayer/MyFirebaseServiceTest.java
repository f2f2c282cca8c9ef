/*
 * Robolectric tests for the push message service. deliver fills a bundle with notification
 * entries, wraps it in a RemoteMessage, passes it to onMessageReceived, and returns the single
 * notification the shadowed NotificationManager then holds. The tests check the posted channel,
 * text, auto cancel flag and tap target, a picture fetched from a local HTTP server, that a
 * data-only message posts nothing, and what a new token logs.
 */
package com.lannerix.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseServiceTest {
    /**
     * A fresh service is created for each test, since JUnit builds a new test instance per test
     * method.
     */
    private final MyFirebaseService service = Robolectric.buildService(MyFirebaseService.class).create().get();

    private Notification deliver(Bundle bundle) {
        // Callers add their own entries first. These gcm.n.* entries then supply the notification
        // part, including the title and body the tests assert.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "New videos");
        bundle.putString("gcm.n.body", "Tap to watch");
        service.onMessageReceived(new RemoteMessage(bundle));
        List<Notification> posted = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must be posted per message.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void notificationMessagePostsNotificationThatOpensSplash() {
        Notification notification = deliver(new Bundle());

        assertEquals("com.example.hdvideoplayerFCM_ID", notification.getChannelId());
        assertEquals("New videos", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to watch", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The content intent is a PendingIntent, and the intent saved in it must target the splash
        // screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Without a picture entry, no big picture is attached.
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void pictureUrlAddsBigPictureWithBodyAsSummary() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back from getAddress
        // when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The path is relative to the directory the tests run in. Serving the app's own logo means
        // the download is a real PNG.
        byte[] body = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_smart_logo.png"));
        server.createContext("/picture.png", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("picture", "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/picture.png");
            Notification notification = deliver(bundle);

            assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
            // With a picture, the body also becomes the summary text of the big picture style.
            assertEquals("Tap to watch", notification.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop(0);
        }
    }

    @Test
    public void dataOnlyMessageKeepsCustomStringEntriesAndPostsNothing() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("message_type", "gcm");
        bundle.putString("collapse_key", "key");
        bundle.putString("google.sent_time", "1");
        // The int entry and the standard keys from, message_type, collapse_key and
        // google.sent_time must stay out of the data map, so only the string category remains.
        bundle.putInt("count", 3);
        bundle.putString("category", "songs");
        RemoteMessage message = new RemoteMessage(bundle);
        bundle.putString("gcm.n.title", "t");

        service.onMessageReceived(message);

        assertEquals(Collections.singletonMap("category", "songs"), message.data);
        // No notification is posted for this message.
        assertTrue(shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void newTokenLogsInstanceIdFailure() {
        service.onNewToken("token");
        // Idling lets the result posted to the main looper run before the log is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The failure is logged under the tag ContentValues, and the first entry carries both the
        // message and its throwable.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ContentValues").get(0);
        assertEquals("getInstanceId failed", item.msg);
        assertEquals("SERVICE_NOT_AVAILABLE", item.throwable.getMessage());
    }
}
