/*
 * Starts the remove-ads screen directly and checks what it shows for each billing state: price and
 * purchase card with a banner when unpaid, a no-connection message offline, and an
 * already-purchased card with no banner once the remove-ads product is owned. Billing state lives
 * in BillingClient's static ownedProductIds and BillingUtil's purchase flag, so unpaid() resets
 * both after each test.
 */
package com.ralredor.apps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.ralredor.apps.AppRunner;
import com.ralredor.apps.Globals;
import com.ralredor.apps.R;
import com.ralredor.apps.ads.BillingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J10: the remove-ads screen, started directly. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsActivityTest {

    /**
     * Both are static, so without this a purchase added by one test would carry into the next.
     */
    @After
    public void unpaid() {
        BillingClient.ownedProductIds.clear();
        BillingUtil.INSTANCE.setPurchased1(false);
    }

    @Test
    public void showsOneTimePriceAndBuyingIsAnsweredUnpaid() {
        AppRunner runner = new AppRunner();
        Activity screen = runner.start(RemoveAdsActivity.class);
        // The price arrives after the screen starts, so the runner advances 200 ms before reading
        // it.
        runner.run(200);
        assertEquals("$9.99", ((TextView) screen.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llPurchaseCard).getVisibility());
        assertTrue(((ViewGroup) screen.findViewById(R.id.admob_banner)).getChildAt(0) instanceof AdView);

        screen.findViewById(R.id.llRemoveAds).performClick();
        runner.run(100);
        // The billing flow is answered as cancelled by the user, which the test can see only
        // through the BillingClient log.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.equals("billing flow for remove_ads1: cancelled by the user")));
        assertFalse(BillingUtil.INSTANCE.isPurchased());
        screen.findViewById(R.id.llClose).performClick();
        // Close goes to the home after a delay; run returns the activity in front when it ends.
        assertTrue(runner.run(4000) instanceof MainActivityNew);
    }

    @Test
    public void offlineShowsTheMessageInsteadOfThePrice() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen reports offline instead of showing a price.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity screen = new AppRunner().start(RemoveAdsActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoInternetMessage).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llPurchaseCard).getVisibility());
    }

    @Test
    public void boughtRemoveAdsShowsTheAlreadyPurchasedCardAndNoBanner() {
        BillingClient.ownedProductIds.add(Globals.BILLING_PRODUCT_ID_REMOVE_AD);
        // The purchase query that the app's start queued now runs.
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner runner = new AppRunner();
        Activity screen = runner.start(RemoveAdsActivity.class);
        runner.run(200);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvAlreadyPurchasedCard).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llPurchaseCard).getVisibility());
        // No child in the banner container means no ad was added for a buyer.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.admob_banner)).getChildCount());
    }
}
