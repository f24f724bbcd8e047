// Stand-in for the next-gen Google Mobile Ads SDK (not served here): load() answers on the main
// thread with a rewarded ad (or an error for an empty ad unit id); show() plays the sequence
// of common.StandInFullScreenAd, with the reward after the impression.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.app.Activity;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.StandInFullScreenAd;
import com.google.android.libraries.ads.mobile.sdk.common.StandInLoad;

public final class RewardedAd extends StandInFullScreenAd<RewardedAdEventCallback> {
    RewardedAd(AdRequest request) { super(request); }

    public static void load(AdRequest adRequest, AdLoadCallback<RewardedAd> adLoadCallback) {
        StandInLoad.answer(adRequest.getAdUnitId(), () -> new RewardedAd(adRequest),
                adLoadCallback::onAdLoaded, adLoadCallback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        play(onUserEarnedRewardListener);
    }
}
