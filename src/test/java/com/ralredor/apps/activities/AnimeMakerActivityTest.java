package com.ralredor.apps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.Constants;
import com.ralredor.apps.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/** J19: the anime maker with its entries' images served from this machine (firebase_database.json). */
@RunWith(RobolectricTestRunner.class)
public class AnimeMakerActivityTest {

    /**
     * Set by serveAnimeImages and stopped by stopServer; it stays null if a test throws before
     * serving.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 closes the listener at once, without waiting for open exchanges to
            // finish.
            server.stop(0);
        }
    }

    @Test
    public void captureShowsTheDownloadedAnimeAndOkOpensTheEditor() throws Exception {
        serveAnimeImages(200);
        AppRunner runner = new AppRunner();
        AnimeMakerActivity activity = (AnimeMakerActivity) runner.start(AnimeMakerActivity.class);
        runner.run(200);

        // The captured-image frame must be visible straight after the tap, before any download has
        // finished, so this check comes before waiting.
        activity.findViewById(R.id.ivCapture).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flCapturedImageLayout).getVisibility());
        waitForResult(runner, activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llResultControls).getVisibility());
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivCapturedImage)).getDrawable()).getBitmap();
        // Pixel (5, 5) lies inside the 24x24 served image, so green here shows that the displayed
        // bitmap came from the server's response.
        assertEquals(Color.GREEN, shown.getPixel(5, 5));
        // The companion's bitmap is what EditImageActivity shows when it is opened with
        // KEY_IS_FROM_ANIME_MAKER, so OK must hand over this same result.
        assertEquals(shown, AnimeMakerActivity.AnimeCompanion.getBitmapCaptured());

        activity.findViewById(R.id.tvOK).performClick();
        // runUntil returns the front activity once it is an EditImageActivity, giving up after
        // 6000 ms of app time.
        assertTrue(runner.runUntil(EditImageActivity.class, 6000) instanceof EditImageActivity);
        assertTrue(runner.front().getIntent().getBooleanExtra(Constants.KEY_IS_FROM_ANIME_MAKER, false));
    }

    @Test
    public void failedDownloadShowsItsToastAndNoResult() throws Exception {
        serveAnimeImages(404);
        AppRunner runner = new AppRunner();
        AnimeMakerActivity activity = (AnimeMakerActivity) runner.start(AnimeMakerActivity.class);
        runner.run(200);

        activity.findViewById(R.id.ivCapture).performClick();
        // Polls in 50 ms steps, up to 200 times (10 s of app time), and stops as soon as any toast
        // exists; runUntil bounds each step because the editor is never expected to open here.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            runner.runUntil(EditImageActivity.class, 50);
        }
        assertEquals("Failed to generate Anime. Please try again with different pose.", ShadowToast.getTextOfLatestToast());
        // With a 404, the result controls must stay hidden as well as the toast being shown.
        assertEquals(View.GONE, activity.findViewById(R.id.llResultControls).getVisibility());
    }

    /**
     * Returns quietly after 200 rounds of 50 ms even if the image never appears, so the caller's
     * next assertion is what reports the failure.
     */
    private static void waitForResult(AppRunner runner, AnimeMakerActivity activity) {
        for (int i = 0; i < 200 && activity.findViewById(R.id.ivCapturedImage).getVisibility() != View.VISIBLE; i++) {
            runner.runUntil(EditImageActivity.class, 50);
        }
    }

    /** Answers every /anime/ request of the settings file's URLs with a green PNG, or with that status. */
    private void serveAnimeImages(int status) throws Exception {
        // A solid green 24x24 bitmap, compressed losslessly at quality 100, so the decoded pixels
        // come back exactly green.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // For any status other than 200 the body is empty, which the handler below turns into a
        // response without a body.
        byte[] body = status == 200 ? png.toByteArray() : new byte[0];
        // The address and port are fixed, so they must match the URLs the app requests; create
        // throws if the port is still bound. Backlog 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        server.createContext("/anime/", exchange -> {
            // A length of -1 tells HttpServer to send no body, and a positive length sends a
            // fixed-length body of exactly that size.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // Writing zero bytes in the error case is harmless; closing the stream ends the
                // exchange.
                out.write(body);
            }
        });
        // Without setExecutor, handlers run on the server's own dispatcher thread, so requests are
        // answered while the test thread drives the app.
        server.start();
    }
}
