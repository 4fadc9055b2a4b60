// Stand-in for Google Mobile Ads, which cannot be had here: the base of the load callbacks of
// full-screen ad formats, with empty default methods.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
