// Stand-in for the next-gen Google Mobile Ads SDK (not served here): events of a shown rewarded ad.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

public interface RewardedAdEventCallback extends FullScreenContentEventCallback {
    default void onAdMetadataChanged() {}
}
