// Stand-in for Google Play Billing, which cannot be had here. It talks to no store and answers
// "unpaid": the connection sets up OK, product details for the queried ids are read from the
// settings file billing_products.json on the class path, queryPurchasesAsync finds nothing owned,
// and launchBillingFlow (logged under the tag "BillingClient") ends as if the user cancelled
// (USER_CANCELED, null purchases).
// A test alone may make products owned by adding their ids to ownedProductIds: then
// queryPurchasesAsync returns PURCHASED purchases for those of the queried type, and buying one
// of them reports OK with its purchase. Nothing in the app sets it. All listeners run on the
// main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingClient {

    /** Ids of the products the user owns. Empty unless a test fills it. */
    public static final Set<String> ownedProductIds = Collections.synchronizedSet(new LinkedHashSet<>());

    private static final String TAG = "BillingClient";
    private static final String SETTINGS_FILE = "billing_products.json";
    private static final Set<String> acknowledgedTokens = Collections.synchronizedSet(new HashSet<>());

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        Map<String, ProductDetails> catalog;
        try {
            catalog = readCatalog();
        } catch (IOException | JSONException e) {
            Log.e(TAG, "cannot read " + SETTINGS_FILE, e);
            mainHandler.post(() -> listener.onProductDetailsResponse(
                    BillingResult.of(BillingResponseCode.ERROR), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = catalog.get(product.productId);
            if (details != null && details.getProductType().equals(product.productType)) {
                found.add(details);
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        List<String> owned;
        synchronized (ownedProductIds) {
            owned = new ArrayList<>(ownedProductIds);
        }
        if (!owned.isEmpty()) {
            try {
                Map<String, ProductDetails> catalog = readCatalog();
                for (String productId : owned) {
                    ProductDetails details = catalog.get(productId);
                    if (details != null && details.getProductType().equals(params.productType)) {
                        purchases.add(purchaseOf(productId));
                    }
                }
            } catch (IOException | JSONException e) {
                Log.e(TAG, "cannot read " + SETTINGS_FILE, e);
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.isEmpty()
                ? null : params.productDetailsParamsList.get(0).productDetails.getProductId();
        boolean owned = productId != null && ownedProductIds.contains(productId);
        Log.i(TAG, "billing flow for " + productId + (owned ? ": bought" : ": cancelled by the user"));
        if (owned) {
            Purchase purchase;
            try {
                purchase = purchaseOf(productId);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            List<Purchase> purchases = new ArrayList<>(Collections.singletonList(purchase));
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    BillingResult.of(BillingResponseCode.OK), purchases));
        } else {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    BillingResult.of(BillingResponseCode.USER_CANCELED), null));
        }
        return BillingResult.of(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        acknowledgedTokens.add(params.purchaseToken);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.OK)));
    }

    /** Consuming a purchase ends the ownership of its product. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        synchronized (ownedProductIds) {
            ownedProductIds.removeIf(productId -> tokenOf(productId).equals(params.purchaseToken));
        }
        acknowledgedTokens.remove(params.purchaseToken);
        mainHandler.post(() -> listener.onConsumeResponse(BillingResult.of(BillingResponseCode.OK), params.purchaseToken));
    }

    private static String tokenOf(String productId) {
        return "purchase-token-" + productId;
    }

    private static Purchase purchaseOf(String productId) throws JSONException {
        String token = tokenOf(productId);
        JSONObject json = new JSONObject();
        json.put("orderId", "GPA.local-" + productId);
        json.put("productId", productId);
        json.put("productIds", new JSONArray().put(productId));
        json.put("purchaseTime", System.currentTimeMillis());
        json.put("purchaseState", 0);
        json.put("purchaseToken", token);
        json.put("acknowledged", acknowledgedTokens.contains(token));
        return new Purchase(json.toString(), "");
    }

    /** Reads billing_products.json: {"products": [{"productId", "type", "formattedPrice", "offerToken"}]}. */
    private static Map<String, ProductDetails> readCatalog() throws IOException, JSONException {
        InputStream in = BillingClient.class.getClassLoader().getResourceAsStream(SETTINGS_FILE);
        if (in == null) {
            throw new IOException(SETTINGS_FILE + " is not on the class path");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        JSONArray products = new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getJSONArray("products");
        Map<String, ProductDetails> catalog = new LinkedHashMap<>();
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            String productId = product.getString("productId");
            catalog.put(productId, new ProductDetails(productId, product.getString("type"),
                    product.getString("formattedPrice"), product.optString("offerToken", null)));
        }
        return catalog;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
    }
}
