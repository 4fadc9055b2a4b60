/*
 * Loads and shows AdMob banners, a cached medium-rectangle banner, collapsible banners,
 * interstitials and rewarded ads from one shared object. Every entry point is gated by
 * BillingUtil.isPurchased, a connectivity check and, for most formats, a remote switch flag.
 * Interstitial and rewarded ads live in small holders whose LoadingStatus stops overlapping loads:
 * a load starts only from DISMISSED or SHOWING, and the show paths clear the holder and start the
 * next load once the ad appears or fails. The big banner is loaded once into a cached AdView that
 * showBigBanner moves between containers. Interstitials from showInterstitial are throttled by
 * checkTimeAndProceed, measured from the time the last one closed.
 */
package com.ralredor.apps.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ralredor.apps.R
import com.ralredor.apps.Utils
import android.view.ViewGroup

object MyAdManagerRunTimeLoad {

    /**
     * Milliseconds timestamp set when the main interstitial is dismissed or fails to show;
     * checkTimeAndProceed measures the cooldown from it, and the starting value 0 lets the first
     * interstitial through.
     */
    var clickTimeAfterAdShown: Long = 0L

    /**
     * Cooldown in seconds; checkTimeAndProceed multiplies it by 1000, so the default 10 means
     * 10,000 ms.
     */
    var interstitialIntervalSeconds = 10

    /**
     * Outcome of a rewarded show, handed from showPreloadRewarded to the callback in
     * showRewardedAdPreloaded.
     */
    enum class RewardStatus {
        REWARDED,
        CANCEL,
        FAILED
    }

    /**
     * Holder state; the load functions start a request only when the state is neither LOADING nor
     * LOADED, so DISMISSED and SHOWING both allow a new load.
     */
    enum class LoadingStatus {
        LOADING,
        LOADED,
        DISMISSED,
        SHOWING
    }

    /**
     * Mutable pair of an interstitial and its state; in the shown flows interstitialAd is non-null
     * only from a successful load until the ad is shown or fails to show.
     */
    class CustomInterstitialAd(
        var interstitialAd: InterstitialAd? = null,
        var loading: LoadingStatus = LoadingStatus.DISMISSED
    )

    /**
     * Same pairing for the single preloaded rewarded ad.
     */
    private class CustomRewardedAd(
        var rewardedAd: RewardedAd? = null,
        var loading: LoadingStatus = LoadingStatus.DISMISSED
    )

    private var nativeFailCounter = 0
    /**
     * Interstitial load failures in a row; both loadInterstitial overloads reset it to 0 on
     * success and add 1 on each failure.
     */
    private var interFailCounter = 0
    /**
     * True while a big banner request is in flight, so loadBigBannerAd ignores repeat calls until
     * onAdLoaded or onAdFailedToLoad clears it.
     */
    private var loadingBigBanner = false

    /**
     * Remote switches read by the functions below; for example isShowInterstitialRc set to false
     * makes showInterstitial call onCloseAd at once without showing anything.
     */
    var isShowBigBannerRc = true
    var isShowSmartBannerRc = true
    var isShowCollapsibleBannerRc = true
    var isShowNativeRc = true
    var isShowInterstitialEngagedRc = true
    var isShowInterstitialRc = true
    var isShowRewardedRc = true

    /**
     * Width in dp given to getInlineAdaptiveBannerAdSize for the collapsible banner; stays 320
     * until a caller sets it.
     */
    var screenWidth: Int = 320

    /**
     * Once loadBigBannerAd stores an AdView here it stays set, and showBigBanner only moves that
     * same view between containers.
     */
    private var bannerAdViewBig: AdView? = null
    /**
     * Receives true or false when a big banner request finishes; postValue lets observers on the
     * main thread get the result even when it is set from another thread.
     */
    var isBigBannerLoaded = MutableLiveData<Boolean>()
    /**
     * Mirrors the outcome of the latest big banner request as a plain field.
     */
    var isBigBannerLoadComplete = false

    /**
     * Holder shared by showInterstitial, showRewardFallbackInterstitial and
     * loadStaticInterstitial.
     */
    private val customInterstitialAd = CustomInterstitialAd()
    private val interstitialAdEditScreen = CustomInterstitialAd()
    private val rewardedAdPreLoaded = CustomRewardedAd()

    /**
     * Builds a new standard banner on each call and attaches it only after it loads, into
     * viewGroup or, when viewGroup is null, into the activity's admob_banner frame, replacing
     * whatever was there; a failed load attaches nothing.
     */
    fun loadBanner(activity: Activity, viewGroup: ViewGroup? = null) {
        if (BillingUtil.isPurchased || !isNetworkAvailable(activity) || !isShowSmartBannerRc
        ) {
            return
        }
        var failCounter = 0
        val adView = AdView(activity)
        adView.adSize = AdSize.BANNER
        adView.adUnitId = activity.resources.getString(R.string.admob_banner_ads_id)
        adView.loadAd(AdRequest.Builder().build())
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                failCounter += 1
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                if (viewGroup != null) {
                    viewGroup.removeAllViews()
                    viewGroup.addView(adView)
                } else {
                    // The layout must hold admob_banner as a FrameLayout, because the lookup
                    // result is used without a null check.
                    val containerView = activity.findViewById<FrameLayout>(R.id.admob_banner)
                    containerView.removeAllViews()
                    containerView.addView(adView)
                }
            }
        }
    }

    /**
     * Requests a collapsible banner whose size comes from screenWidth with a 60 dp height cap, and
     * attaches it to admob_banner once loaded.
     */
    fun showCollapsibleBanner(activity: Activity, isBottom: Boolean) {
        if (BillingUtil.isPurchased || !isNetworkAvailable(activity) ||
            !isShowCollapsibleBannerRc
        ) {
            return
        }
        // The "collapsible" extra tells AdMob which edge the expanded ad anchors to: "bottom" when
        // isBottom is true, otherwise "top".
        val extras = Bundle()
        if (isBottom) {
            extras.putString("collapsible", "bottom")
        } else {
            extras.putString("collapsible", "top")
        }
        val adRequest =
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

        val adView =
            AdView(activity)
        // Blocking descendant focus keeps the ad's inner views from taking keyboard or D-pad focus
        // away from the screen's own views.
        adView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        adView.adSize = AdSize.getInlineAdaptiveBannerAdSize(
            screenWidth, 60
        )
        adView.adUnitId = activity.resources.getString(R.string.admob_banner_collapsable_ads_id)
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                val containerView = activity.findViewById<FrameLayout>(R.id.admob_banner)
                containerView.removeAllViews()
                containerView.addView(adView)
            }
        }
    }

    /**
     * With no cached banner this only starts loadBigBannerAd and attaches nothing, so a caller
     * must call again, for instance after isBigBannerLoaded posts true, to place the ad in view or
     * in admob_banner.
     */
    fun showBigBanner(activity: Activity, view: FrameLayout? = null) {
        if (isNetworkAvailable(activity) && !BillingUtil.isPurchased && isShowBigBannerRc) {
            if (bannerAdViewBig == null) {
                // The container and context checks decide only whether a load starts; the loaded
                // AdView is not tied to that container.
                if (view != null) {
                    val context = view.context
                    if (context != null) {
                        loadBigBannerAd(activity)
                    }
                } else {
                    val containerView = activity.findViewById<FrameLayout>(R.id.admob_banner)
                    containerView?.let {
                        val context = it.context
                        if (context != null) {
                            loadBigBannerAd(activity)
                        }
                    }
                }
            } else {
                if (view != null) {
                    // A view may have just one parent, and adding one that already has a parent
                    // throws, so the cached AdView is detached first; removeAllViews empties that
                    // whole previous container, not only the ad.
                    bannerAdViewBig?.let {
                        val parent = it.parent
                        if (parent != null) {
                            (parent as ViewGroup).removeAllViews()
                        }
                    }
                    view.removeAllViews()
                    view.addView(bannerAdViewBig)
                } else {
                    // Same move as above, but into admob_banner; here the lookup result is used
                    // without a null check.
                    val containerView = activity.findViewById<FrameLayout>(R.id.admob_banner)
                    bannerAdViewBig?.let {
                        val parent = it.parent
                        if (parent != null) {
                            (parent as ViewGroup).removeAllViews()
                        }
                    }
                    containerView.removeAllViews()
                    containerView.addView(bannerAdViewBig)
                }
            }
        }
    }

    /**
     * Sends one medium-rectangle request unless one is in flight or a banner is already cached;
     * success caches the AdView and posts true, failure posts false and leaves the cache empty so
     * a later call retries.
     */
    fun loadBigBannerAd(context: Activity) {
        if (!loadingBigBanner) {
            if (bannerAdViewBig == null) {
                loadingBigBanner = true
                val adView = AdView(context)
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                adView.adUnitId = context.resources.getString(R.string.admob_banner_big_ads_id)
                adView.loadAd(AdRequest.Builder().build())
                adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        bannerAdViewBig = adView
                        loadingBigBanner = false
                        isBigBannerLoaded.postValue(true)
                        isBigBannerLoadComplete = true
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        loadingBigBanner = false
                        isBigBannerLoaded.postValue(false)
                        isBigBannerLoadComplete = false
                    }
                }
            }
        }
    }

    /**
     * Shows the cached interstitial when every gate passes and the cooldown has elapsed; on any
     * gate failure or an active cooldown the caller goes on at once through onCloseAd.
     */
    fun showInterstitial(activity: Activity, onCloseAd: () -> Unit) {
        if (BillingUtil.isPurchased || !isNetworkAvailable(activity) ||
            !isShowInterstitialRc
        ) {
            onCloseAd.invoke()
            return
        }

        val isTimePassedAdFree = checkTimeAndProceed()
        if (isTimePassedAdFree) {
            // With nothing cached, a load is started for a later call and the caller proceeds
            // without an ad.
            if (customInterstitialAd.interstitialAd == null) {
                loadStaticInterstitial(activity.applicationContext)
                onCloseAd.invoke()
                return
            }

            // A loading dialog stays up for 3500 ms before the ad is shown; the delayed block
            // reads the holder again at that moment rather than capturing the ad now.
            Utils.showLoadingInterstitialDialog(activity)

            customInterstitialAd.interstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // While this ad is on screen the holder is emptied and set to SHOWING, which
                    // passes loadStaticInterstitial's guard, so the next interstitial loads in the
                    // background.
                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        AppOpenManager.isShowingOtherAd = true
                        customInterstitialAd.loading = LoadingStatus.SHOWING
                        customInterstitialAd.interstitialAd = null
                        loadStaticInterstitial(activity.applicationContext)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        AppOpenManager.isShowingOtherAd = false
                        customInterstitialAd.interstitialAd?.fullScreenContentCallback = null
                        // Restarting the cooldown at dismissal means that with an interval of 10,
                        // showInterstitial passes again only once more than 10,000 ms have gone
                        // by.
                        clickTimeAfterAdShown = System.currentTimeMillis()
                        onCloseAd.invoke()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        customInterstitialAd.interstitialAd?.fullScreenContentCallback = null
                        customInterstitialAd.interstitialAd = null
                        AppOpenManager.isShowingOtherAd = false
                        customInterstitialAd.loading = LoadingStatus.DISMISSED
                        loadStaticInterstitial(activity.applicationContext)
                        clickTimeAfterAdShown = System.currentTimeMillis()
                        onCloseAd.invoke()
                    }
                }
            Handler().postDelayed({
                Utils.hideLoadingInterstitialDialog {}
                customInterstitialAd.interstitialAd?.show(activity)
            }, 3500)
        } else {
            onCloseAd.invoke()
        }
    }

    /**
     * Loads into the shared holder only when not purchased, online and neither LOADING nor LOADED;
     * success stores the ad as LOADED, failure sets DISMISSED so the next call retries.
     */
    fun loadStaticInterstitial(context: Context) {
        if (!BillingUtil.isPurchased && customInterstitialAd.loading != LoadingStatus.LOADING &&
            customInterstitialAd.loading != LoadingStatus.LOADED && isNetworkAvailable(context)
        ) {
            customInterstitialAd.loading = LoadingStatus.LOADING
            loadInterstitial(context) { interstitialAd ->
                if (interstitialAd == null) {
                    customInterstitialAd.loading = LoadingStatus.DISMISSED
                } else {
                    customInterstitialAd.loading = LoadingStatus.LOADED
                    customInterstitialAd.interstitialAd = interstitialAd
                }
            }
        }
    }

    /**
     * Context overload, used by loadStaticInterstitial; Kotlin picks the Activity overload below
     * whenever the argument's static type is Activity.
     */
    private fun loadInterstitial(context: Context, onAdLoad: (InterstitialAd?) -> Unit) {
        InterstitialAd.load(context,
            context.resources.getString(R.string.admob_interstitial_ads_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    interFailCounter = 0
                    onAdLoad.invoke(interstitialAd)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    interFailCounter += 1
                    onAdLoad.invoke(null)
                }
            })
    }

    /**
     * Fetches a fresh interstitial on demand instead of using the holder and shows it as soon as
     * it loads, with no cooldown and no isShowInterstitialRc check; onCloseAd runs on load
     * failure, dismissal or failure to show.
     */
    fun showInterstitialSplash(activity: Activity, onCloseAd: () -> Unit) {
        if (activity.isDestroyed || activity.isFinishing || !isNetworkAvailable(activity) ||
            BillingUtil.isPurchased
        ) {
            onCloseAd.invoke()
            return
        }
        // A failure to show the dialog is printed and ignored so the ad load still goes ahead.
        try {
            Utils.showLoadingInterstitialDialog(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        loadInterstitial(activity) { interstitialAd ->
            Handler().postDelayed({
                Utils.hideLoadingInterstitialDialog {}
            }, 500)
            if (interstitialAd == null) {
                onCloseAd.invoke()
                AppOpenManager.isShowingOtherAd = false
                return@loadInterstitial
            }

            interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    interstitialAd.fullScreenContentCallback = null
                    AppOpenManager.isShowingOtherAd = false
                    onCloseAd.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    interstitialAd.fullScreenContentCallback = null
                    AppOpenManager.isShowingOtherAd = false
                    onCloseAd.invoke()
                }
            }

            interstitialAd.show(activity)
            AppOpenManager.isShowingOtherAd = true
        }
    }

    /**
     * Activity overload, chosen for showInterstitialSplash; it counts failures in the same
     * interFailCounter.
     */
    private fun loadInterstitial(activity: Activity, onAdLoad: (InterstitialAd?) -> Unit) {
        InterstitialAd.load(activity,
            activity.resources.getString(R.string.admob_interstitial_ads_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    interFailCounter = 0
                    onAdLoad.invoke(interstitialAd)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    interFailCounter += 1
                    onAdLoad.invoke(null)
                }
            })
    }

    /**
     * Turns the rewarded outcome into a Boolean: REWARDED reports true at once, while FAILED and
     * CANCEL first run the fallback interstitial and report true when it closes.
     */
    fun showRewardedAdPreloaded(activity: Activity, onReward: (Boolean) -> Unit) {
        showPreloadRewarded(activity) {
            when (it) {
                RewardStatus.REWARDED -> onReward.invoke(true)
                RewardStatus.FAILED -> showRewardFallbackInterstitial(activity) {
                    onReward.invoke(true)
                }

                RewardStatus.CANCEL -> showRewardFallbackInterstitial(activity) {
                    onReward.invoke(true)
                }
            }
        }
    }

    private fun showPreloadRewarded(activity: Activity, onRewarded: (RewardStatus) -> Unit) {
        // A destroyed or finishing activity, or the rewarded switch off, reports CANCEL without
        // touching the preloaded ad.
        if (activity.isDestroyed || activity.isFinishing || !isShowRewardedRc) {
            onRewarded.invoke(RewardStatus.CANCEL)
            return
        }
        // Starts as CANCEL and only the reward callback passed to show changes it to REWARDED, so
        // dismissal reports CANCEL unless the reward was earned first.
        var status: RewardStatus = RewardStatus.CANCEL
        if (rewardedAdPreLoaded.rewardedAd != null) {
            rewardedAdPreLoaded.rewardedAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // On failure or dismissal the holder is cleared and set to DISMISSED before
                    // loadRewarded, which otherwise would skip while the state is LOADED.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        onRewarded.invoke(RewardStatus.FAILED)
                        rewardedAdPreLoaded.rewardedAd?.fullScreenContentCallback = null
                        rewardedAdPreLoaded.rewardedAd = null
                        rewardedAdPreLoaded.loading = LoadingStatus.DISMISSED
                        loadRewarded(activity.applicationContext)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        onRewarded.invoke(status)
                        rewardedAdPreLoaded.rewardedAd?.fullScreenContentCallback = null
                        rewardedAdPreLoaded.rewardedAd = null
                        rewardedAdPreLoaded.loading = LoadingStatus.DISMISSED
                        loadRewarded(activity.applicationContext)
                    }
                }
            rewardedAdPreLoaded.rewardedAd?.show(activity) {
                status = RewardStatus.REWARDED
            }
        } else {
            // No preloaded ad reports FAILED and starts a load so a later call can succeed.
            onRewarded.invoke(RewardStatus.FAILED)
            loadRewarded(activity.applicationContext)
        }
    }

    /**
     * Skips when purchased, offline, or a rewarded ad is already LOADING or LOADED; failure resets
     * to DISMISSED so a later call retries.
     */
    fun loadRewarded(context: Context) {
        if (BillingUtil.isPurchased || rewardedAdPreLoaded.loading == LoadingStatus.LOADING ||
            rewardedAdPreLoaded.loading == LoadingStatus.LOADED
        ) {
            return
        }
        if (!isNetworkAvailable(context)) {
            return
        }

        rewardedAdPreLoaded.loading = LoadingStatus.LOADING

        RewardedAd.load(context,
            context.resources.getString(R.string.admob_rewarded_id),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    super.onAdLoaded(ad)
                    rewardedAdPreLoaded.rewardedAd = ad
                    rewardedAdPreLoaded.loading = LoadingStatus.LOADED
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    rewardedAdPreLoaded.rewardedAd = null
                    rewardedAdPreLoaded.loading = LoadingStatus.DISMISSED
                }
            })
    }

    /**
     * Works like showInterstitial but skips the cooldown check and leaves clickTimeAfterAdShown
     * unchanged.
     */
    fun showRewardFallbackInterstitial(activity: Activity, onCloseAd: () -> Unit) {
        if (BillingUtil.isPurchased || !isNetworkAvailable(activity) ||
            !isShowInterstitialRc
        ) {
            onCloseAd.invoke()
            return
        }

        if (customInterstitialAd.interstitialAd == null) {
            loadStaticInterstitial(activity.applicationContext)
            onCloseAd.invoke()
            return
        }

        Utils.showLoadingInterstitialDialog(activity)

        customInterstitialAd.interstitialAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AppOpenManager.isShowingOtherAd = true
                    customInterstitialAd.loading = LoadingStatus.SHOWING
                    customInterstitialAd.interstitialAd = null
                    loadStaticInterstitial(activity.applicationContext)
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    AppOpenManager.isShowingOtherAd = false
                    customInterstitialAd.interstitialAd?.fullScreenContentCallback = null
                    onCloseAd.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    customInterstitialAd.interstitialAd?.fullScreenContentCallback = null
                    customInterstitialAd.interstitialAd = null
                    AppOpenManager.isShowingOtherAd = false
                    customInterstitialAd.loading = LoadingStatus.DISMISSED
                    loadStaticInterstitial(activity.applicationContext)
                    onCloseAd.invoke()
                }
            }
        Handler().postDelayed({
            Utils.hideLoadingInterstitialDialog {}
            customInterstitialAd.interstitialAd?.show(activity)
        }, 3500)
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Returns true only when strictly more than interval * 1000 ms have passed since
     * clickTimeAfterAdShown: with interval 10 and the last close at 1,000,000, time 1,010,001
     * gives 10,001 > 10,000 and true, while 1,010,000 gives false.
     */
    fun checkTimeAndProceed(): Boolean {
        try {
            val curTime = System.currentTimeMillis()
            if (curTime - clickTimeAfterAdShown > interstitialIntervalSeconds * 1000) {
                return true
            }
        } catch (ignore: Exception) {
        }
        return false
    }

}
