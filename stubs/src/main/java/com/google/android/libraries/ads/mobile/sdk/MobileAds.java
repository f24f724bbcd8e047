// Stand-in for the next-gen Google Mobile Ads SDK (not served here): initialize() answers
// the listener on the main thread; no adapters are present, so the status map is empty.
package com.google.android.libraries.ads.mobile.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;
import java.util.Collections;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, InitializationConfig initializationConfig,
            OnAdapterInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus(Collections.emptyMap());
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdapterInitializationComplete(status));
        }
    }
}
