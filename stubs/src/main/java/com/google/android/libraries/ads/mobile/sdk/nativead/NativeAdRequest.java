// Stand-in for the next-gen Google Mobile Ads SDK (not served here): a native ad request for one ad unit.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import java.util.List;

public final class NativeAdRequest {
    private final String adUnitId;

    private NativeAdRequest(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public static final class Builder {
        private final String adUnitId;

        /** Only NATIVE ads exist here. */
        public Builder(String adUnitId, List<NativeAd.NativeAdType> nativeAdTypes) { this.adUnitId = adUnitId; }

        public NativeAdRequest build() { return new NativeAdRequest(adUnitId); }
    }
}
