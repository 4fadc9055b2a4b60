// Stand-in for Google Mobile Ads, which cannot be had here: the marker type of adapters that
// accept extras through AdRequest.Builder.addNetworkExtrasBundle.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
