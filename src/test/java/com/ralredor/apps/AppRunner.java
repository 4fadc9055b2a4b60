package com.ralredor.apps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

/**
 * The host's part of running the app on Robolectric, as Android would: it starts activities that
 * the app starts (in one task, delivering results to the activity that asked), brings back the one
 * below when the front one finishes, and runs the main looper through the app's delays. Intents
 * for other apps (camera, share, store) are recorded in {@link #external} and not followed.
 */
public class AppRunner {

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    public final List<String> fronts = new ArrayList<>();
    public final List<Intent> external = new ArrayList<>();
    private final Application application = RuntimeEnvironment.getApplication();

    public AppRunner() {
        // FileProvider caches the roots of the first test's files dir; each test has its own.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity of intent as the bottom of the task. */
    public Activity start(Intent intent) {
        open(intent, -1);
        return front();
    }

    public Activity start(Class<? extends Activity> activityClass) {
        return start(new Intent(application, activityClass));
    }

    public Activity front() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Runs the main looper for the given time, following activity starts and finishes. */
    public Activity run(long millis) {
        for (long passed = 0; passed <= millis; passed += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
        }
        return front();
    }

    /** The person leaves the app (the front activity stops) and comes back to it. */
    public Activity leaveAndReturn() {
        stack.peek().controller.pause().stop();
        stack.peek().controller.restart().resume();
        return idle();
    }

    /** Runs until the main looper has nothing due, without letting time pass. */
    public Activity idle() {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return front();
    }

    /** Runs until front is of the given class or the time is up, giving background threads time. */
    public Activity runUntil(Class<? extends Activity> activityClass, long millis) {
        for (long passed = 0; passed <= millis && !activityClass.isInstance(front()); passed += 50) {
            run(0);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(45));
        }
        return front();
    }

    private void follow() {
        for (boolean changed = true; changed; ) {
            changed = false;
            Activity front = front();
            // Robolectric records each start twice, with and without its request code: take both.
            Intent intent = shadowOf(application).getNextStartedActivity();
            ShadowActivity.IntentForResult next = intent == null || front == null ? null
                    : shadowOf(front).getNextStartedActivityForResult();
            if (intent != null) {
                if (intent.getComponent() == null) {
                    external.add(intent);
                    System.out.println("external: " + intent);
                } else {
                    open(intent, next != null ? next.requestCode : -1);
                }
                changed = true;
            } else if (front != null && front.isFinishing()) {
                close();
                changed = true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        Class<? extends Activity> activityClass;
        try {
            activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Entry below = stack.peek();
        if (below != null) {
            below.controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        stack.push(new Entry(controller, intent, requestCode));
        System.out.println("front: " + activityClass.getName());
        fronts.add(activityClass.getName());
        if (below != null) {
            below.controller.stop();
            if (below.controller.get().isFinishing()) {
                below.controller.destroy();
                stack.remove(below);
            }
        }
    }

    private void close() {
        Entry top = stack.pop();
        Activity finished = top.controller.get();
        top.controller.pause();
        Entry below = stack.peek();
        if (below != null) {
            if (top.requestCode >= 0) {
                shadowOf(below.controller.get()).receiveResult(top.intent, shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
            }
            below.controller.restart().resume();
            System.out.println("front: " + below.controller.get().getClass().getName());
            fronts.add(below.controller.get().getClass().getName());
        }
        top.controller.stop().destroy();
    }

    /** The front window, with a showing dialog drawn over its centre. */
    public Bitmap screenshot() {
        View root = front().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View view = dialog.getWindow().getDecorView();
            if ((dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * dialog.getWindow().getAttributes().dimAmount), 0, 0, 0));
            }
            canvas.save();
            canvas.translate((root.getWidth() - view.getWidth()) / 2f, (root.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    public File saveScreenshot(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            screenshot().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
