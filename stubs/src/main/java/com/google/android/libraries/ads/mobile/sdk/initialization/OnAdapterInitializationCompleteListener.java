// Stand-in for the next-gen Google Mobile Ads SDK (not served here): told when initialization ends.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public interface OnAdapterInitializationCompleteListener {
    void onAdapterInitializationComplete(InitializationStatus initializationStatus);
}
