// Part of the next-gen Google Mobile Ads SDK stand-in (no such class in the SDK): how every ad
// stand-in answers a load.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class StandInLoad {
    private StandInLoad() {}

    /** Answers on the main thread: an error for an empty ad unit id, otherwise the ad that make gives. */
    public static <A> void answer(String adUnitId, Supplier<A> make, Consumer<A> loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                failed.accept(new LoadAdError(LoadAdError.INVALID_REQUEST, "Ad unit ID is empty."));
            } else {
                loaded.accept(make.get());
            }
        });
    }
}
