// Stand-in for the AdMob mediation adapter of Google Mobile Ads, which cannot be had here. It
// only names the network whose extras (e.g. "collapsible") an AdRequest carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
