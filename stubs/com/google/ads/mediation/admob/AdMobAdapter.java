// Stand-in for the AdMob mediation adapter of Google Mobile Ads, which cannot be had here. It
// only names the network whose extras (e.g. "collapsible") an AdRequest carries.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
