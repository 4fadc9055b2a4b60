package com.ralredor.apps.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralredor.apps.R;

/**
 * Loads the app-open ad when the app starts and shows it over the current activity on request (the
 * splash screens ask on a cold start) and whenever the app comes back to the foreground. isAdLoaded
 * tells whether the load succeeded; isAppOpenShowing is true while the ad is up. Both are set on
 * the main thread, where the ad callbacks run.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public static final MutableLiveData<Boolean> isAdLoaded = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> isAppOpenShowing = new MutableLiveData<>();
    public static boolean isShowAppOpenRemoteConfig = true;
    public static boolean isShowingOtherAd = false;

    private final Application application;
    private AppOpenAd appOpenAd;
    private Activity currentActivity;
    private int startedActivities;
    private boolean wentToBackground;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        if (BillingUtil.INSTANCE.isPurchased() || !isShowAppOpenRemoteConfig) {
            isAdLoaded.setValue(false);
            return;
        }
        AppOpenAd.load(application, application.getString(R.string.admob_app_open_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        isAdLoaded.setValue(true);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isAdLoaded.setValue(false);
                    }
                });
    }

    /**
     * Shows the loaded ad unless another ad is up, the remote switch is off or ads are removed;
     * otherwise posts that no app-open ad is showing.
     */
    public void showAdIfAvailable() {
        if (appOpenAd == null || currentActivity == null || isShowingOtherAd || !isShowAppOpenRemoteConfig
                || BillingUtil.INSTANCE.isPurchased()) {
            isAppOpenShowing.setValue(false);
            return;
        }
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isAppOpenShowing.setValue(true);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isAppOpenShowing.setValue(false);
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                isAppOpenShowing.setValue(false);
            }
        });
        ad.show(currentActivity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        if (startedActivities++ == 0 && wentToBackground) {
            wentToBackground = false;
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // A screen that is only being recreated (rotation) does not send the app to the background.
        if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
