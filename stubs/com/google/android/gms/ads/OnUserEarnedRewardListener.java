// Stand-in for Google Mobile Ads, which cannot be had here: told when the user of a rewarded ad
// earns its reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
