// Part of the next-gen Google Mobile Ads SDK stand-in (no such interface in the SDK): the events that
// every shown full-screen ad reports.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface FullScreenContentEventCallback {
    default void onAdShowedFullScreenContent() {}

    default void onAdDismissedFullScreenContent() {}

    default void onAdFailedToShowFullScreenContent(FullScreenContentError fullScreenContentError) {}

    default void onAdImpression() {}

    default void onAdClicked() {}

    default void onAdPaid(AdValue value) {}
}
