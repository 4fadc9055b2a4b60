// Stand-in for Google Play Billing, which cannot be had here: told the outcome of a purchase
// flow (purchases is null when the user cancelled).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
