// Stand-in for Google Mobile Ads, which cannot be had here: the error type of failed loads.
// Loads here never fail, so nothing creates one, but callbacks are declared with it.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
