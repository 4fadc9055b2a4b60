/*
 * Caches Google Mobile Ads interstitials and native ads in three static tiers, HIGH, MEDIUM and
 * LOW, each tier of each format loaded from its own ad unit string. The constructor registers for
 * activity callbacks and, once MobileAds has initialized, requests every tier of both formats.
 * showInterstitial and showNativeAd use the highest filled tier and request the empty tiers above
 * it. Interstitial callbacks clear and reload the used tier and toggle
 * AppOpenManager.isShowingOtherAd. loadBanner walks a chain of three banner units on failure, and
 * the activity callbacks hide the native and banner containers while the SDK's AdActivity is in
 * front.
 */
package com.ralredor.apps.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralredor.apps.R;

public class MyAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * One cached interstitial per tier, with LOW held in mInterstitialAd; a null slot means
     * nothing is ready for that tier. Being static, the slots are shared by every activity.
     */
    private static InterstitialAd mInterstitialAd;
    private static InterstitialAd mInterstitialAdMedium;
    private static InterstitialAd mInterstitialAdHigh;
    /**
     * Native slots are filled by loadNativeAd and never cleared here, so a displayed ad stays
     * cached and can be shown again.
     */
    private static NativeAd mNativeAd;
    private static NativeAd mNativeAdMedium;
    private static NativeAd mNativeAdHigh;
    /**
     * The admob_native_container last filled by displayNative and the banner slot from loadBanner;
     * adVisibility toggles only these two.
     */
    private static View nativeAdContainer;
    public static View bannerContainer;

    /**
     * Receives true on each native load, from any thread through postValue; nothing here posts
     * false, and it holds no value before the first load.
     */
    public static MutableLiveData<Boolean> isNativeLoaded = new MutableLiveData<>();


    enum AdLevel {
        HIGH, MEDIUM, LOW
    }

    public interface CustomAdInterface {
        void onCloseAd();
    }

    /**
     * Registering the callbacks makes onActivityResumed and onActivityPaused run for every
     * activity of the app. The init callback loops over HIGH, MEDIUM and LOW, issuing six requests
     * in all.
     */
    public MyAdManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        MobileAds.initialize(application, initializationStatus -> {
            for (AdLevel al : AdLevel.values()) {
                loadNativeAd(application, al);
                loadInterstitial(application, al);
            }
        });
    }

    public static void loadInterstitial(final Context context, final AdLevel adLevel) {
        // LOW is also the starting id, so the default branch still has a valid unit.
        @StringRes int id = R.string.admob_interstitial_ads_id;
        switch (adLevel) {
            case LOW:
                id = R.string.admob_interstitial_ads_id;
                break;
            case MEDIUM:
                id = R.string.admob_interstitial_medium;
                break;
            case HIGH:
                id = R.string.admob_interstitial_high;
                break;
            default:
                break;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load uses the application context, so a finished request does not hold the calling
        // activity. The result lands in the slot of the tier it was made for, overwriting whatever
        // was there.
        InterstitialAd.load(context.getApplicationContext(), context.getString(id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load empties the tier's slot, so showInterstitial falls through to a
                // lower tier or, with all tiers empty, calls the callback at once.
                switch (adLevel) {
                    case LOW:
                        mInterstitialAd = null;
                        break;
                    case MEDIUM:
                        mInterstitialAdMedium = null;
                        break;
                    case HIGH:
                        mInterstitialAdHigh = null;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                switch (adLevel) {
                    case LOW:
                        mInterstitialAd = interstitialAd;
                        break;
                    case MEDIUM:
                        mInterstitialAdMedium = interstitialAd;
                        break;
                    case HIGH:
                        mInterstitialAdHigh = interstitialAd;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Example: with only LOW cached, LOW is shown and HIGH and MEDIUM loads start, while the LOW
     * slot itself is refilled by the dismissal or failure callback. A shown HIGH ad triggers no
     * extra loads here.
     */
    public static void showInterstitial(Activity context, CustomAdInterface customAdInterface) {
        if (mInterstitialAdHigh != null) {
            displayInterstitial(mInterstitialAdHigh, context, customAdInterface, AdLevel.HIGH);
        } else if (mInterstitialAdMedium != null) {
            displayInterstitial(mInterstitialAdMedium, context, customAdInterface, AdLevel.MEDIUM);
            loadInterstitial(context, AdLevel.HIGH);
        } else if (mInterstitialAd != null) {
            displayInterstitial(mInterstitialAd, context, customAdInterface, AdLevel.LOW);
            loadInterstitial(context, AdLevel.HIGH);
            loadInterstitial(context, AdLevel.MEDIUM);
        } else {
            // With nothing to show, the caller continues immediately and all three tiers are
            // requested again.
            if (customAdInterface != null)
                customAdInterface.onCloseAd();
            loadInterstitial(context, AdLevel.HIGH);
            loadInterstitial(context, AdLevel.MEDIUM);
            loadInterstitial(context, AdLevel.LOW);
        }
    }


    /**
     * The callback is attached before show() so that both dismissal and a failure to show are
     * reported.
     */
    private static void displayInterstitial(InterstitialAd interstitialAd, Activity context, CustomAdInterface customAdInterface, AdLevel adLevel) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {


            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // The caller's continuation runs before the slot is cleared and reloaded.
                if (customAdInterface != null) {
                    customAdInterface.onCloseAd();
                }
                switch (adLevel) {
                    case LOW:
                        mInterstitialAd = null;
                        break;
                    case MEDIUM:
                        mInterstitialAdMedium = null;
                        break;
                    case HIGH:
                        mInterstitialAdHigh = null;
                        break;
                    default:
                        break;
                }
                // context is the activity that showed the ad; loadInterstitial only uses it for
                // the string lookup and to reach its application context.
                loadInterstitial(context, adLevel);
                AppOpenManager.isShowingOtherAd = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                if (customAdInterface != null) {
                    customAdInterface.onCloseAd();
                }
                switch (adLevel) {
                    case LOW:
                        mInterstitialAd = null;
                        break;
                    case MEDIUM:
                        mInterstitialAdMedium = null;
                        break;
                    case HIGH:
                        mInterstitialAdHigh = null;
                        break;
                    default:
                        break;
                }
                // Failure is treated like dismissal: the caller proceeds, the ad is dropped and
                // the tier is reloaded.
                loadInterstitial(context, adLevel);
                AppOpenManager.isShowingOtherAd = false;
            }
        });
        interstitialAd.show(context);
        // isShowingOtherAd stays true until one of the two callbacks above clears it.
        AppOpenManager.isShowingOtherAd = true;
    }

    public static void loadNativeAd(final Context context, final AdLevel adLevel) {
        @StringRes int id = R.string.admob_native_id;
        switch (adLevel) {
            case LOW:
                id = R.string.admob_native_id;
                break;
            case MEDIUM:
                id = R.string.admob_native_id_medium;
                break;
            case HIGH:
                id = R.string.admob_native_id_high;
                break;
            default:
                break;
        }
        // No failure listener is attached, so a failed native load leaves the tier's slot as it
        // was and posts nothing.
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(id))
                .forNativeAd(nativeAd -> {
                    switch (adLevel) {
                        case LOW:
                            mNativeAd = nativeAd;
                            break;
                        case MEDIUM:
                            mNativeAdMedium = nativeAd;
                            break;
                        case HIGH:
                            mNativeAdHigh = nativeAd;
                            break;
                        default:
                            break;
                    }
                    // postValue lets observers receive the value on the main thread, whatever
                    // thread this callback runs on.
                    isNativeLoaded.postValue(true);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * view must hold an admob_native_container (see displayNative). With nothing cached, nothing
     * is displayed and all tiers are requested; observers of isNativeLoaded can call again once
     * one arrives.
     */
    public static void showNativeAd(View view) {
        if (mNativeAdHigh != null) {
            displayNative(mNativeAdHigh, view);
        } else if (mNativeAdMedium != null) {
            displayNative(mNativeAdMedium, view);
            loadNativeAd(view.getContext().getApplicationContext(), AdLevel.HIGH);
        } else if (mNativeAd != null) {
            displayNative(mNativeAd, view);
            loadNativeAd(view.getContext().getApplicationContext(), AdLevel.HIGH);
            loadNativeAd(view.getContext().getApplicationContext(), AdLevel.MEDIUM);
        } else {
            loadNativeAd(view.getContext().getApplicationContext(), AdLevel.HIGH);
            loadNativeAd(view.getContext().getApplicationContext(), AdLevel.MEDIUM);
            loadNativeAd(view.getContext().getApplicationContext(), AdLevel.LOW);
        }
    }

    /**
     * The view must contain admob_native_container; the native ad layout is inflated into it,
     * replacing any earlier ad. Only the most recently displayed container is remembered for
     * adVisibility.
     */
    private static void displayNative(NativeAd nativeAd, View view) {
        view.setVisibility(View.VISIBLE);
        ViewGroup containerView = view.findViewById(R.id.admob_native_container);
        containerView.removeAllViews();
        LayoutInflater.from(view.getContext()).inflate(R.layout.native_ad_layout, containerView, true);
        // The ad view comes from the freshly inflated layout, and each asset view is registered
        // with it so the SDK can attribute clicks and impressions.
        NativeAdView adView = view.findViewById(R.id.native_ad_view);
        adView.setMediaView(adView.findViewById(R.id.media_view));
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.secondary));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setAdvertiserView(adView.findViewById(R.id.tertiary));
        populateNativeAdView(nativeAd, adView);
        containerView.setVisibility(View.VISIBLE);
        nativeAdContainer = containerView;
    }

    /**
     * The casts rely on the native_ad_layout views being TextView and ImageView. setNativeAd runs
     * last, after every asset is filled.
     */
    private static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();

        if (icon == null) {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            if (adView.getAdvertiserView() != null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            }
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    static void showBannerAd(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }


    public static void loadBanner(Activity activity) {

        // A one-element array lets the anonymous listener count failures across the whole chain,
        // because a captured local must be effectively final.
        final int[] failCounter = {0};

        final AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.admob_banner_high));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                failCounter[0]++;
                // An AdView takes its ad unit ID only once, so each fallback unit gets a new view
                // in the same slot.
                AdView nextAdView = new AdView(activity);
                nextAdView.setAdSize(AdSize.BANNER);
                // Reusing this listener means every replacement view reports into the same
                // counter.
                nextAdView.setAdListener(this);

                // Trace: the high unit fails (1) and medium is tried; medium fails (2) and the
                // default unit is tried; that fails (3), no view is added and only the log line
                // runs.
                if (failCounter[0] == 1) {
                    nextAdView.setAdUnitId(activity.getString(R.string.admob_banner_medium));
                } else if (failCounter[0] == 2) {
                    nextAdView.setAdUnitId(activity.getString(R.string.admob_banner_ads_id));
                }

                if (failCounter[0] < 3) {
                    FrameLayout layout = activity.findViewById(R.id.admob_banner);
                    // The failed view is removed so the slot holds one banner at a time.
                    layout.removeAllViews();
                    layout.addView(nextAdView);
                    nextAdView.loadAd(new AdRequest.Builder().build());
                }
                log("banner failure " + failCounter[0]);
            }
        });
        FrameLayout layout = activity.findViewById(R.id.admob_banner);
        layout.addView(adView);
        showBannerAd(adView);
        // The whole FrameLayout is remembered, so adVisibility also hides replacement banners
        // added later.
        bannerContainer = layout;
    }

    /**
     * Either container may still be null if no native ad or banner has been shown yet; a null one
     * is skipped.
     */
    private static void adVisibility(int visibility) {
        if (nativeAdContainer != null) {
            nativeAdContainer.setVisibility(visibility);
        }
        if (bannerContainer != null) {
            bannerContainer.setVisibility(visibility);
        }
    }

    static void log(String text) {
        Log.d("AdmobAdManager", text);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // getLocalClassName returns the full name for activities outside the app package, so this
        // matches the SDK's full-screen ad activity; while it is in front, the inline ads are
        // hidden.
        if (activity.getLocalClassName().equals("com.google.android.gms.ads.AdActivity")) {
            adVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // When that activity pauses, both containers are set visible again, whatever their state
        // was before.
        if (activity.getLocalClassName().equals("com.google.android.gms.ads.AdActivity")) {
            adVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
