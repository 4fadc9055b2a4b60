// Stand-in for Google Mobile Ads, which cannot be had here: the listener of a banner AdView, with
// empty default methods for subclasses to override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
