// Stand-in for the next-gen Google Mobile Ads SDK (not served here): what a preloader keeps loaded.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class PreloadConfiguration {
    private final AdRequest request;

    public PreloadConfiguration(AdRequest request) { this.request = request; }

    public AdRequest getRequest() { return request; }
}
