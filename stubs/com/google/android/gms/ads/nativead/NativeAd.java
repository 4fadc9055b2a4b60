// Stand-in for Google Mobile Ads, which cannot be had here. A NativeAd is a plain set of texts:
// headline "Ad", body "Sponsored", call to action "Open", advertiser "Sponsored", and no icon.
// AdLoader creates it.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {

    private final String headline = "Ad";
    private final String body = "Sponsored";
    private final String callToAction = "Open";
    private final String advertiser = "Sponsored";

    public NativeAd() {
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    /** No icon image is available here, so this is null. */
    public Image getIcon() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
