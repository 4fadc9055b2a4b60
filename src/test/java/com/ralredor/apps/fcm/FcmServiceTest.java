/*
 * Drives the messaging service end to end against a local HTTP server that serves two solid PNGs,
 * then inspects what Robolectric's shadow notification manager recorded. Each test builds a
 * data-only message with the helper and hands it to receive. That method runs the delivery on its
 * own thread while idling the main looper, then reads notification 2 back. The server is created
 * and started before each test and stopped after it, so the image URLs answer only inside a test.
 * The second test sends malformed image URLs and checks that the texts still arrive without either
 * image.
 */
package com.ralredor.apps.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/** J21: a data message posts notification 2 with its texts, images and link. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

    /**
     * Recreated for every test; its port is known only after binding.
     */
    private HttpServer server;

    @Before
    public void serveImages() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default; each
        // test reads the chosen port back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Two different colours let the pixel checks tell the images apart: the large icon must be
        // red and the expanded picture blue.
        serve("/icon.png", png(Color.RED));
        serve("/feature.png", png(Color.BLUE));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void messagePostsNotificationWithImagesAndLink() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Notification notification = receive(message(base + "/icon.png", base + "/feature.png"));

        assertEquals("selfie_editor_fcm_channel", notification.getChannelId());
        assertEquals("New filters", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try them now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Context context = RuntimeEnvironment.getApplication();
        // The large icon comes back as an Icon, and loading it as a drawable gives the decoded
        // bitmap. Every pixel of the solid 16x16 image carries the served colour, so the point
        // (4,4) is arbitrary.
        Bitmap icon = ((BitmapDrawable) notification.getLargeIcon().loadDrawable(context)).getBitmap();
        assertEquals(Color.RED, icon.getPixel(4, 4));
        Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertEquals(Color.BLUE, picture.getPixel(4, 4));
        // The saved intent is what a tap fires: a view action on the message's app_url value.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.org/app", tap.getDataString());
        // Android 14 (the target) refuses a mutable PendingIntent around an implicit intent.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
    }

    @Test
    public void invalidImageUrlsStillPostTheNotification() throws Exception {
        // Neither string is a fetchable http address, so both downloads must fail while the title
        // and text still post.
        Notification notification = receive(message("not a url", "ftp:/feature"));

        assertEquals("New filters", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(notification.getLargeIcon());
        assertNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    /**
     * The payload has data keys only, so everything shown must be built by the service from these
     * values.
     */
    private static RemoteMessage message(String icon, String feature) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "New filters");
        data.put("short_desc", "Try them now");
        data.put("icon", icon);
        data.put("feature", feature);
        data.put("app_url", "https://example.org/app");
        return new RemoteMessage.Builder("app").setData(data).build();
    }

    /** Delivers the message as Firebase does, off the main thread, and returns notification 2. */
    private static Notification receive(RemoteMessage message) throws Exception {
        FcmService service = Robolectric.setupService(FcmService.class);
        // Delivery runs off the main thread, as the service would see it from Firebase, so
        // blocking image downloads are allowed there.
        Thread delivery = new Thread(() -> service.onMessageReceived(message));
        delivery.start();
        // Polls every 20 ms. Between polls the main looper is idled, so anything the delivery
        // thread posts there and waits on can run instead of stalling it.
        while (delivery.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            delivery.join(20);
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification returns null when nothing was posted under id 2, and the assert turns
        // that into a named failure.
        Notification notification = shadowOf(manager).getNotification(2);
        assertNotNull("notification 2 posted", notification);
        return notification;
    }

    private void serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            // The known length makes a fixed-length body, and closing the stream in
            // try-with-resources completes the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static byte[] png(int color) {
        // The image is a 16x16 opaque fill. PNG is lossless, so the quality argument of 100 has no
        // effect and the decoded pixels match the colour exactly.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
