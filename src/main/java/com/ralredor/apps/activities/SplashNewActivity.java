/*
 * Launch screen: it sets up Firebase, measures the screen width for adaptive banners, and decides
 * when to move on to MainActivityNew_V_A. LiveData from AppOpenManager drives that move: the first
 * isAdLoaded value either calls showAdIfAvailable or goes straight on, and any false value of
 * isAppOpenShowing calls startToMainActivity. startToMainActivity either opens the main screen at
 * once or, when Globals.IS_NEW_USER_SPLASH_BTN_AB_TEST is set, reveals a start button that goes
 * through a splash interstitial first. That flag is read from preferences at startup and
 * overwritten, together with the ad settings, when a Remote Config fetch succeeds.
 */
package com.ralredor.apps.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ralredor.apps.Globals;
import com.ralredor.apps.PhotoApp;
import com.ralredor.apps.R;
import com.ralredor.apps.SharedPrefs;
import com.ralredor.apps.Utils;
import com.ralredor.apps.ads.AppOpenManager;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;
import com.ralredor.apps.utils.PreferenceUtility;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashNewActivity extends AppCompatActivity {

    /**
     * startButton is bound to the view with id abc.
     */
    private RelativeLayout startButton , ad_layout;
    private CardView agree_btn;
    private ConstraintLayout cl_privacy_policy;
    private ImageView ivTitle;
    private LottieAnimationView lottieSplash;
    private TextView privacy_text;
    private boolean onPauseCall = false;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any failure while reading the colour is only logged, and the splash keeps the
            // default status bar colour.
            getWindow().setStatusBarColor(PhotoApp.resources.getColor(R.color.__picker_common_primary));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_splash);
        // This has to run after setContentView so that rootView exists when the layout listener is
        // attached.
        getScreenWidthForAdaptiveBanner();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            // Firebase setup and the topic subscription are wrapped so that a failure is only
            // logged and the splash flow continues.
            FirebaseApp.initializeApp(this);
            FirebaseMessaging.getInstance().subscribeToTopic(getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        lottieSplash = findViewById(R.id.lottieSplash);
        lottieSplash.setAnimation(R.raw.lottie_splash_animation);


        agree_btn = findViewById(R.id.agree_btn);
        privacy_text = findViewById(R.id.privacy_text);
        cl_privacy_policy = findViewById(R.id.cl_privacy_policy);
        startButton = findViewById(R.id.abc);
        ivTitle = findViewById(R.id.title_splash);
        ivTitle.animate().alpha(1f).setDuration(100);
        ad_layout = findViewById(R.id.ad_layout);

        // An AtomicBoolean is used because the observer lambda can only capture an effectively
        // final local, yet still needs to change the value.
        AtomicBoolean appOpenShown = new AtomicBoolean(false);

        try {

            // Reading a static member of AppOpenManager for the first time can throw
            // ExceptionInInitializerError, and that is caught here.
            AppOpenManager.isAppOpenShowing.observe(this, isShowing -> {
                if (isShowing){
                    appOpenShown.set(true);
                }
            });

        } catch (ExceptionInInitializerError e){
            e.printStackTrace();
        }


        try {

            // Show the app open ad once it is loaded, otherwise go straight on
            AppOpenManager.isAdLoaded.observe(this, isLoaded -> {
                if (isLoaded){
                    if (PhotoApp.appOpenManager != null){
                        PhotoApp.appOpenManager.showAdIfAvailable();
                    }
                } else {
                    startToMainActivity();
                }
                // All isAdLoaded observers owned by this activity are removed after the first
                // value, so this branch runs only once.
                AppOpenManager.isAdLoaded.removeObservers(this);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }




        // This observer stays registered. LiveData hands it the current value once the activity is
        // started, so a stored false leads straight to startToMainActivity.
        AppOpenManager.isAppOpenShowing.observe(this, isShowing -> {
            if (!isShowing) {
                startToMainActivity();
            }
        });

        startButton.setOnClickListener(view -> {

                // The black top view is shown first and covers the splash while the interstitial
                // step runs.
                findViewById(R.id.viewBlackTop).setVisibility(View.VISIBLE);

            // Navigation happens only inside the callback, and the callback's return type forces
            // the return null.
            MyAdManagerRunTimeLoad.INSTANCE.showInterstitialSplash(this, () -> {
                lottieSplash.clearAnimation();
                startActivity(new Intent(SplashNewActivity.this, MainActivityNew_V_A.class));
                finish();
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                return null;
            });
        });

        // The cached flag, which defaults to false, decides between navigating directly and
        // showing the button until a successful fetch replaces it.
        Globals.IS_NEW_USER_SPLASH_BTN_AB_TEST = PreferenceUtility.getBoolPreference(this, Globals.PrefConstants.PREF_NAME, Globals.PrefConstants.KEY_IS_NEW_USER_SPLASH_BTN_AB_TEST, false);

        // Remote Config is tried only when a network is available; offline launches keep the
        // cached flag and the ad manager's current settings.
        if (Globals.isNetworkAvailable(this)){

            try {
                final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(60)
                        .build();
                remoteConfig.setConfigSettingsAsync(configSettings);
                // Values from the XML defaults apply to any key the fetch does not provide.
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                remoteConfig.fetchAndActivate()
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                // The cast truncates the double, so a fetched value of 30.9
                                // becomes an interval of 30 seconds.
                                MyAdManagerRunTimeLoad.INSTANCE.setInterstitialIntervalSeconds((int) remoteConfig.getDouble("key_interstitial_ad_time_interval"));
                                MyAdManagerRunTimeLoad.INSTANCE.setShowSmartBannerRc(remoteConfig.getBoolean("is_show_ads_smart_banner"));
                                MyAdManagerRunTimeLoad.INSTANCE.setShowBigBannerRc(remoteConfig.getBoolean("is_show_ads_big_banner"));
                                MyAdManagerRunTimeLoad.INSTANCE.setShowCollapsibleBannerRc(remoteConfig.getBoolean("is_show_ads_collapsible_banner"));
                                MyAdManagerRunTimeLoad.INSTANCE.setShowNativeRc(remoteConfig.getBoolean("is_show_ads_native"));
                                MyAdManagerRunTimeLoad.INSTANCE.setShowInterstitialEngagedRc(remoteConfig.getBoolean("is_show_ads_interstitial_engaged"));
                                MyAdManagerRunTimeLoad.INSTANCE.setShowInterstitialRc(remoteConfig.getBoolean("is_show_ads_interstitial"));
                                MyAdManagerRunTimeLoad.INSTANCE.setShowRewardedRc(remoteConfig.getBoolean("is_show_ads_rewarded"));
                                AppOpenManager.isShowAppOpenRemoteConfig = remoteConfig.getBoolean("is_show_ads_app_open");

                                // The flag is true only for an exact match with that string; any
                                // other value makes it false.
                                Globals.IS_NEW_USER_SPLASH_BTN_AB_TEST = remoteConfig.getString("key_is_new_user_splash_btn_ab_test").equals("value_new_user_splash_btn_ab_test");
                                // The flag is saved so that the preference read earlier in
                                // onCreate picks it up on the next launch, including offline ones.
                                PreferenceUtility.setBoolPreference(SplashNewActivity.this, Globals.PrefConstants.PREF_NAME,Globals.PrefConstants.KEY_IS_NEW_USER_SPLASH_BTN_AB_TEST,Globals.IS_NEW_USER_SPLASH_BTN_AB_TEST);
                                // Ads are loaded only after the show flags above are applied, so
                                // the loads see the fetched settings.
                                MyAdManagerRunTimeLoad.INSTANCE.loadStaticInterstitial(this);
                                MyAdManagerRunTimeLoad.INSTANCE.loadRewarded(this);

                                MyAdManagerRunTimeLoad.INSTANCE.loadBigBannerAd(this);
                                MyAdManagerRunTimeLoad.INSTANCE.isBigBannerLoaded().observe(this, isLoaded -> {
                                    if (isLoaded) {
                                        // When the big banner reports loaded, it is shown with a
                                        // null container.
                                        MyAdManagerRunTimeLoad.INSTANCE.showBigBanner(this, null);
                                    }
                                });
                            }
                        });


            } catch (Exception exception) {
                exception.printStackTrace();

            }

        }

    }

    private void nextNew() {
        new Handler().postDelayed(() -> AppOpenManager.isAppOpenShowing.observe(this, isShowing -> {
            if (!isShowing){
                startToMainActivity();
            }
        }), 500);

        if (!Utils.isNetworkAvailable(this)){
            startToMainActivity();
        }
    }

    private void showStartBtn() {

        // The delay of 500 ms is applied before the progress view is swapped for the title and
        // start button.
        new Handler().postDelayed(() -> {
            findViewById(R.id.llProgressAds).setVisibility(View.GONE);
            ivTitle.setVisibility(View.VISIBLE);
            ad_layout.setVisibility(View.GONE);
            startButton.setVisibility(View.VISIBLE);
        },500);
    }


    public void startToMainActivity() {
        // When the flag is false, the main screen opens right away; when it is true, the user has
        // to tap the start button.
        if (!Globals.IS_NEW_USER_SPLASH_BTN_AB_TEST) {
            lottieSplash.clearAnimation();
            startActivity(new Intent(SplashNewActivity.this, MainActivityNew_V_A.class));
            // finish removes the splash from the back stack, and overridePendingTransition then
            // applies the slide animations to this switch.
            finish();
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

        }else {
            showStartBtn();
        }
    }


    private void showPrivacyDialog() {
        cl_privacy_policy.animate().alphaBy(1.0f);
        ivTitle.setVisibility(View.VISIBLE);
        ad_layout.setVisibility(View.GONE);
        agree_btn.setOnClickListener(view -> {
            SharedPrefs.write(SplashNewActivity.this, "agreed", true);
            MyAdManagerRunTimeLoad.INSTANCE.showInterstitial(this, () -> {
                startToMainActivity();
                return null;
            });
        });
        privacy_text.setOnClickListener(view -> startActivity(new Intent(SplashNewActivity.this, PrivacyPolicy.class)));
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    // Get Ads Width ----------------------------------------------------------------------------------------
    private void getScreenWidthForAdaptiveBanner() {

        try {

            View rootView = findViewById(R.id.rootView);
            ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The measured pixel width is turned into dp, so 1080 px at density 2.625
                    // gives 411.4, which is truncated to 411.
                    int screenWidth = (int) (rootView.getMeasuredWidth() / getResources().getDisplayMetrics().density);
                    MyAdManagerRunTimeLoad.INSTANCE.setScreenWidth(screenWidth);
                    // The listener removes itself after the first layout, so the width is set only
                    // once.
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    Log.d("screenWidth", String.valueOf(screenWidth));
                }
            };
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        } catch (Exception exception) {
            Log.d("screenW: ", exception.toString());
        }
    }


    private void fbToken() {
        FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener(task -> {
            if (task.isSuccessful()){
                Log.i("installations_token",  "found");
            } else {
                Log.i("installations_token",  "not_found");
            }
        });
    }

}
