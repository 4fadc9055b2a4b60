// Stand-in for Google Play Billing, which cannot be had here: told the outcome of
// BillingClient.consumeAsync, with the consumed purchase token.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
