// Stand-in for the next-gen Google Mobile Ads SDK (not served here): events of a shown rewarded interstitial.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

public interface RewardedInterstitialAdEventCallback extends FullScreenContentEventCallback {
    default void onAdMetadataChanged() {}
}
