// Stand-in for Google Mobile Ads, which cannot be had here: the status handed to
// OnInitializationCompleteListener. No adapters exist here, so it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
