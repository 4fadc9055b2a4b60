/*
 * Keeps one Play Billing client and publishes its state through LiveData fields. After init builds
 * the client and connects, it loads owned purchases and sellable product details. Purchases
 * started by makePurchase come back through purchasesUpdatedListener, which uses the type stored
 * in currentType to either consume or acknowledge each one. Ownership is written through
 * setPurchased1, which keeps isPurchased and livePurchase in step. init must run before any other
 * call, because every query and purchase path reads the lateinit billingClient.
 */
package com.ralredor.apps.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.ralredor.apps.Globals
import com.ralredor.apps.PhotoApp
import com.ralredor.apps.Utils
import org.json.JSONObject

object BillingUtil  {
    /**
     * Reading it before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    private const val REBEL_BILL = "rebel_billing"
  /**
   * A plain copy of livePurchase for callers that read the flag without observing it; within this
   * object only setPurchased1 writes it.
   */
  var isPurchased = false

    /**
     * Holds only the three subscription plans. The remove-ad in-app product is queried separately
     * in queryAvailableProducts, so its details go to liveProducts instead of products.
     */
    private val productsToBuy = listOf(
        addProduct(Globals.BILLING_PRODUCT_ID_WEEKLY, BillingClient.ProductType.SUBS),
        addProduct(Globals.BILLING_PRODUCT_ID_MONTHLY, BillingClient.ProductType.SUBS),
        addProduct(Globals.BILLING_PRODUCT_ID_YEARLY, BillingClient.ProductType.SUBS),
    )


       /**
        * Replaced as a whole, never appended to: queryPurchasedProducts clears it and then stores
        * the purchased-state subset, while the listener stores each batch the client delivers.
        */
       var purchasedProducts: List<Purchase> = emptyList()


    
    /**
     * Set with postValue because the billing callbacks that change it run off the main thread.
     */
    val livePurchase= MutableLiveData<Boolean>(false)
    /**
     * Set to true only when the listener sees a non-consumable purchase reach PURCHASED; nothing
     * in this object sets it back to false.
     */
    val recentPurchase=MutableLiveData<Boolean>(false)

    /**
     * Stored by makePurchase so the asynchronous listener knows how to finish the purchase. With
     * the SUBSCRIPTION default, purchases that arrive without a prior makePurchase are
     * acknowledged.
     */
    private var currentType: ProductType = ProductType.SUBSCRIPTION

    fun init(context: Context) {
        Log.v(REBEL_BILL, "init")
        // The listener is attached here, so every billing flow launched on this client reports its
        // result to purchasesUpdatedListener.
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // Connects right away; the queries run only after setup reports OK.
        startBillingConnection()
    }

    enum class ProductType {
        SUBSCRIPTION,
        CONSUMABLE,
        NON_CONSUMABLE
    }

    // Handles new purchases and reports the bought product id to analytics
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                // Only an OK result with a non-null list is handled; any other response code is
                // ignored here.
                for (purchase in purchases) {
                    purchasedProducts=purchases

                    handlePurchase(purchase)
                    try {
                        // The product id is read from the purchase's raw JSON. A parse or
                        // analytics failure is caught, so one bad record does not stop the rest of
                        // the batch.
                        var data: String = purchase.originalJson.toString()
                        val jsonObject = JSONObject(data)
                        var productId = jsonObject.getString("productId")
                        Log.d("aaaaaa12", productId)
                        var mContext: Context? = PhotoApp.context
                        Utils.logEventFirebaseAnalytics(mContext, productId)
                    } catch (e: Exception) {
                    }
                }
            }
        }

    val products = MutableLiveData<List<ProductDetails>>()
    val liveProducts = MutableLiveData<List<ProductDetails>>()



    /**
     * Consumables are consumed so they can be bought again. Any other type is acknowledged once it
     * is PURCHASED; a PENDING purchase is left alone until a later update.
     */
    private fun handlePurchase(purchase: Purchase) {
        when (currentType) {

            ProductType.CONSUMABLE -> {
                handleConsumablePurchase(purchase)
            }

            else -> {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    this.acknowledgePurchase(purchase.purchaseToken)
                    recentPurchase.postValue(true)
                }
            }
        }
    }

    /**
     * Only PURCHASED items are consumed, and the consume callback takes no action for any result
     * code.
     */
    private fun handleConsumablePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                    }
                }
            }
        }
    }


    private fun startBillingConnection() {
        Log.v(REBEL_BILL, "starting")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Purchases are loaded before products; other result codes are only logged.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchasedProducts()
                    queryAvailableProducts()
                }
                Log.v(REBEL_BILL, billingResult.responseCode.toString())
            }

            override fun onBillingServiceDisconnected() {
                Log.v(REBEL_BILL, "disconnected")
            }
        })
    }

    /**
     * The INAPP query is nested inside the SUBS callback so both lists can be joined. For example,
     * one active plan plus a remove-ad purchase gives a two-item list. Only the SUBS result code
     * is logged.
     */
    internal fun queryPurchasedProducts() {
        Log.v(REBEL_BILL, "queryPurchasedProducts()")
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult: BillingResult, subsPurchases: MutableList<Purchase> ->
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            ) { _, inAppPurchases ->
                val purchases = subsPurchases + inAppPurchases
                Log.v(REBEL_BILL, "queryPurchasesAsync " + billingResult.responseCode)
                // Cleared first so a stale list does not remain when nothing is owned now.
                purchasedProducts= arrayListOf()
                val completedPurchases = purchases.filter {
                    it.purchaseState == Purchase.PurchaseState.PURCHASED
                }
                // Any PURCHASED item of either type counts as ownership. Pending items are
                // filtered out, so a user whose only purchase is pending gets false.
                if (completedPurchases.isNotEmpty()) {
                    purchasedProducts= completedPurchases
                    for (purchase in completedPurchases) {
                        if (!purchase.isAcknowledged) {
                            // Purchases still unacknowledged at query time are acknowledged here
                            // as well as in the listener path.
                            acknowledgePurchase(purchase.purchaseToken)
                        }
                    }
                   setPurchased1(true)

                } else
                    setPurchased1(false)
            }
        }


    }


    /**
     * The completion callback does not read its BillingResult; it always calls
     * setPurchased1(true).
     */
    fun acknowledgePurchase( token: String) {
        billingClient.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(token)
                .build()
        ) {
            setPurchased1(true)
        }
    }
    /**
     * The plain flag changes at once, while the LiveData changes through postValue, so observers
     * see the new value on the main thread slightly later.
     */
    fun setPurchased1(isPurchase: Boolean){

       isPurchased=isPurchase

        livePurchase.postValue(isPurchase)
    }

    private fun addProduct(productId: String, productType: String): QueryProductDetailsParams.Product {
        return QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()
    }

    /**
     * Sends two independent requests that may finish in either order. A non-OK result leaves the
     * matching LiveData unchanged.
     */
    internal fun queryAvailableProducts() {
        Log.v(REBEL_BILL, "queryAvailableProducts()")
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productsToBuy)
            .build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult: BillingResult, productDetailsList: List<ProductDetails> ->
            Log.v(REBEL_BILL, "queryProductDetailsAsync ${billingResult.responseCode}$productDetailsList")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                products.postValue(productDetailsList)
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(addProduct(Globals.BILLING_PRODUCT_ID_REMOVE_AD, BillingClient.ProductType.INAPP))).build()
        ) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) liveProducts.postValue(productDetailsList)
        }
    }

    /**
     * currentType must be set before the flow starts, because the listener reads it when the
     * result arrives. For subscriptions the first offer's token is attached; in-app products have
     * no subscriptionOfferDetails, so no token is set.
     */
    fun makePurchase(activity: Activity, productDetails: ProductDetails,productType: ProductType) {
        currentType=productType
        val productDetailsParamsList =BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .apply { productDetails.subscriptionOfferDetails?.get(0)?.let { setOfferToken(it.offerToken) } }
                        .build()
                )
            )
            .build()

        // The launch result is discarded, so the outcome reaches this object only through
        // purchasesUpdatedListener.
        billingClient.launchBillingFlow(activity, productDetailsParamsList)

    }

    /**
     * Treats the product as NON_CONSUMABLE, so a successful purchase is acknowledged rather than
     * consumed.
     */
    fun launchPurchaseFlow(productDetails: ProductDetails, activity: Activity) =
        makePurchase(activity, productDetails, ProductType.NON_CONSUMABLE)
}
