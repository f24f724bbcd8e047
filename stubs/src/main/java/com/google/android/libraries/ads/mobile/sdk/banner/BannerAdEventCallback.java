// Stand-in for the next-gen Google Mobile Ads SDK (not served here): events of a shown banner.
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;

public interface BannerAdEventCallback {
    default void onAdImpression() {}

    default void onAdClicked() {}

    default void onAdPaid(AdValue value) {}
}
