// Stand-in for Google Mobile Ads, which cannot be had here: the reward a rewarded ad grants. The
// callers only learn that a reward was earned, so it carries nothing.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
