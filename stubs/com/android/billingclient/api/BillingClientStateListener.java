// Stand-in for Google Play Billing, which cannot be had here: told when BillingClient's
// connection is set up (always OK here) or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
