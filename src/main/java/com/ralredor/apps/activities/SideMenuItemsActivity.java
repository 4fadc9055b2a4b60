/*
 * Side-menu screen. onCreate inflates the layout, sends the back arrow to onBackPressed, and
 * registers the activity itself as the click listener for every menu row, so onClick tells rows
 * apart by comparing the tapped view against the stored fields. Each branch starts a screen, a
 * share or email chooser, a store page, a rating dialog or an ad step, and most log an analytics
 * event first. onResume asks the shared ad manager to fill both banner containers each time the
 * screen returns. onPause hides the view with id nati, which the rating branch also hides and
 * restores.
 */
package com.ralredor.apps.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralredor.apps.Globals;
import com.ralredor.apps.R;
import com.ralredor.apps.Utils;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.base.BaseActivity;
import com.ralredor.apps.dialog.RateDialog;

public class SideMenuItemsActivity extends BaseActivity implements View.OnClickListener {

    /*-- UI --*/
    private LinearLayoutCompat llRemoveAds;
    /**
     * The row views are kept as fields only so that onClick can match the tapped view by
     * reference.
     */
    private LinearLayoutCompat llShareApp;
    private LinearLayoutCompat llRateUs;
    private LinearLayoutCompat llFeedback;
    private AppCompatImageView ivCustomAd;
    private LinearLayoutCompat llPrivacyPolicy;
    private LinearLayoutCompat llExit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_side_menu_items);

        AppCompatImageView ivBack = findViewById(R.id.ivBack);
        // The back arrow calls onBackPressed, so it behaves like the system back action.
        ivBack.setOnClickListener(view -> onBackPressed());


        llRemoveAds = findViewById(R.id.llRemoveAds);
        llShareApp = findViewById(R.id.llShareApp);
        llRateUs = findViewById(R.id.llRateUs);
        llFeedback = findViewById(R.id.llFeedback);
        ivCustomAd = findViewById(R.id.ivCustomAd);
        llPrivacyPolicy = findViewById(R.id.llPrivacyPolicy);
        llExit = findViewById(R.id.llExit);


        llRemoveAds.setOnClickListener(this);
        llShareApp.setOnClickListener(this);
        llRateUs.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        ivCustomAd.setOnClickListener(this);
        llPrivacyPolicy.setOnClickListener(this);
        llExit.setOnClickListener(this);
        // The exit row gets a listener but is hidden at once, so its branch runs only if the row
        // is made visible again.
        llExit.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

        // The checks are separate ifs that compare view identity, so a tap runs only the branch
        // whose field is that exact view.
        if (view == llRemoveAds) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventPromoScreen);
            startActivity(new Intent(SideMenuItemsActivity.this, SubscriptionsActivity.class));
        }

        if (view == llShareApp) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventShareApp);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.ralredor.apps.selfie.camera.effects.photo.collage.emoji.stickers");
            // Wrapping the intent in a chooser shows the app picker instead of going straight to a
            // default handler.
            startActivity(Intent.createChooser(shareIntent, "Choose"));
        }

        if (view == llRateUs) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventRateUs);
            // Hide the native ad while the rating dialog is up, show it again when it closes
            RateDialog dialog = new RateDialog(SideMenuItemsActivity.this, false,
                    () -> {
                        findViewById(R.id.nati).setVisibility(View.VISIBLE);

                    });
            // The dialog cannot be dismissed by back or an outside touch, so nati comes back only
            // through the callback passed to RateDialog.
            dialog.setCancelable(false);
            dialog.show();
            // nati is hidden after show(), so it stays hidden for the whole time the dialog is up.
            findViewById(R.id.nati).setVisibility(View.GONE);
        }

        if (view == llFeedback) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email_feedback)});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Beauty Feedback: ");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            // The message/rfc822 type limits the chooser to apps that handle email-style messages.
            intent.setType("message/rfc822");
            startActivity(Intent.createChooser(intent, getString(R.string.choose_email) + " :"));
        }

        if (view == ivCustomAd) {
            Utils.logEventFirebaseAnalytics(this, Globals.FirebaseEvents.EventCustomAdBgRemover);
            // startActivity throws if no app can handle the view intent, and the catch logs that
            // so the tap simply does nothing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=cutphoto.auto.cut.bgeraser.photoeditor.photo_background_changer")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (view == llPrivacyPolicy) {
            try {
                startActivity(new Intent(SideMenuItemsActivity.this, PrivacyPolicy.class));
            } catch (Exception ignored) {
            }
        }

        if (view == llExit) {
            // onBackPressed is placed inside the callback given to showInterstitial, and the
            // callback's return type makes the explicit return null necessary.
            MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
                onBackPressed();
                return null;
            });

        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so the banners are requested again after returning from any
        // screen started here.
        MyAdManagerRunTimeLoad.INSTANCE.loadBanner(this, findViewById(R.id.adsContainer));
        MyAdManagerRunTimeLoad.INSTANCE.showBigBanner(this, findViewById(R.id.adsContainerBig));

    }


    @Override
    protected void onPause() {
        super.onPause();

        // nati is hidden whenever the screen leaves the foreground, in addition to the hiding done
        // by the rating branch.
        findViewById(R.id.nati).setVisibility(View.GONE);
    }
}
