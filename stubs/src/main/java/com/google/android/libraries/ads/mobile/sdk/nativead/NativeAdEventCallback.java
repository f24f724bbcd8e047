// Stand-in for the next-gen Google Mobile Ads SDK (not served here): events of a shown native ad.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;

public interface NativeAdEventCallback {
    default void onAdImpression() {}

    default void onAdClicked() {}

    default void onAdPaid(AdValue value) {}
}
