/*
 * Offers a one-time purchase that removes ads, and on creation shows either a purchase card, an
 * already-purchased card or a no-internet message. Products arrive asynchronously from
 * BillingUtil's live data. The list is cached in a field so the remove-ads click handler can start
 * the purchase flow with its first entry. Both exit buttons show an interstitial before opening
 * MainActivityNew, and back navigation is blocked while online and unpurchased.
 */
package com.ralredor.apps.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.billingclient.api.ProductDetails;
import com.ralredor.apps.Globals;
import com.ralredor.apps.R;
import com.ralredor.apps.Utils;
import com.ralredor.apps.ads.BillingUtil;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RemoveAdsActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayoutCompat llRemoveAds;
    private AppCompatTextView tvPrice;
    private LinearLayoutCompat llPurchaseCard;
    /**
     * Starts empty, so onClick has nothing to buy until the observer fills it; only element 0 is
     * ever shown or purchased.
     */
    private List<ProductDetails> productsList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);

        llPurchaseCard = findViewById(R.id.llPurchaseCard);
        AppCompatTextView tvAlreadyPurchasedCard = findViewById(R.id.tvAlreadyPurchasedCard);
        AppCompatTextView tvNoInternetMessage = findViewById(R.id.tvNoInternetMessage);
        AppCompatTextView tvContinueWithAds = findViewById(R.id.tvContinueWithAds);
        llRemoveAds = findViewById(R.id.llRemoveAds);
        tvPrice = findViewById(R.id.tvPrice);

        llRemoveAds.setOnClickListener(this);

        // Close finishes this activity in the interstitial callback, so returning from
        // MainActivityNew does not land here again.
        findViewById(R.id.llClose).setOnClickListener(v -> {
            MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
                startActivity(new Intent(this, MainActivityNew.class));
                finish();
                return null;
            });
        });

        // Unlike close, this leaves the activity on the back stack.
        tvContinueWithAds.setOnClickListener(v -> {
            MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
                startActivity(new Intent(this, MainActivityNew.class));
                return null;
            });
        });

        if (!BillingUtil.INSTANCE.isPurchased()) {
            llPurchaseCard.setVisibility(View.VISIBLE);

            if (Globals.isNetworkAvailable(this)) {
                // Observed with this activity as lifecycle owner, so updates stop once it is
                // destroyed; each emission replaces the cached list.
                BillingUtil.INSTANCE.getLiveProducts().observe(this, productsList -> {
                    this.productsList = productsList;
                    if (productsList.size() > 0) {
                        tvPrice.setText(this.productsList.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice());
                        llPurchaseCard.setVisibility(View.VISIBLE);
                    } else {
                        // With no products, the progress dialog is hidden after 8000 ms, that is 8
                        // seconds.
                        new Handler().postDelayed(() -> Utils.hideFilterProgressDialog(this), 8000);
                    }
                });
            } else {
                llPurchaseCard.setVisibility(View.GONE);
                tvNoInternetMessage.setVisibility(View.VISIBLE);
                Toast.makeText(this, getResources().getString(R.string.please_connect_to_the_internet), Toast.LENGTH_SHORT).show();
            }
        } else {
            llPurchaseCard.setVisibility(View.GONE);
            tvAlreadyPurchasedCard.setVisibility(View.VISIBLE);
        }

        MyAdManagerRunTimeLoad.INSTANCE.loadBanner(this, null);
    }

    @Override
    public void onClick(View v) {
        if (v == llRemoveAds) {
            // Logged on every tap, even when no product has loaded and no purchase flow starts.
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventRemoveAdsPurchase);
            if (productsList != null && productsList.size() > 0) {
                BillingUtil.INSTANCE.launchPurchaseFlow(productsList.get(0), this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An online, unpurchased user cannot go back and must leave through close or continue.
        if (!Globals.isNetworkAvailable(this) || BillingUtil.INSTANCE.isPurchased()) {
            super.onBackPressed();
        }
    }
}
