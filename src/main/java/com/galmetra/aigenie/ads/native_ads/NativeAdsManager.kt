/*
 * Loads, caches and shows native ads in one process-wide object, keyed by ad-unit ID. Each screen
 * has a lazily built NativeAdConfig, and both showNative and preloadAd go through getOrLoadAd,
 * which returns a cached ad or starts a load. loadAdsByAdUnitId runs loads in the application
 * scope so that concurrent callers for the same ID share one Deferred. loadSingleAd turns the
 * library's listener callbacks into a suspending result and stores each success in adCache.
 * showNative then binds the ad on the main thread and, by default, drops it from the cache so the
 * next show fetches a new ad.
 */
package com.galmetra.aigenie.ads.native_ads

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.extension.isFinishingOrDestroyed
import com.galmetra.aigenie.extension.logD
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.nativead.NativeAdManager
import com.cyrivia.ads.nativead.TemplateView
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// ─────────────────────────────────────────────────────────────────────────────
// NativeAdsManager
// ─────────────────────────────────────────────────────────────────────────────
object NativeAdsManager {

    /**
     * Holds the latest loaded ad for each ad-unit ID. Only onLoaded in loadSingleAd writes to it,
     * and removeAdCache and destroyAll empty it. It is a concurrent map because library callbacks
     * write to it while callers on other threads read it.
     */
    private val adCache: ConcurrentHashMap<String, NativeAd> = ConcurrentHashMap()

    // Pending load per ad-unit ID — callers asking for the same ID share one Deferred
    private val loadingMap = ConcurrentHashMap<String, Deferred<NativeAd?>>()

    // ═════════════════════════════════════════════════════════════════════
    // Configs
    // ═════════════════════════════════════════════════════════════════════

    val languageNativeConfig: NativeAdConfig by lazy { cfg("ai_photo_native_language") }
    /**
     * Each config is built once, on first access. Its nativeName string serves both as the adCache
     * key and as the ad-unit ID passed to NativeAdManager.loadNativeAds.
     */
    val languageNative2Config: NativeAdConfig by lazy { cfg("ai_photo_native_language_2") }
    val intro1FullNativeConfig: NativeAdConfig by lazy {
        // With isFullNative set, showNative shows a loading layout before the load and switches to
        // the ad layout after binding.
        cfg("ai_photo_full_native_intro_1", isFullNative = true)
    }
    val categoryNativeConfig: NativeAdConfig by lazy { cfg("ai_photo_native_category") }
    val introNativeConfig: NativeAdConfig by lazy { cfg("ai_photo_native_intro") }
    val settingNativeConfig: NativeAdConfig by lazy { cfg("ai_photo_native_setting") }
    val previewNativeConfig: NativeAdConfig by lazy { cfg("ai_photo_native_preview") }
    val generatingNativeConfig: NativeAdConfig by lazy { cfg("ai_photo_native_generating") }
    val selectPhotoNativeConfig: NativeAdConfig by lazy { cfg("ai_photo_native_select_photo") }
    val styleItemNativeConfig: NativeAdConfig by lazy { cfg("ai_photo_native_item_style") }
    val homeNativeConfig: NativeAdConfig by lazy { cfg("ai_photo_native_home") }
    val cropNativeConfig: NativeAdConfig by lazy { cfg("ai_photo_native_crop") }
    val resultNativeConfig: NativeAdConfig by lazy { cfg("ai_photo_native_result") }
    val downloadedNativeConfig: NativeAdConfig by lazy { cfg("ai_photo_native_downloaded") }

    // ═════════════════════════════════════════════════════════════════════
    // Config factory
    // ═════════════════════════════════════════════════════════════════════

    private fun cfg(
        nativeName: String,
        isFullNative: Boolean = false,
        nameId1: String? = null,   // Ad unit ID tried before nativeName
    ): NativeAdConfig {
        // When nameId1 is left null, as in every config above, getOrLoadAd goes straight to the
        // nativeName lookup.
        return NativeAdConfig(
            nativeName = nativeName,
            nativeNameId1 = nameId1,
            isFullNative = isFullNative,
        )
    }

    // ═════════════════════════════════════════════════════════════════════
    // Show
    // ═════════════════════════════════════════════════════════════════════

    /**
     * coroutine — safe to call from any thread, view updates are dispatched to Dispatchers.Main internally.
     *
     * @param context         Should pass ApplicationContext or a stable Activity context.
     * @param template        TemplateView in the layout.
     * @param config          Ad config (never null).
     * @param listener        Optional callback.
     * @param evictAfterShow  If true (default), the ad is removed from cache after display.
     *
     * @return true if ad was shown, false otherwise.
     */
    suspend fun showNative(
        context: Context,
        template: TemplateView,
        config: NativeAdConfig,
        listener: AdsLoadListener? = null,
        evictAfterShow: Boolean = true,
    ): Boolean {
        // The loading layout goes up on Main before the possibly slow load, so a full-screen
        // template does not sit empty while it waits.
        if (config.isFullNative) {
            withContext(Dispatchers.Main) { template.showLoadingAdsLayout() }
        }

        // ── 1. Load ad ────────────────────────────────────────────────────
        val ad = getOrLoadAd(context.applicationContext, config)

        // ── 2. Guard: Activity may have been destroyed during the await ───
        if (context is FragmentActivity && context.isFinishingOrDestroyed()) return false

        // ── 3. Bind ad to View on Main ────────────────────────────────────
        if (ad == null) {
            // Failure is reported only after the activity check above has passed, so a finishing
            // or destroyed screen gets no callback.
            listener?.onFailedToLoad()
            return false
        }

        // Binding touches views, so it is switched to Main whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            template.setNativeAd(ad)
            // Dismissing the full-native layout makes the template visible again and reports the
            // close tap to the listener.
            template.setOnDismissFullNative {
                template.beVisible()
                listener?.onClickBtnClose()
            }
            if (config.isFullNative) template.showLayoutAds()
        }

        // remove cache if evictAfterShow=true
        if (evictAfterShow) {
            // Only the cache entries are removed and the ad is not destroyed, so the template
            // keeps its bound ad. A later show of the same config then starts a new load.
            removeAdCache(config)
        }

        // onAdLoaded fires after binding, so the listener runs once the ad is already set on the
        // template.
        listener?.onAdLoaded()
        return true
    }

    // ═════════════════════════════════════════════════════════════════════
    // Preload
    // ═════════════════════════════════════════════════════════════════════

    /**
     * Preload ad into cache without rendering, call in advance. (onCreate / onViewCreated).
     */
    suspend fun preloadAd(
        context: Context,
        config: NativeAdConfig,
        listener: AdsLoadListener? = null,
    ): NativeAd? {
        // The application context is passed because the load runs in the application scope and may
        // outlive the caller.
        val ad = getOrLoadAd(context.applicationContext, config)
        // Unlike showNative, this keeps the ad cached, so a later showNative for the same config
        // returns it without loading again.
        if (ad != null) listener?.onAdLoaded() else listener?.onFailedToLoad()
        return ad
    }

    // ═════════════════════════════════════════════════════════════════════
    // Cache API
    // ═════════════════════════════════════════════════════════════════════

    suspend fun getOrLoadAd(
        context: Context,
        config: NativeAdConfig,
    ): NativeAd? {

        // ── Priority 1: Cache by nativeNameId1 ───────────────────────
        config.nativeNameId1?.let { id1 ->
            getCachedAd(id1)?.let { cached -> return cached }
            // If id1 has no cached ad and its load returns null, control falls through to the
            // nativeName lookup below.
            loadAdsByAdUnitId(context, id1)?.let { loaded -> return loaded }
        }

        // ── Priority 2: Cache by nativeName ──────────────────────────
        getCachedAd(config.nativeName)?.let { cached -> return cached }

        // Returns null only when both lookups miss the cache and every load has failed.
        return loadAdsByAdUnitId(context, config.nativeName)
    }

    /**
     * Clears both keys that a config may have filled, without destroying the ads stored under
     * them.
     */
    fun removeAdCache(nativeAdConfig: NativeAdConfig) {
        adCache.remove(nativeAdConfig.nativeName)
        nativeAdConfig.nativeNameId1?.let { id1 -> adCache.remove(id1) }
    }

    /** Get ad from cache by key, null if not present. */
    fun getCachedAd(nativeName: String): NativeAd? = adCache[nativeName]

    /** Check if ad exists in cache, safe to call from any thread. */
    fun isCached(nativeName: String): Boolean = adCache.containsKey(nativeName)

    /** Destroy all ads and clear cache. */
    fun destroyAll() {
        // Each destroy is wrapped in runCatching so that one throwing ad does not stop the rest
        // from being destroyed before the clear.
        adCache.values.forEach { runCatching { it.destroy() } }
        adCache.clear()
    }

    // ═════════════════════════════════════════════════════════════════════
    // Internal
    // ═════════════════════════════════════════════════════════════════════

    private suspend fun loadAdsByAdUnitId(
        context: Context,
        adUnitId: String,
    ): NativeAd? {

        // If a coroutine is already loading this ID, await its result (deduplication)
        loadingMap[adUnitId]?.let { existing -> return existing.await() }

        // Create and register a new Deferred for this load
        val deferred = MyApplication.instance.applicationScope.async {
            // The load runs in the application scope rather than the caller's, so cancelling one
            // waiting caller does not cancel a load that other callers share.
            loadSingleAd(context, adUnitId)
        }
        // Registering the Deferred sends later callers for this ID to the check above, where they
        // await this same load.
        loadingMap[adUnitId] = deferred

        return try {
            // The entry is removed once the load finishes, so the next cache miss starts a new
            // load instead of reusing a finished null result.
            deferred.await().also { loadingMap.remove(adUnitId) }
        } catch (e: Throwable) {
            // If the await throws, for example on cancellation, the entry is still removed and the
            // exception is passed on to the caller.
            loadingMap.remove(adUnitId)
            throw e
        }
    }

    /**
     * Resumes with the ad on success and with null on either failure callback. The cont.isActive
     * checks stop a second resume if more than one callback fires.
     */
    private suspend fun loadSingleAd(
        context: Context,
        adUnitId: String,
    ): NativeAd? = suspendCancellableCoroutine { cont ->
        NativeAdManager.loadNativeAds(context, adUnitId, object : NativeAdManager.OnLoadNativeListener {
            override fun onLoaded(nativeAd: NativeAd) {
                logD("onLoaded: $adUnitId")
                // put returns the ad previously stored under this ID, and that ad is destroyed
                // because the new one replaces it in the cache.
                val old = adCache.put(adUnitId, nativeAd)
                old?.destroy()
                if (cont.isActive) cont.resume(nativeAd)
            }

            override fun onLoadFailed(adError: LoadAdError) {
                logD("onLoadFailed: $adUnitId ${adError.message}")
                if (cont.isActive) cont.resume(null)
            }

            override fun onRequestFail() {
                logD("onRequestFail: $adUnitId")
                if (cont.isActive) cont.resume(null)
            }

            // Loading and view-change events need no handling here.
            override fun onLoading() = Unit
            // Each impression adds one to the shared counter in AdsManager.
            override fun onAdImpression() {
                AdsManager.currentAdClickEventCount += 1
            }
            override fun onChangeView(nativeAd: NativeAd) = Unit
        })

        cont.invokeOnCancellation { }
    }
}
