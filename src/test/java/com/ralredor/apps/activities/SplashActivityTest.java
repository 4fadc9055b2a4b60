/*
 * Drives the older splash screen through its timed reveal, the consent button and the hand-off to
 * the home. HomeSteps.answered seeds the stored answers before the splash starts. AppRunner then
 * advances simulated time, so each assertion checks the screen at a fixed moment: the panel is
 * still hidden at 3 s and shown at 7 s, and the home appears only after the interstitial has
 * closed.
 */
package com.ralredor.apps.activities;

import static com.ralredor.apps.activities.HomeSteps.answered;
import static com.ralredor.apps.activities.HomeSteps.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.R;
import com.ralredor.apps.SharedPrefs;
import com.ralredor.apps.ads.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2: the older splash waits, asks for consent with a native ad, then opens the home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void consentPanelUntilAgreedThenHome() {
        answered(true, false);
        AppRunner runner = new AppRunner();
        Activity splash = runner.start(SplashActivity.class);
        // After 3000 ms of simulated time the privacy panel is still fully transparent. The next
        // 4000 ms (7 s in total) bring its alpha to 1, so the fade ends somewhere between the two
        // checks.
        runner.run(3000);
        assertEquals(0f, splash.findViewById(R.id.cl_privacy_policy).getAlpha(), 0.01f);
        runner.run(4000);
        assertEquals(1f, splash.findViewById(R.id.cl_privacy_policy).getAlpha(), 0.01f);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ad_layout).getVisibility());
        assertNotNull(splash.findViewById(R.id.ad_layout).findViewById(R.id.native_ad_view));

        splash.findViewById(R.id.agree_btn).performClick();
        // The interstitial is up over the splash, and the home opens once it is dismissed.
        assertTrue(AppOpenManager.isShowingOtherAd);
        assertEquals(splash, runner.front());
        runner.run(5000);
        assertFalse(AppOpenManager.isShowingOtherAd);
        // The consent is kept under the "agreed" key and read with false as the default, so a
        // missing write fails this check.
        assertTrue(SharedPrefs.read(app(), "agreed", false));
        assertTrue(runner.front() instanceof MainActivityNew);
    }
}
