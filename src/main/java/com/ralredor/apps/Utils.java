/*
 * Static helpers that build and show modal dialogs over an Activity, and a few small utilities:
 * analytics logging, a connectivity check, drawable-to-bitmap conversion and a pulse animation.
 * Each stored dialog kind lives in a static field, so a show call first dismisses and drops any
 * earlier instance, and the matching hide call dismisses it only if it is showing. The saving and
 * processing dialog works in two phases. A call with isForAdsOnly false inflates a shared view and
 * shows it, and a later call with true reuses that view to reveal ad content and run a
 * three-second countdown that ends in dismissal. Every dialog method catches and prints its own
 * exceptions, so callers never see them.
 */
package com.ralredor.apps;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralredor.apps.activities.PrivacyPolicy;
import com.ralredor.apps.ads.BillingUtil;
import com.ralredor.apps.ads.MyAdManagerRunTimeLoad;

public class Utils {
    /**
     * Dialog shared by showProcessingImageDialog, showSavingImageDialog and hideSavingDialog; it
     * stays referenced after dismissal until a non-ads show call replaces it.
     */
    public static Dialog customDialogSavingImage;
    /**
     * Content view of the saving dialog. It is inflated only on calls with isForAdsOnly false, and
     * ads-only calls read it, so it must have been set by an earlier normal call.
     */
    static View mViewSavingDialog;
    public static Dialog customDialogPrivacyPolicy;
    public static Dialog customDialogLoadingInterstitialAd;
    /**
     * Used by both the discard dialog and the watch-ad/premium dialog, so showing either one
     * dismisses whichever of the two is open.
     */
    public static Dialog customDialogDiscard;
    public static Dialog customDialogFilter;
    /**
     * Assigned only by the two saving-dialog methods; the other methods use a local inflater
     * instead.
     */
    static LayoutInflater inflater;
    public static Dialog customNoInternet;


    public Utils() {
    }

    /**
     * Callbacks for showBackDiscardDialog. onDialogDismiss is wired to the dialog's dismiss
     * listener, so it also fires when a button click or a back press closes the dialog.
     */
    public interface CustomDialogInterface {
        void onDiscardClick();

        void onCancelClick();

        void onDialogDismiss();
    }

    /**
     * Shows the non-cancelable consent dialog. Only "Agree and start" records consent by writing
     * "agreed" as true. Opening the policy page dismisses the dialog without recording anything,
     * and "Not now" only flashes a message while leaving the dialog open.
     */
    public static void showPrivacyPolicyDialog(Activity activity) {
        try {
            System.out.println("Show");
            // Drops any earlier instance so at most one privacy dialog is referenced at a time.
            if (customDialogPrivacyPolicy != null) {
                customDialogPrivacyPolicy.dismiss();
                customDialogPrivacyPolicy = null;
            }
            customDialogPrivacyPolicy = new Dialog(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_privacy_policy, null);
            // A transparent window background lets the inflated layout's own shape and corners
            // show instead of the default dialog frame.
            customDialogPrivacyPolicy.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back press and outside taps cannot close it, so the user has to choose one of the
            // three actions.
            customDialogPrivacyPolicy.setCancelable(false);
            customDialogPrivacyPolicy.setContentView(view);

            final AppCompatTextView tvAgreePolicyMsg = view.findViewById(R.id.tvAgreePolicyMsg);
            // Dismisses first so the dialog doesn't sit over the activity being started; the
            // dialog is not shown again here on return.
            view.findViewById(R.id.tvPrivacyPolicy).setOnClickListener(v -> {
                if (customDialogPrivacyPolicy != null) {
                    customDialogPrivacyPolicy.dismiss();
                }
                activity.startActivity(new Intent(activity, PrivacyPolicy.class));
            });
            view.findViewById(R.id.tvNotNow).setOnClickListener(v -> {
                try {
                    tvAgreePolicyMsg.setVisibility(View.VISIBLE);
                    // Timing: the message appears at once, the fade-out starts 2000 ms after the
                    // tap, and the view is hidden 1700 ms later, so it is gone about 3700 ms after
                    // the tap. Each tap schedules its own pair of delayed posts.
                    new Handler().postDelayed(() -> {
                        Animation animFadeOut = AnimationUtils.loadAnimation(activity, R.anim.visible_to_invisible_anim);
                        tvAgreePolicyMsg.startAnimation(animFadeOut);
                        // INVISIBLE rather than GONE keeps the message's space in the layout, so
                        // the dialog doesn't resize when it disappears.
                        new Handler().postDelayed(() -> tvAgreePolicyMsg.setVisibility(View.INVISIBLE), 1700);

                    }, 2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            view.findViewById(R.id.tvAgreeAndStart).setOnClickListener(v -> {
                if (customDialogPrivacyPolicy != null) {
                    customDialogPrivacyPolicy.dismiss();
                }
                SharedPrefs.write(activity, "agreed", true);

            });

            // The dialog is only shown for an activity that is not finishing, because showing a
            // window for a closing activity fails.
            if (!customDialogPrivacyPolicy.isShowing() && !activity.isFinishing()) {
                customDialogPrivacyPolicy.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable loading screen with a large banner ad while an interstitial is
     * prepared; it closes only through hideLoadingInterstitialDialog.
     */
    public static void showLoadingInterstitialDialog( Activity activity) {
        try {
            System.out.println("Show");
            if (customDialogLoadingInterstitialAd != null) {
                customDialogLoadingInterstitialAd.dismiss();
                customDialogLoadingInterstitialAd = null;
            }
            customDialogLoadingInterstitialAd = new Dialog(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.layout_interst_ad_loading, null);
            customDialogLoadingInterstitialAd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customDialogLoadingInterstitialAd.setCancelable(false);
            customDialogLoadingInterstitialAd.setContentView(view);


            if (!customDialogLoadingInterstitialAd.isShowing() && !activity.isFinishing()) {
                customDialogLoadingInterstitialAd.show();
                // The banner is requested only after the dialog is on screen, so no ad is loaded
                // into a container that is never shown.
                MyAdManagerRunTimeLoad.INSTANCE.showBigBanner(activity, view.findViewById(R.id.adsContainer));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the callback only if the dialog was actually showing, so a second hide or a hide
     * before any show does nothing. If the callback is null, the exception comes after the dismiss
     * and is caught and printed.
     */
    public static void hideLoadingInterstitialDialog(DismissDialogInterface dismissDialogInterface) {
        try {
            System.out.println("Hide");
            if (customDialogLoadingInterstitialAd != null && customDialogLoadingInterstitialAd.isShowing()) {
                customDialogLoadingInterstitialAd.dismiss();
                dismissDialogInterface.onDialogDismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable progress dialog while a filter is applied; it is closed only through
     * hideFilterProgressDialog.
     */
    public static void showFilterProgressDialog(Activity activity) {
        try {
            System.out.println("Show");
            if (customDialogFilter != null) {
                customDialogFilter.dismiss();
                customDialogFilter = null;
            }
            customDialogFilter = new Dialog(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.filter_apply_progress_dialog, null);
            customDialogFilter.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customDialogFilter.setCancelable(false);
            customDialogFilter.setContentView(view);

            if (!customDialogFilter.isShowing() && !activity.isFinishing()) {
                customDialogFilter.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the filter dialog if it is showing; the reference is kept and is dropped on the
     * next show.
     */
    public static void hideFilterProgressDialog(Activity activity) {
        System.out.println("Hide");
        try {
            if (customDialogFilter != null && customDialogFilter.isShowing()) {
                customDialogFilter.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a cancelable confirmation dialog with caller-supplied texts and a large banner ad.
     * Cancel reports onCancelClick only when the dialog was still showing, while Discard always
     * reports onDiscardClick, even if the dialog had already closed.
     */
    public static void showBackDiscardDialog(Activity activity, String title, String details, String discardText, String cancelText, CustomDialogInterface customDialogInterface) {
        try {
            System.out.println("Show");
            if (customDialogDiscard != null) {
                customDialogDiscard.dismiss();
                customDialogDiscard = null;
            }
            customDialogDiscard = new Dialog(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_discard_changes_new, null);
            customDialogDiscard.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customDialogDiscard.setCancelable(true);
            customDialogDiscard.setContentView(view);

            ((AppCompatTextView) view.findViewById(R.id.tvTitle)).setText(title);
            ((AppCompatTextView) view.findViewById(R.id.tvDetails)).setText(details);

            // The cancel and discard labels come from the caller, so the same layout serves
            // different confirmations.
            final AppCompatTextView tvCancel =  view.findViewById(R.id.tvCancel);
            tvCancel.setText(cancelText);
            final AppCompatTextView tvDiscard =  view.findViewById(R.id.tvDiscard);
            tvDiscard.setText(discardText);
            tvCancel.setOnClickListener(v -> {
                if (customDialogDiscard != null && customDialogDiscard.isShowing()) {
                    customDialogDiscard.dismiss();
                    customDialogInterface.onCancelClick();
                }
            });
            tvDiscard.setOnClickListener(v -> {
                if (customDialogDiscard != null && customDialogDiscard.isShowing()) {
                    customDialogDiscard.dismiss();
                }
                // This callback sits outside the isShowing check, so a tap always reaches the
                // caller.
                customDialogInterface.onDiscardClick();
            });
            // Fires on every kind of dismissal, including back press, outside tap and both
            // buttons, so callers get onDialogDismiss in addition to the button callback.
            customDialogDiscard.setOnDismissListener(dialog -> customDialogInterface.onDialogDismiss());
            if (!customDialogDiscard.isShowing() && !activity.isFinishing()) {
                customDialogDiscard.show();
                // The banner is loaded into the dialog's adsContainer only once the dialog is
                // visible.
                MyAdManagerRunTimeLoad.INSTANCE.showBigBanner(activity, view.findViewById(R.id.adsContainer));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks for showWatchAdPremiumDialog; onDialogDismiss fires on any dismissal, including
     * after either button.
     */
    public interface WatchAdPremiumInterface {
        void onGetPremiumClick();

        void onWatchAdClick();

        void onDialogDismiss();
    }


    /**
     * Offers a premium purchase or a rewarded ad in a cancelable dialog. It is stored in the same
     * field as the discard dialog, so opening it closes an open discard dialog and the reverse.
     */
    public static void showWatchAdPremiumDialog(Activity activity, WatchAdPremiumInterface watchAdPremiumInterface) {
        try {
            System.out.println("Show");
            if (customDialogDiscard != null) {
                customDialogDiscard.dismiss();
                customDialogDiscard = null;
            }
            customDialogDiscard = new Dialog(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_watch_ad_premium, null);
            customDialogDiscard.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customDialogDiscard.setCancelable(true);
            customDialogDiscard.setContentView(view);

            LinearLayoutCompat llGetPremium = view.findViewById(R.id.llGetPremium);
            LinearLayoutCompat llWatchAd = view.findViewById(R.id.llWatchAd);


            // A pulsing animation draws attention to the premium option.
            Animation pulseAnim = AnimationUtils.loadAnimation(activity, R.anim.pulse_anim);
            llGetPremium.startAnimation(pulseAnim);
            // onGetPremiumClick is reported only if the dialog was still showing, so a tap that
            // lands after the dialog closed is ignored.
            llGetPremium.setOnClickListener(v -> {
                if (customDialogDiscard != null && customDialogDiscard.isShowing()) {
                    customDialogDiscard.dismiss();
                    watchAdPremiumInterface.onGetPremiumClick();
                }
            });

            // Unlike the premium button, this always calls onWatchAdClick, even when the dialog
            // had already closed.
            llWatchAd.setOnClickListener(v -> {
                if (customDialogDiscard != null && customDialogDiscard.isShowing()) {
                    customDialogDiscard.dismiss();
                }
                watchAdPremiumInterface.onWatchAdClick();
            });
            customDialogDiscard.setOnDismissListener(dialog -> watchAdPremiumInterface.onDialogDismiss());
            if (!customDialogDiscard.isShowing() && !activity.isFinishing()) {
                customDialogDiscard.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Two-phase processing dialog. A call with isForAdsOnly false inflates a fresh view with the
     * processing title and shows a new non-cancelable dialog. A later call with true keeps that
     * dialog, shows its ad area and counts down three seconds before closing it. The callback
     * reports whether the timer or the skip button closed it.
     */
    public static void showProcessingImageDialog(Activity activity, boolean isForAdsOnly, DismissSavingDialogInterface dismissDialogInterface) {
        try {
            // Only the normal call inflates; an ads-only call reuses the view from the previous
            // normal call, so the countdown appears inside the dialog already on screen.
            if (!isForAdsOnly) {
                inflater = LayoutInflater.from(activity);
                mViewSavingDialog = inflater.inflate(R.layout.dialog_saving_image, null);
                AppCompatTextView tvTitle = mViewSavingDialog.findViewById(R.id.tvTitle);
                tvTitle.setText(R.string.processing_image_please_wait);
            }
            System.out.println("Show");

            // The countdown path runs only when a dialog already exists. If no dialog exists, an
            // ads-only call falls through and shows a new dialog around whatever view was last
            // inflated, without a countdown.
            if (customDialogSavingImage != null) {
                if (isForAdsOnly) {
                    final LinearLayoutCompat llAdsContent = mViewSavingDialog.findViewById(R.id.llAdsContent);
                    // The ad area stays hidden for users whose purchase BillingUtil reports, but
                    // the countdown still runs.
                    if (!BillingUtil.INSTANCE.isPurchased()) {
                        llAdsContent.setVisibility(View.VISIBLE);
                    }
                    final AppCompatTextView tvCounter = mViewSavingDialog.findViewById(R.id.tvCounter);
                    // Ticks every 1000 ms over 3000 ms. Integer division truncates, so 2999 ms
                    // remaining shows "2" and 1500 ms shows "1".
                    CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
                        @SuppressLint("SetTextI18n")
                        public void onTick(long millisUntilFinished) {
                            tvCounter.setText("" + millisUntilFinished / 1000);
                        }

                        @SuppressLint("SetTextI18n")
                        public void onFinish() {
                            tvCounter.setText("done!");
                            // The caller is told before the dialog is dismissed.
                            dismissDialogInterface.onDialogDismissByTimer();
                            customDialogSavingImage.dismiss();

                        }

                    };
                    countDownTimer.start();

                    // Skip reports its own callback and cancels the timer, so onFinish cannot
                    // later fire onDialogDismissByTimer or dismiss again.
                    mViewSavingDialog.findViewById(R.id.llSkipAd).setOnClickListener(v -> {
                        dismissDialogInterface.onDialogDismissBySkip();
                        countDownTimer.cancel();
                        customDialogSavingImage.dismiss();
                    });
                    // Returns early so the existing dialog and its view are kept rather than
                    // rebuilt.
                    return;
                } else {
                    // A normal call replaces any earlier dialog, because the freshly inflated view
                    // needs a new dialog.
                    customDialogSavingImage.dismiss();
                    customDialogSavingImage = null;
                }

            }

            // Reached by a normal call, or by an ads-only call when no dialog exists yet.
            customDialogSavingImage = new Dialog(activity);

            customDialogSavingImage.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Non-cancelable, so only hideSavingDialog, the countdown or skip can close it.
            customDialogSavingImage.setCancelable(false);
            customDialogSavingImage.setContentView(mViewSavingDialog);

            if (!customDialogSavingImage.isShowing() && !activity.isFinishing()) {
                customDialogSavingImage.show();
                // The banner goes into the view's adsContainer only after the dialog is shown.
                MyAdManagerRunTimeLoad.INSTANCE.showBigBanner(activity, mViewSavingDialog.findViewById(R.id.adsContainer));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the caller how the ads-only countdown ended. Exactly one of the two methods fires per
     * countdown, because skip cancels the timer.
     */
    public interface DismissSavingDialogInterface {
        void onDialogDismissByTimer();

        void onDialogDismissBySkip();
    }

    /**
     * Same two-phase flow as showProcessingImageDialog, but the title keeps the layout's default
     * text. Both methods share customDialogSavingImage and mViewSavingDialog, so an ads-only call
     * on either one continues a dialog opened by the other.
     */
    public static void showSavingImageDialog(Activity activity, boolean isForAdsOnly, DismissSavingDialogInterface dismissDialogInterface) {
        try {
            if (!isForAdsOnly) {
                inflater = LayoutInflater.from(activity);
                mViewSavingDialog = inflater.inflate(R.layout.dialog_saving_image, null);
            }
            System.out.println("Show");

            if (customDialogSavingImage != null) {
                if (isForAdsOnly) {
                    final LinearLayoutCompat llAdsContent = mViewSavingDialog.findViewById(R.id.llAdsContent);
                    if (!BillingUtil.INSTANCE.isPurchased()) {
                        llAdsContent.setVisibility(View.VISIBLE);
                    }
                    final AppCompatTextView tvCounter = mViewSavingDialog.findViewById(R.id.tvCounter);
                    CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
                        @SuppressLint("SetTextI18n")
                        public void onTick(long millisUntilFinished) {
                            tvCounter.setText("" + millisUntilFinished / 1000);
                        }

                        @SuppressLint("SetTextI18n")
                        public void onFinish() {
                            tvCounter.setText("done!");
                            dismissDialogInterface.onDialogDismissByTimer();
                            customDialogSavingImage.dismiss();

                        }

                    };
                    countDownTimer.start();

                    mViewSavingDialog.findViewById(R.id.llSkipAd).setOnClickListener(v -> {
                        dismissDialogInterface.onDialogDismissBySkip();
                        countDownTimer.cancel();
                        customDialogSavingImage.dismiss();
                    });
                    return;
                } else {
                    customDialogSavingImage.dismiss();
                    customDialogSavingImage = null;
                }

            }

            customDialogSavingImage = new Dialog(activity);

            customDialogSavingImage.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customDialogSavingImage.setCancelable(false);
            customDialogSavingImage.setContentView(mViewSavingDialog);

            if (!customDialogSavingImage.isShowing() && !activity.isFinishing()) {
                customDialogSavingImage.show();
                MyAdManagerRunTimeLoad.INSTANCE.showBigBanner(activity, mViewSavingDialog.findViewById(R.id.adsContainer));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DismissDialogInterface {
        void onDialogDismiss();
    }

    /**
     * Dismisses the saving dialog and reports it only when it is showing. After the countdown or
     * skip has closed it, this call does nothing and the callback is not invoked.
     */
    public static void hideSavingDialog(DismissDialogInterface dismissDialogInterface) {
        try {
            System.out.println("Hide");
            if (customDialogSavingImage != null && customDialogSavingImage.isShowing()) {
                customDialogSavingImage.dismiss();
                dismissDialogInterface.onDialogDismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable offline dialog. "Try again" closes it only when
     * Globals.isNetworkAvailable reports a connection, and otherwise leaves it open. "Turn on"
     * opens the system Wi-Fi settings and leaves the dialog in place.
     */
    public static void showNoInternetDialog(Activity activity) {
        try {
            System.out.println("Show");
            if (customNoInternet != null) {
                customNoInternet.dismiss();
                customNoInternet = null;
            }
            customNoInternet = new Dialog(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_no_internet, null);
            customNoInternet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customNoInternet.setCancelable(false);
            customNoInternet.setContentView(view);

            view.findViewById(R.id.tvTryAgain).setOnClickListener(v -> {
                if (Globals.isNetworkAvailable(activity)) {
                    if (customNoInternet != null) {
                        customNoInternet.dismiss();
                    }
                }
            });
            // The dialog stays up while the settings screen is open, so the user still has to tap
            // "Try again" on return.
            view.findViewById(R.id.tvTurnOn).setOnClickListener(v -> {
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            });

            if (!customNoInternet.isShowing() && !activity.isFinishing()) {
                customNoInternet.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the offline dialog if it is showing; it does not check connectivity.
     */
    public static void hideNoInternetDialog() {
        System.out.println("Hide");
        try {
            if (customNoInternet != null && customNoInternet.isShowing()) {
                customNoInternet.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a full-screen, cancelable tutorial with pulsing hints and a shine sweep. The dialog is
     * local and not stored, so no hide method can close it. Only "Got it" records
     * "is_tutorial_shown"; closing it with back does not.
     */
    public static void showManualBgRemoveTutorialDialog(Activity activity) {
        try {
            // The full-screen no-title theme makes the tutorial cover the whole screen; the
            // transparent background below lets the activity show through.
            Dialog customDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_manual_bg_remove_tutorial, null);
            customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customDialog.setCancelable(true);
            customDialog.setContentView(view);

            Animation pulseEffect = AnimationUtils.loadAnimation(activity, R.anim.pulse_anim);
            view.findViewById(R.id.ivPinchT).startAnimation(pulseEffect);

            // The offset hint uses a separate height-only pulse resource, while the pinch and
            // circle hints share the same pulse resource through two separate animation instances.
            Animation offsetPulseAnim = AnimationUtils.loadAnimation(activity, R.anim.pulse_anim_height);
            view.findViewById(R.id.ivOffsetT).startAnimation(offsetPulseAnim);

            Animation circlePulseAnim = AnimationUtils.loadAnimation(activity, R.anim.pulse_anim);
            view.findViewById(R.id.ivCircleT).startAnimation(circlePulseAnim);

            Animation viewShineEffect = AnimationUtils.loadAnimation(activity, R.anim.anim_left_to_right_for_light_effect);
            view.findViewById(R.id.viewShineEffect).startAnimation(viewShineEffect);

            view.findViewById(R.id.tvGotIt).setOnClickListener(v -> {
                SharedPrefs.write(activity, "is_tutorial_shown", true);
                customDialog.dismiss();
            });

            if (!customDialog.isShowing() && !activity.isFinishing()) {
                customDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs an analytics event named by tag and puts the same tag in the item-name parameter.
     * Nothing is logged when Globals.isNetworkAvailable reports no connection, and such events are
     * dropped rather than queued here.
     */
    public static void logEventFirebaseAnalytics(Context context, String tag) {
        try {
            if (Globals.isNetworkAvailable(context)) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, tag);
                firebaseAnalytics.logEvent(tag, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network it returns false. The dialogs in this class call Globals.isNetworkAvailable, not
     * this method.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Converts any drawable to a bitmap. A BitmapDrawable that holds a bitmap returns that bitmap
     * itself, so changes to the result also affect the drawable. Anything else is drawn onto a new
     * ARGB_8888 bitmap of its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        // Drawables without an intrinsic size, such as a ColorDrawable, which reports -1, get a
        // 1x1 bitmap, so a solid color becomes a single pixel of that color.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Stretches the drawable to fill the whole bitmap. This changes the drawable's bounds, and
        // they are not restored afterwards.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Pulses a view by scaling it from its current scale to 0.9 and back, 700 ms each way, so one
     * full in-and-out cycle takes 1400 ms and repeats forever. X and Y use two separate animators
     * started one after the other, so they run in step.
     */
    public static void PulseAnimBoom(View v) {
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(v, "scaleX", 0.9f);
        scaleXAnim.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnim.setDuration(700);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(v, "scaleY", 0.9f);
        scaleYAnim.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnim.setDuration(700);

        scaleXAnim.start();
        scaleYAnim.start();
    }

}
