/*
 * Holds static settings shared across the app: A/B test and timer-ad flags, billing product ids,
 * preference key names and event names, plus one helper that checks network connectivity. Every
 * field is public, static and non-final, so any caller can reassign it and the new value is seen
 * process-wide. The nested classes only group string constants and hold no other state.
 */
package com.ralredor.apps;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Globals {

    /**
     * These are boxed Boolean flags that start true; since they are reassignable, a null assigned
     * here would throw on unboxing wherever a flag is tested as a plain boolean.
     */
    public static Boolean IS_NEW_USER_SPLASH_BTN_AB_TEST = true;
    public static Boolean IS_NEW_USER_UI_AB_TEST = true;
    public static Boolean IS_TIMER_ADS_ENABLED = true;
    /**
     * Product id strings: one remove-ads id, then separate weekly, monthly and yearly ids.
     */
    public static String BILLING_PRODUCT_ID_REMOVE_AD = "remove_ads1";
    public static String BILLING_PRODUCT_ID_WEEKLY = "remove_ads_weekly_subs";
    public static String BILLING_PRODUCT_ID_MONTHLY = "remove_ads_monthly_subs";
    public static String BILLING_PRODUCT_ID_YEARLY = "remove_ads_yearly_subs";

    /**
     * Looks up the ConnectivityManager through the given non-null context and reports true only
     * when an active network exists and is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The null check comes first because getActiveNetworkInfo returns null when no network is
        // active, such as in airplane mode, and isConnected would otherwise throw.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Groups preference key strings; like the outer fields, they are non-final and can be
     * reassigned at runtime.
     */
    public static class PrefConstants {
        public static String IS_PERMISSION_MSG_SHOWN = "is_permission_msg_shown";
        public static String PREF_NAME = "pref_name";
        public static String KEY_DARK_MODE = "key_dark_mode";
        public static String KEY_IS_NEW_USER_SPLASH_BTN_AB_TEST = "key_is_new_user_splash_btn_ab_test";
        public static String KEY_IS_NEW_UI = "key_is_new_ui";
        public static String KEY_IS_TIMER_ADS_ENABLED = "key_is_timer_ads_enabled";
    }

    /**
     * Event name constants, one per feature; the live-camera group below adds a name for each
     * effect and one for a capture click in ad mode.
     */
    public static class FirebaseEvents {

        public static String EventPromoScreen = "Feature_Promo_screen_Event";
        public static String EventRemoveBG = "Feature_Event_Remove_BG";
        public static String EventCamera = "Feature_Camera_Event";
        public static String EventCollage = "Feature_Collage_Event";
        public static String EventEdit = "Feature_Edit_Event";
        public static String EventBeauty = "Feature_Event_Beauty";
        public static String EventStickers = "Feature_Sticker_Event";
        public static String EventLayout = "Feature_Layout_Event";
        public static String EventAnime = "Feature_Anime_Event";
        public static String EventMakeup = "Feature_Makeup_Event";
        public static String EventCustomAdBgRemover = "Feature_Custom_Ad_Bg_Remover_Event";
        public static String EventRateUs = "Feature_Rate_Us_Event";
        public static String EventShareApp = "Feature_Share_App_Event";
        public static String EventGallery = "Feature_Gallery_Event";
        public static String EventBorder = "Feature_Border_Event";
        public static String EventRemoveAdsPurchase = "Feature_Remove_Ads_Purchase_Event";
        public static String EventRemoveAdsSubscribed = "Feature_Remove_Ads_subscribed_Event";
        public static String EventRemoveAdsUnSubscribe = "Feature_Remove_Ads_un_subscribe_Event";
        public static String EventBackground = "Feature_Background_Event";

        public static String EventLiveCamera = "Feature_Live_Camera_Event";
        public static String EventCaptureImageButtonClickInAdModeLiveStickers = "Event_Capture_Image_Button_Click_In_Ad_Mode_Live_Stickers";

        public static String EventLiveCameraZombie = "Feature_Live_Camera_Zombie_Event";
        public static String EventLiveCameraJoker = "Feature_Live_Camera_Joker_Event";
        public static String EventLiveCameraCelebrity = "Feature_Live_Camera_Celebrity_Event";
        public static String EventLiveCameraSlider = "Feature_Live_Camera_Slider_Event";

    }
}
