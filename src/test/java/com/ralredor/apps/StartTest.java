/*
 * Starts the splash activity, runs it for 3000 ms of app time, and expects exactly two activities
 * to have come to the front: the splash, then the home MainActivityNew_V_A.
 */
package com.ralredor.apps;

import static org.junit.Assert.assertEquals;

import com.ralredor.apps.activities.MainActivityNew_V_A;
import com.ralredor.apps.activities.SplashNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashHandsOverToHome() {
        AppRunner runner = new AppRunner();
        runner.start(SplashNewActivity.class);
        runner.run(3000);
        assertEquals(Arrays.asList(SplashNewActivity.class.getName(), MainActivityNew_V_A.class.getName()), runner.fronts);
    }
}
