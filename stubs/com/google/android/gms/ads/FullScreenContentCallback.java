// Stand-in for Google Mobile Ads, which cannot be had here: the callback of a full-screen ad's
// show(), with empty default methods.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
