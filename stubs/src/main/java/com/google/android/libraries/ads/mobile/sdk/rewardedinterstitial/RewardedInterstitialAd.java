// Stand-in for the next-gen Google Mobile Ads SDK (not served here): load() answers on the main
// thread with a rewarded interstitial (or an error for an empty ad unit id); show() plays the sequence
// of common.StandInFullScreenAd, with the reward after the impression.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import android.app.Activity;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.StandInFullScreenAd;
import com.google.android.libraries.ads.mobile.sdk.common.StandInLoad;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;

public final class RewardedInterstitialAd extends StandInFullScreenAd<RewardedInterstitialAdEventCallback> {
    RewardedInterstitialAd(AdRequest request) { super(request); }

    public static void load(AdRequest adRequest, AdLoadCallback<RewardedInterstitialAd> adLoadCallback) {
        StandInLoad.answer(adRequest.getAdUnitId(), () -> new RewardedInterstitialAd(adRequest),
                adLoadCallback::onAdLoaded, adLoadCallback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        play(onUserEarnedRewardListener);
    }
}
