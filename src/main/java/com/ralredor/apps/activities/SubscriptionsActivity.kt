/*
 * Shows the subscription plans, lets the user pick one and starts the purchase. Product details
 * arrive through the BillingUtil.products observer, which fills in the prices and wires up the
 * plan and subscribe buttons. Choosing a plan writes selectedProduct and moves the tick through
 * updateView, and the subscribe button passes that product to BillingUtil.makePurchase. On every
 * resume, owned subscriptions are queried, stored in BillingUtil.purchasedProducts, marked as
 * subscribed on screen and acknowledged.
 */
package com.ralredor.apps.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryPurchasesParams
import com.ralredor.apps.Globals
import com.ralredor.apps.R
import com.ralredor.apps.Utils
import com.ralredor.apps.ads.BillingUtil
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad
import com.ralredor.apps.databinding.ActivitySubscriptionsBinding
import org.json.JSONObject

class SubscriptionsActivity : AppCompatActivity() {
    private val binding: ActivitySubscriptionsBinding by lazy { ActivitySubscriptionsBinding.inflate(layoutInflater) }
    /**
     * Plan that the subscribe button buys. It stays null until products load, or if the chosen
     * plan's id was not among them; the resulting !! failure is caught, so the click does nothing.
     */
    private var selectedProduct: ProductDetails? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lottiePromoBg.setAnimation(R.raw.lottie_remove_ads_screen_bg)
        binding.lottiePromoBg.loop(true)
        Utils.PulseAnimBoom(binding.llRemoveAdsSubscribe)
        // The activity finishes only in the interstitial's callback, after the ad flow ends.
        binding.llClose.setOnClickListener { MyAdManagerRunTimeLoad.showInterstitial(this) { finish() } }
        binding.tvCancelAnyTime.setOnClickListener { manageSubscription() }
        binding.llUnSubscribe.setOnClickListener { manageSubscription() }
        BillingUtil.products.observe(this) {
            // Null means products have not loaded yet, while an empty list hides the whole
            // purchase card.
            if (it == null) return@observe
            if (it.isEmpty()) binding.llPurchaseCard.visibility = View.GONE
            else {
                var weekly: ProductDetails? = null
                var monthly: ProductDetails? = null
                var yearly: ProductDetails? = null
                // Ids other than the three plan ids are ignored, and for a repeated id the later
                // item wins.
                for (item in it) {
                    if (item.productId == Globals.BILLING_PRODUCT_ID_WEEKLY) weekly = item
                    if (item.productId == Globals.BILLING_PRODUCT_ID_MONTHLY) monthly = item
                    if (item.productId == Globals.BILLING_PRODUCT_ID_YEARLY) yearly = item
                }
                // Weekly starts as the selected plan, matching updateView code 1.
                selectedProduct = weekly
                updateView(1)
                // A missing product leaves the price text null. Exceptions beyond the index case
                // that getPrice already handles are swallowed here.
                try {
                    binding.tvPriceWeekly.text = weekly?.let { getPrice(it) }
                } catch (e: Exception) {
                }
                try {
                    binding.tvPriceMonthly.text = monthly?.let { getPrice(it) }
                } catch (e: Exception) {
                }
                try {
                    binding.tvPriceYearly.text = yearly?.let { getPrice(it) }
                } catch (e: Exception) {
                }
                // Plan codes for updateView are 0 monthly, 1 weekly and 2 yearly. Each emission
                // replaces these listeners, so they capture the latest product objects.
                binding.llWeeklyPkg.setOnClickListener { selectedProduct = weekly; updateView(1) }
                binding.llMonthlyPkg.setOnClickListener { selectedProduct = monthly; updateView(0) }
                binding.llYearlyPkg.setOnClickListener { selectedProduct = yearly; updateView(2) }
                binding.llRemoveAdsSubscribe.setOnClickListener {
                    try {
                        makePurchase(selectedProduct!!)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // A recent purchase logs one analytics event. onDestroy resets the flag so a replayed true
        // does not log again on a later screen.
        BillingUtil.recentPurchase.observe(this) { if (it) Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventRemoveAdsSubscribed) }
    }

    /**
     * Back presses are ignored, so the close button with its interstitial is the only way out.
     */
    override fun onBackPressed() {}
    override fun onResume() {
        super.onResume()
        // Runs on every resume so that a purchase finished in the billing flow shows when the user
        // returns.
        BillingUtil.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build())
        { _, it ->
            BillingUtil.purchasedProducts = ArrayList()
            if (it.isNotEmpty()) {
                BillingUtil.purchasedProducts = it
                checkPurchases()
                // Every purchase not yet acknowledged is acknowledged, then the purchased flag is
                // set.
                it.forEach { p -> if (!p.isAcknowledged) BillingUtil.acknowledgePurchase(p.purchaseToken) }
                BillingUtil.setPurchased1(true)
            } else BillingUtil.queryPurchasedProducts()
        }
    }

    /**
     * Reads each owned purchase's productId from its original JSON. For a matching plan, both
     * price labels are hidden and the subscribed label is shown; other ids change nothing.
     */
    private fun checkPurchases() {
        BillingUtil.purchasedProducts.forEach {
            val token = it.originalJson
            val productID = JSONObject(token).getString("productId")
            when (productID) {
                Globals.BILLING_PRODUCT_ID_WEEKLY -> {
                    binding.tvPriceWeekly.visibility = View.GONE
                    binding.tvPriceWeeklyWithoutDiscount.visibility = View.GONE
                    binding.tvSubscribedWeekly.visibility = View.VISIBLE
                }

                Globals.BILLING_PRODUCT_ID_MONTHLY -> {
                    binding.tvPriceMonthly.visibility = View.GONE
                    binding.tvPriceMonthlyWithoutDiscount.visibility = View.GONE
                    binding.tvSubscribedMonthly.visibility = View.VISIBLE
                }

                Globals.BILLING_PRODUCT_ID_YEARLY -> {
                    binding.tvPriceYearly.visibility = View.GONE
                    binding.tvPriceYearlyWithoutDiscount.visibility = View.GONE
                    binding.tvSubscribedYearly.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Any code other than 0, 1 or 2 falls back to ticking weekly.
     */
    private fun updateView(plan: Int) {
        when (plan) {
            0 -> {
                binding.ivMonthlySelectedTick.visibility = View.VISIBLE
                binding.ivWeeklySelectedTick.visibility = View.GONE
                binding.ivYearlySelectedTick.visibility = View.GONE
            }

            1 -> {
                binding.ivWeeklySelectedTick.visibility = View.VISIBLE
                binding.ivMonthlySelectedTick.visibility = View.GONE
                binding.ivYearlySelectedTick.visibility = View.GONE
            }

            2 -> {
                binding.ivYearlySelectedTick.visibility = View.VISIBLE
                binding.ivWeeklySelectedTick.visibility = View.GONE
                binding.ivMonthlySelectedTick.visibility = View.GONE
            }

            else -> {
                binding.ivWeeklySelectedTick.visibility = View.VISIBLE
                binding.ivMonthlySelectedTick.visibility = View.GONE
                binding.ivYearlySelectedTick.visibility = View.GONE
            }
        }
    }

    fun logEvent() {}

    /**
     * Uses the formatted price of the first pricing phase of the first offer. It returns
     * "Refresh..." when any link in that chain is null and keeps "Error!" when a list is empty.
     * For example, an empty offer list makes get(0) throw, so the result is "Error!".
     */
    private fun getPrice(productDetails: ProductDetails): String {
        var str = "Error!"
        try {
            str = productDetails.subscriptionOfferDetails?.get(0)
                ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: "Refresh..."
        } catch (e: IndexOutOfBoundsException) {
        }
        return str
    }

    /**
     * Returns "Refresh..." once the first pricing phase is read without an index error, otherwise
     * "Error!".
     */
    private fun getPriceBeforeDiscount(productDetails: ProductDetails): String {
        var str = "Error!"
        try {
            val ogPrice = productDetails.subscriptionOfferDetails?.get(0)
                ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice?.split(" ")
            if (ogPrice != null && ogPrice.size >= 2) {
                val currency = ogPrice[0]
                val price = ogPrice[1].toDoubleOrNull()
                if (price != null) {
                    val doubled = "$currency ${price * 2}"
                }
            }
            str = "Refresh..."
        } catch (e: IndexOutOfBoundsException) {
        }
        return str
    }

    /**
     * Always buys as a subscription, whatever plan is passed.
     */
    private fun makePurchase(productDetails: ProductDetails) {
        BillingUtil.makePurchase(this, productDetails, BillingUtil.ProductType.SUBSCRIPTION)
    }

    /**
     * Opens the store's subscription management page for this app's package in whatever app
     * handles the view intent.
     */
    private fun manageSubscription() {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/account/subscriptions?sku=weekly&package=${this.packageName}")))
    }

    /**
     * Stops the background and pulse animations before the view is torn down.
     */
    override fun onDestroy() {
        binding.lottiePromoBg.clearAnimation()
        binding.llRemoveAdsSubscribe.clearAnimation()
        BillingUtil.recentPurchase.value = false
        super.onDestroy()
    }
}
