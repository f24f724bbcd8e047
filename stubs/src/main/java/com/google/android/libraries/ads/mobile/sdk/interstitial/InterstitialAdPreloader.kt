// Stand-in for the next-gen Google Mobile Ads SDK (not served here): keeps one loaded interstitial per
// preload id; start() loads it, pollAd() hands it out and loads the next, callbacks on the main thread.
// Kotlin because callers pass `callback =` by name.
package com.google.android.libraries.ads.mobile.sdk.interstitial

import android.os.Handler
import android.os.Looper
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import java.util.concurrent.ConcurrentHashMap

object InterstitialAdPreloader {
    private class Preload(val configuration: PreloadConfiguration, val callback: PreloadCallback?) {
        var ad: InterstitialAd? = null
    }

    private val preloads = ConcurrentHashMap<String, Preload>()
    private val main = Handler(Looper.getMainLooper())

    /** Returns false when this preload id is already running. */
    fun start(preloadId: String, preloadConfiguration: PreloadConfiguration, callback: PreloadCallback? = null): Boolean {
        val preload = Preload(preloadConfiguration, callback)
        if (preloads.putIfAbsent(preloadId, preload) != null) return false
        fill(preloadId, preload)
        return true
    }

    private fun fill(preloadId: String, preload: Preload) {
        InterstitialAd.load(preload.configuration.request, object : AdLoadCallback<InterstitialAd> {
            override fun onAdLoaded(ad: InterstitialAd) {
                if (preloads[preloadId] !== preload) return
                synchronized(preload) { preload.ad = ad }
                preload.callback?.onAdPreloaded(preloadId, ResponseInfo(ad.adUnitId))
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                if (preloads[preloadId] === preload) preload.callback?.onAdFailedToPreload(preloadId, adError)
            }
        })
    }

    fun isAdAvailable(preloadId: String): Boolean =
        preloads[preloadId]?.let { synchronized(it) { it.ad != null } } ?: false

    fun pollAd(preloadId: String): InterstitialAd? {
        val preload = preloads[preloadId] ?: return null
        val ad = synchronized(preload) { preload.ad.also { preload.ad = null } } ?: return null
        main.post { if (preloads[preloadId] === preload) preload.callback?.onAdsExhausted(preloadId) }
        fill(preloadId, preload)
        return ad
    }

    fun destroy(preloadId: String) {
        preloads.remove(preloadId)
    }
}
