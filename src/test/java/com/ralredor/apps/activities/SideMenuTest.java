/*
 * Opens the side menu from the MainActivityNew_V_A home and taps each row, checking the intent it
 * starts through HomeSteps.tap, or the rate dialog for Rate us.
 */
package com.ralredor.apps.activities;

import static com.ralredor.apps.activities.HomeSteps.answered;
import static com.ralredor.apps.activities.HomeSteps.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralredor.apps.AppRunner;
import com.ralredor.apps.R;
import com.ralredor.apps.dialog.RateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J5: the side menu opened from the home, each row's result. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

    @Test
    public void eachRowShowsItsResult() {
        answered(true, true);
        AppRunner runner = new AppRunner();
        // The menu opens after a delay, so the runner advances 300 ms before taking the front
        // activity.
        runner.start(MainActivityNew_V_A.class).findViewById(R.id.ivMenuMain).performClick();
        runner.run(300);
        Activity menu = runner.front();
        assertTrue(menu instanceof SideMenuItemsActivity);
        assertEquals(View.GONE, menu.findViewById(R.id.llExit).getVisibility());

        assertEquals(SubscriptionsActivity.class.getName(), component(tap(menu, R.id.llRemoveAds).intent));
        assertEquals(PrivacyPolicy.class.getName(), component(tap(menu, R.id.llPrivacyPolicy).intent));

        // Share and feedback start a chooser; the SEND intent itself travels in the chooser's
        // EXTRA_INTENT.
        Intent share = tap(menu, R.id.llShareApp).intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));

        Intent mail = tap(menu, R.id.llFeedback).intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        // The address comes from the email_feedback string resource, as a one-element array.
        assertArrayEquals(new String[]{menu.getString(R.string.email_feedback)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Intent customAd = tap(menu, R.id.ivCustomAd).intent;
        assertEquals(Intent.ACTION_VIEW, customAd.getAction());
        assertEquals("play.google.com", customAd.getData().getHost());

        // Rate us shows a dialog rather than starting a screen, so it is clicked directly instead
        // of through tap.
        menu.findViewById(R.id.llRateUs).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog && rate.isShowing());
        // The menu's nati view is hidden while the rate dialog is open and shown again after
        // Later.
        assertEquals(View.GONE, menu.findViewById(R.id.nati).getVisibility());
        rate.findViewById(R.id.tv_later).performClick();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.nati).getVisibility());
    }

    /**
     * Class name of the intent's explicit component.
     */
    private static String component(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
