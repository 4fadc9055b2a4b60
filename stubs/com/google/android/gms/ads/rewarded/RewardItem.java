// Stand-in for Google Mobile Ads, which cannot be had here: the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();

    String getType();
}
