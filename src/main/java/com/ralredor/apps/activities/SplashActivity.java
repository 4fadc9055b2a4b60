/*
 * Shows the launch screen with a fading title and a native ad, then gates entry on a stored
 * "agreed" flag. onCreate wires the views and subscribes once to MyAdManager.isNativeLoaded, so a
 * native ad that arrives during the wait replaces the title. It also schedules the delayed
 * decision on a main-looper Handler that onDestroy clears. The decision leads either to next(),
 * which exposes the start button, or to showPrivacyDialog(), whose agree button stores the flag.
 * Both buttons pass startToMainActivity to MyAdManager.showInterstitial as the close callback.
 */
package com.ralredor.apps.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralredor.apps.PhotoApp;
import com.ralredor.apps.R;
import com.ralredor.apps.SharedPrefs;
import com.ralredor.apps.ads.MyAdManager;

/**
 * Splash screen that waits six seconds and then either reveals the entry area or, until the user
 * agrees, shows the privacy consent panel. Both paths reach the home, MainActivityNew, through
 * an interstitial.
 */
public class SplashActivity extends AppCompatActivity {

    private int retryAttempt;
    private boolean onPauseCall = false;
    ConstraintLayout cl_privacy_policy;
    RelativeLayout ad_layout;
    TextView privacy_text;
    CardView agree_btn;
    ImageView ivTitle;
    RelativeLayout startButton;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Bound to the main looper so the delayed runnable touches views on the UI thread, and kept as
     * a field so onDestroy can cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under the status bar while keeping insets stable; the system-bar
        // flag on the next line is needed for setStatusBarColor to take effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(PhotoApp.resources.getColor(R.color.__picker_common_primary));
        setContentView(R.layout.activity_splash);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        agree_btn = findViewById(R.id.agree_btn);
        privacy_text = findViewById(R.id.privacy_text);
        cl_privacy_policy = findViewById(R.id.cl_privacy_policy);
        startButton = findViewById(R.id.abc);
        ad_layout = findViewById(R.id.ad_layout);
        ivTitle = findViewById(R.id.title_splash);
        // Fades the title to full opacity over 100 ms; it stays until a native ad loads or the
        // wait ends.
        ivTitle.animate().alpha(1).setDuration(100);
        // LiveData replays its latest value when the observer becomes active, so an ad loaded
        // before this screen opened is shown at once. MyAdManager only ever posts true, and
        // removeObservers drops every observer tied to this activity, so the ad is placed just
        // once.
        MyAdManager.isNativeLoaded.observe(this, isLoaded -> {
            if (isLoaded) {
                MyAdManager.showNativeAd(findViewById(R.id.ad_layout));
                ivTitle.animate().alpha(0).setDuration(10);
                MyAdManager.isNativeLoaded.removeObservers(this);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Until the agree button has written "agreed" as true, the consent panel is shown
                // instead of the start button.
                if (SharedPrefs.read(SplashActivity.this, "agreed", false)) {
                    // The app-open ad is requested in both branches before the screen changes.
                    PhotoApp.appOpenManager.showAdIfAvailable();
                    next();
                } else {
                    PhotoApp.appOpenManager.showAdIfAvailable();
                    showPrivacyDialog();
                }
            }
        }, 6000);

        // MainActivityNew starts only after the interstitial closes or fails to show. With no
        // interstitial cached, it starts immediately.
        startButton.setOnClickListener(view -> MyAdManager.showInterstitial(this,this::startToMainActivity));
    }

    private void loadAds() {
    }

    /**
     * Swaps the title for the ad area and reveals the start button. showNativeAd places a cached
     * ad or, if none is cached yet, only starts loads without placing one.
     */
    private void next() {
        ivTitle.setVisibility(View.GONE);
        ad_layout.setVisibility(View.VISIBLE);
        MyAdManager.showNativeAd(ad_layout);
        ad_layout.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);
    }


    /**
     * finish() removes the splash from the back stack, so Back from MainActivityNew does not return
     * here.
     */
    public void startToMainActivity() {
        Intent i = new Intent(this, MainActivityNew.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Pulses the view by scaling both axes toward 0.8 and back, 700 ms each way, repeating until
     * the animators are cancelled; the two animators start together and run independently.
     */
    public void Boom(final View view) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.8F);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnimator.setDuration(700);


        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.8F);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setDuration(700);
        scaleXAnimator.start();
        scaleYAnimator.start();
    }

    private void showPrivacyDialog() {
        // alphaBy adds 1 to the panel's current alpha instead of setting it, so a panel already at
        // full opacity is unchanged.
        cl_privacy_policy.animate().alphaBy(1);
        MyAdManager.showNativeAd(ad_layout);
        ivTitle.setVisibility(View.GONE);
        ad_layout.setVisibility(View.VISIBLE);
        agree_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is stored before the interstitial, so it holds whether the ad shows,
                // fails to show or is absent.
                SharedPrefs.write(SplashActivity.this, "agreed", true);
                MyAdManager.showInterstitial(SplashActivity.this, ()-> startToMainActivity());
            }
        });
        privacy_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the policy screen on top; the splash stays in the back stack, so Back
                // returns to the consent panel.
                startActivity(new Intent(SplashActivity.this, PrivacyPolicy.class));
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // A splash closed before the wait ends neither shows the ad nor opens the consent panel.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
