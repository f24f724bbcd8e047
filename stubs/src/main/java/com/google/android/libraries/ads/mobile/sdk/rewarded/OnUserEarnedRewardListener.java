// Stand-in for the next-gen Google Mobile Ads SDK (not served here): told when a reward is earned.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
