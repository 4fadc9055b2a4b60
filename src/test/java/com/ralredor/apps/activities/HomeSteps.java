package com.ralredor.apps.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.ralredor.apps.SharedPrefs;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Steps shared by the tests of the homes, side menu and dialogs. */
final class HomeSteps {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private HomeSteps() {
    }

    /** Stores the answers to the permission notice and the privacy dialog. */
    static void answered(boolean gotIt, boolean agreed) {
        SharedPrefs.write(app(), "got_it", gotIt);
        SharedPrefs.write(app(), "agreed", agreed);
    }

    static void allow(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** Taps the view, lets the interstitial step pass, and returns what the activity started. */
    static ShadowActivity.IntentForResult tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return started(activity);
    }

    /** Lets the app's delays pass and returns the last activity started, if any. */
    static ShadowActivity.IntentForResult started(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** A small PNG file, as a picked image. */
    static Uri png(String name, int width, int height) throws IOException {
        File file = new File(app().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2196F3);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
