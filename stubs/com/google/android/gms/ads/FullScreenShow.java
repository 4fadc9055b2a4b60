// Part of the stand-in for Google Mobile Ads, which cannot be had here: how its full-screen ads
// (app-open, interstitial, rewarded) report a show. Nothing is drawn; on the main looper the ad
// reports shown, then the reward if it has one, then dismissed. A second show of the same ad
// reports a show failure.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class FullScreenShow {

    private FullScreenShow() {
    }

    public static void report(boolean alreadyShown, Supplier<FullScreenContentCallback> callback, Runnable reward) {
        Handler main = new Handler(Looper.getMainLooper());
        if (alreadyShown) {
            main.post(() -> {
                if (callback.get() != null) {
                    callback.get().onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        main.post(() -> {
            if (callback.get() != null) {
                callback.get().onAdShowedFullScreenContent();
            }
        });
        if (reward != null) {
            main.post(reward);
        }
        main.post(() -> {
            if (callback.get() != null) {
                callback.get().onAdDismissedFullScreenContent();
            }
        });
    }
}
