// Stand-in for the next-gen Google Mobile Ads SDK (not served here): events of a shown interstitial.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

public interface InterstitialAdEventCallback extends FullScreenContentEventCallback {
    default void onAppEvent(String name, String data) {}
}
