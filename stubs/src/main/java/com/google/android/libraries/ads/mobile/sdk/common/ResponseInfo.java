// Stand-in for the next-gen Google Mobile Ads SDK (not served here): which request an ad answered.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class ResponseInfo {
    private final String adUnitId;

    public ResponseInfo(String adUnitId) { this.adUnitId = adUnitId; }

    @Override
    public String toString() { return "ResponseInfo(adUnitId=" + adUnitId + ", stand-in)"; }
}
