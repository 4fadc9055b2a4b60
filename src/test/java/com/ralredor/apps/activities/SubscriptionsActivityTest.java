/*
 * Checks the subscriptions screen: its prices and selection ticks, a purchase flow that the
 * billing client reports as cancelled, the link to the store's subscription page, and closing back
 * to the home. Ownership is static state, held in BillingClient.ownedProductIds and in
 * BillingUtil's purchased flag. So the second test seeds an owned monthly plan before the activity
 * starts, and the @After hook clears both for the next test.
 */
package com.ralredor.apps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.ralredor.apps.AppRunner;
import com.ralredor.apps.Globals;
import com.ralredor.apps.R;
import com.ralredor.apps.ads.BillingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** J9: the subscriptions screen, reached from the home's premium button. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsActivityTest {

    /**
     * Resets the static ownership set and the purchase flag, which starting a new activity does
     * not reset. Without this, a test that adds an owned product would make later tests see a paid
     * user.
     */
    @After
    public void unpaid() {
        BillingClient.ownedProductIds.clear();
        BillingUtil.INSTANCE.setPurchased1(false);
    }

    @Test
    public void premiumButtonShowsPlansMovesTickAndSubscribeIsAnsweredUnpaid() {
        AppRunner runner = new AppRunner();
        runner.start(MainActivityNew_V_A.class).findViewById(R.id.lottieRemoveAds).performClick();
        // run(500) returns the activity in front after 500 ms, which the click on the premium
        // button should have made the subscriptions screen.
        Activity subs = runner.run(500);
        assertTrue(subs instanceof SubscriptionsActivity);
        assertEquals("$1.99", text(subs, R.id.tvPriceWeekly));
        assertEquals("$4.99", text(subs, R.id.tvPriceMonthly));
        assertEquals("$29.99", text(subs, R.id.tvPriceYearly));
        // Weekly is the plan ticked by default, before any package is clicked.
        assertEquals(View.VISIBLE, subs.findViewById(R.id.ivWeeklySelectedTick).getVisibility());

        // Picking yearly moves the single tick: the yearly tick shows and the weekly one is
        // hidden.
        subs.findViewById(R.id.llYearlyPkg).performClick();
        assertEquals(View.VISIBLE, subs.findViewById(R.id.ivYearlySelectedTick).getVisibility());
        assertEquals(View.GONE, subs.findViewById(R.id.ivWeeklySelectedTick).getVisibility());
        subs.findViewById(R.id.llRemoveAdsSubscribe).performClick();
        runner.run(100);
        // The billing flow is seen only as a log line under the tag "BillingClient". The test
        // looks there for the yearly product's cancelled result, and the purchase flag stays
        // false.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.equals("billing flow for remove_ads_yearly_subs: cancelled by the user")));
        assertFalse(BillingUtil.INSTANCE.isPurchased());

        subs.findViewById(R.id.tvCancelAnyTime).performClick();
        runner.run(0);
        // The cancel-anytime link is the last intent sent outside the app, and only its URL prefix
        // is checked.
        assertTrue(runner.external.get(runner.external.size() - 1).getDataString()
                .startsWith("https://play.google.com/store/account/subscriptions"));
        // Back is swallowed on this screen, so the activity keeps running. Only the close button
        // leaves it, reaching the home within 4000 ms.
        subs.onBackPressed();
        assertFalse(subs.isFinishing());
        subs.findViewById(R.id.llClose).performClick();
        assertTrue(runner.run(4000) instanceof MainActivityNew_V_A);
    }

    @Test
    public void ownedPlanShowsAsSubscribedAndRemovesAds() {
        // Seeding the owned monthly product before start makes the screen show that plan as
        // subscribed in place of its price, and sets the purchased flag.
        BillingClient.ownedProductIds.add(Globals.BILLING_PRODUCT_ID_MONTHLY);
        AppRunner runner = new AppRunner();
        Activity subs = runner.start(SubscriptionsActivity.class);
        runner.run(200);
        assertEquals(View.VISIBLE, subs.findViewById(R.id.tvSubscribedMonthly).getVisibility());
        assertEquals(View.GONE, subs.findViewById(R.id.tvPriceMonthly).getVisibility());
        assertEquals(View.GONE, subs.findViewById(R.id.tvSubscribedWeekly).getVisibility());
        assertTrue(BillingUtil.INSTANCE.isPurchased());
    }

    /**
     * Reads a TextView's text as a String. The cast throws ClassCastException if the id names
     * another kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
