/*
 * Exercises the ad layer through MyAdManagerRunTimeLoad and AppOpenManager. The cases are: the
 * app-open ad and home banner after the splash, the app-open ad on returning to the app, the
 * interstitial's minimum interval, the reward fallback, and no ads once a product is owned. Ad
 * state lives in statics. So @Before resets the last-shown time and the other-ad flag and records
 * the app-open LiveData into a list, and @After removes that observer and clears ownership.
 * Interstitial closes are counted in closed through the callback given to showInterstitial.
 */
package com.ralredor.apps.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.ralredor.apps.AppRunner;
import com.ralredor.apps.Globals;
import com.ralredor.apps.R;
import com.ralredor.apps.activities.MainActivityNew_V_A;
import com.ralredor.apps.activities.RemoveAdsActivity;
import com.ralredor.apps.activities.SplashNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/** J11: the ads the stand-in SDK serves, their time gate, and no ads once paid. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Every value posted to isAppOpenShowing while the observer is registered, in the order
     * posted.
     */
    private final List<Boolean> appOpenShowing = new ArrayList<>();
    private final Observer<Boolean> appOpenObserver = appOpenShowing::add;
    /**
     * How many interstitial or fallback callbacks have run in the current test.
     */
    private int closed;

    @Before
    public void watchAppOpen() {
        // Static ad state as a fresh process has it, whatever earlier tests left.
        MyAdManagerRunTimeLoad.INSTANCE.setClickTimeAfterAdShown(0);
        AppOpenManager.isShowingOtherAd = false;
        // observeForever needs no lifecycle owner, so values are recorded whatever state the
        // activity is in.
        AppOpenManager.isAppOpenShowing.observeForever(appOpenObserver);
    }

    @After
    public void unpaid() {
        AppOpenManager.isAppOpenShowing.removeObserver(appOpenObserver);
        BillingClient.ownedProductIds.clear();
        BillingUtil.INSTANCE.setPurchased1(false);
    }

    @Test
    public void startShowsAppOpenAdThenTheHomeBanner() {
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner runner = new AppRunner();
        runner.start(SplashNewActivity.class);
        Activity home = runner.run(3000);
        assertTrue(home instanceof MainActivityNew_V_A);
        assertTrue(appOpenShowing.contains(true));
        // The banner container's first child being an AdView shows that the banner was added.
        assertTrue(((ViewGroup) home.findViewById(R.id.admob_banner)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void appOpenAdShowsOnReturnToTheApp() {
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner runner = new AppRunner();
        runner.start(SplashNewActivity.class);
        Activity home = runner.run(3000);
        // The number of activities that have come to the front so far. The same count afterwards
        // means that returning started no new screen.
        int opened = runner.fronts.size();
        appOpenShowing.clear();
        assertEquals(home, runner.leaveAndReturn());
        // Returning must post exactly one show followed by one dismissal, in that order.
        assertEquals(Arrays.asList(true, false), appOpenShowing);
        assertTrue(home instanceof MainActivityNew_V_A);
        assertEquals(opened, runner.fronts.size());
    }

    @Test
    public void interstitialWaitsTheIntervalAfterOneWasShown() {
        AppRunner runner = new AppRunner();
        Activity activity = runner.start(RemoveAdsActivity.class);
        // A 30-second gap is set after the activity starts, and the interstitial is loaded and
        // given 100 ms before the first show.
        MyAdManagerRunTimeLoad.INSTANCE.setInterstitialIntervalSeconds(30);
        MyAdManagerRunTimeLoad.INSTANCE.loadStaticInterstitial(activity);
        runner.run(100);
        // The first show is allowed because @Before zeroed the last-shown time. The callback runs
        // only when the ad closes, so closed goes from 0 to 1 only after the 4000 ms run.
        showInterstitial(activity);
        assertEquals(0, closed);
        runner.run(4000);
        assertEquals(1, closed);
        // Inside the interval no ad shows and the callback runs at once, raising closed to 2 with
        // no wait.
        showInterstitial(activity);
        assertEquals(2, closed);
        // The wall clock moves just past the 30 s: the gate opens only once more than the interval passed.
        MyAdManagerRunTimeLoad.INSTANCE.setClickTimeAfterAdShown(MyAdManagerRunTimeLoad.INSTANCE.getClickTimeAfterAdShown() - 30_001);
        // With the stored time moved 30001 ms back, the last show is just over 30 s ago. So this
        // call shows an ad, and its callback waits for the close.
        showInterstitial(activity);
        assertEquals(2, closed);
        runner.run(4000);
        assertEquals(3, closed);
    }

    @Test
    public void interstitialShownInPlaceOfARewardIsNotOfferedAgain() {
        AppRunner runner = new AppRunner();
        Activity activity = runner.start(RemoveAdsActivity.class);
        MyAdManagerRunTimeLoad.INSTANCE.loadStaticInterstitial(activity);
        runner.run(100);
        // A second reward is asked for as the first ad closes, before the next ad has loaded.
        MyAdManagerRunTimeLoad.INSTANCE.showRewardFallbackInterstitial(activity, () -> {
            closed++;
            MyAdManagerRunTimeLoad.INSTANCE.showRewardFallbackInterstitial(activity, () -> {
                closed++;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Both callbacks run, including the nested one made as the first ad closes, giving closed
        // 2 after 4000 ms.
        runner.run(4000);
        assertEquals(2, closed);
    }

    @Test
    public void purchasedUserGetsNoAdsFromTheStart() {
        // Owning the weekly product before the splash starts makes the user paid from the first
        // screen.
        BillingClient.ownedProductIds.add(Globals.BILLING_PRODUCT_ID_WEEKLY);
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner runner = new AppRunner();
        runner.start(SplashNewActivity.class);
        Activity home = runner.run(3000);
        assertTrue(home instanceof MainActivityNew_V_A);
        runner.leaveAndReturn();
        // No app-open show is recorded even after leaving and returning, and the banner container
        // stays empty.
        assertFalse(appOpenShowing.contains(true));
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.admob_banner)).getChildCount());
        // For a paid user the callback still runs, and at once, while the other-ad flag stays
        // false.
        showInterstitial(home);
        assertEquals(1, closed);
        assertFalse(AppOpenManager.isShowingOtherAd);
    }

    /**
     * Passes a lambda returning Unit, which is what a Kotlin () -> Unit parameter needs from Java.
     * Each close adds one to closed.
     */
    private void showInterstitial(Activity activity) {
        MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(activity, () -> {
            closed++;
            return Unit.INSTANCE;
        });
    }
}
