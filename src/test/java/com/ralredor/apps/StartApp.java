package com.ralredor.apps;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The start command (see README): boots the app as Android would, from the launcher activity or
 * the activity named by -Dstart.activity with string extras from -Dstart.extras ("key=value;..."),
 * runs it for -Dstart.millis (default 10000) and saves the window it rests on as
 * target/screen.png. Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
        }
        for (String pair : System.getProperty("start.extras", "").split(";")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                intent.putExtra(pair.substring(0, equals), pair.substring(equals + 1));
            }
        }
        AppRunner runner = new AppRunner();
        runner.start(intent);
        Activity front = runner.run(Long.parseLong(System.getProperty("start.millis", "10000")));
        File png = runner.saveScreenshot(new File("target/screen.png"));
        System.out.println("rests on: " + front.getClass().getName() + ", window saved as " + png.getPath());
    }
}
