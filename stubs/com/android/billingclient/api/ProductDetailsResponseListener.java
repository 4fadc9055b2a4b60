// Stand-in for Google Play Billing, which cannot be had here: receives the product details that
// BillingClient.queryProductDetailsAsync finds.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
