/*
 * Extension functions that let a FragmentActivity show native and banner ads inside its own
 * containers, and hide those containers for upgraded users. The small, medium and collapsed native
 * variants all pass through loadNativeView with a template layout and a shimmer layout. The
 * shimmer shows first and is swapped for the template only when NativeAdsManager reports a load.
 * loadNativeAds instead drives an existing NativeAdsView, and banners go through BannerAdsManager,
 * calling loadBannerAds again with loadId1IdFail set when the first id fails.
 * preloadNativeAdsByScreen picks a preload config from the class of the screen about to open.
 */
package com.galmetra.aigenie.ads

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.galmetra.aigenie.R
import com.galmetra.aigenie.ads.banner.BannerAdConfig
import com.galmetra.aigenie.ads.banner.BannerAdsManager
import com.galmetra.aigenie.ads.native_ads.AdsLoadListener
import com.galmetra.aigenie.ads.native_ads.NativeAdConfig
import com.galmetra.aigenie.ads.native_ads.NativeAdsManager
import com.galmetra.aigenie.ads.native_ads.NativeAdsView
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.beVisible
import com.galmetra.aigenie.extension.isUpgraded
import com.galmetra.aigenie.ui.screen.intro.IntroActivity
import com.galmetra.aigenie.ui.screen.language.LanguageActivity
import com.galmetra.aigenie.util.Utils
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.cyrivia.ads.nativead.TemplateView
import kotlinx.coroutines.launch

val TemplateView.btnCloseCollapseView: ImageView
    get() = this.findViewById(R.id.btnCloseCollapsed)

val TemplateView.mediaView: MediaView
    get() = this.findViewById(R.id.media_view)

/**
 * The template counts as loaded once its primary text view holds text; null or empty text reads as
 * not loaded.
 */
val TemplateView.isNativeViewIsLoaded: Boolean
    get() = !this.findViewById<TextView>(R.id.primary).text.isNullOrEmpty()

fun FragmentActivity.loadNativeMedium(
    nativeAdConfig: NativeAdConfig,
    containerView: FrameLayout,
    onAdLoaded: (() -> Unit)? = null,
    onFailedToLoad: (() -> Unit)? = null
) {
    loadNativeView(
        nativeAdConfig,
        containerView,
        R.layout.gnt_medium_template_view,
        R.layout.shimmer_native_100,
        onAdLoaded = onAdLoaded,
        onFailedToLoad = onFailedToLoad
    )
}

fun FragmentActivity.loadNativeSmall(
    nativeAdConfig: NativeAdConfig,
    containerView: FrameLayout,
    onAdLoaded: (() -> Unit)? = null,
    onFailedToLoad: (() -> Unit)? = null
) {
    loadNativeView(
        nativeAdConfig,
        containerView,
        R.layout.gnt_small_template_view,
        R.layout.shimmer_native_72,
        onAdLoaded = onAdLoaded,
        onFailedToLoad = onFailedToLoad
    )
}

fun FragmentActivity.loadNativeSmallCollapsed(
    nativeAdConfig: NativeAdConfig,
    containerView: FrameLayout,
    onAdLoaded: (() -> Unit)? = null,
    onFailedToLoad: (() -> Unit)? = null
) {
    // No onClickBtnClose is passed, so close clicks reported for this collapsed template reach the
    // listener but do nothing here.
    loadNativeView(
        nativeAdConfig,
        containerView,
        R.layout.gnt_small_collapsed_native_template_view,
        R.layout.shimmer_native_small_collapsed,
        onAdLoaded = onAdLoaded,
        onFailedToLoad = onFailedToLoad
    )
}

fun FragmentActivity.loadFullNativeAds(
    nativeAdsView: NativeAdsView,
    nativeAdConfig: NativeAdConfig,
    onAdLoaded: (() -> Unit)? = null,
    onFailedToLoad: (() -> Unit)? = null
) {
    // Shimmer is always off here, so the template shows at full opacity from the start.
    loadNativeAds(
        nativeAdsView,
        nativeAdConfig,
        false,
        onAdLoaded = onAdLoaded,
        onFailedToLoad = onFailedToLoad
    )
}

fun FragmentActivity.loadNativeAds(
    nativeAdsView: NativeAdsView,
    nativeAdConfig: NativeAdConfig,
    isShowShimmerLoading: Boolean = false,
    onAdLoaded: (() -> Unit)? = null,
    onFailedToLoad: (() -> Unit)? = null
) {
    lifecycleScope.launch {
        // With shimmer, the template stays laid out but invisible at alpha 0 until onAdLoaded sets
        // it back to 1.
        if (isShowShimmerLoading) {
            nativeAdsView.templateView.alpha = 0f
            nativeAdsView.shimmerLayout?.beVisible()
            nativeAdsView.shimmerLayout?.startShimmerAnimation()
        } else {
            nativeAdsView.templateView.alpha = 1f
            nativeAdsView.shimmerLayout?.beGone()
            nativeAdsView.shimmerLayout?.stopShimmerAnimation()
        }

        nativeAdsView.root.beVisible()
        NativeAdsManager.showNative(
            this@loadNativeAds,
            nativeAdsView.templateView,
            nativeAdConfig,
            object : AdsLoadListener {
                override fun onClickLimited() {
                    nativeAdsView.root.beGone()
                }

                override fun onFailedToLoad() {
                    // A full native view keeps its root visible after a failure, with any started
                    // shimmer still running, while other configs hide the root; the caller's
                    // callback fires in both cases.
                    if (!nativeAdConfig.isFullNative) {
                        nativeAdsView.root.beGone()
                    }
                    onFailedToLoad?.invoke()
                }

                override fun onAdLoaded() {
                    nativeAdsView.templateView.alpha = 1f
                    nativeAdsView.shimmerLayout?.beGone()
                    nativeAdsView.shimmerLayout?.stopShimmerAnimation()
                    onAdLoaded?.invoke()
                }
            }
        )
    }
}

fun FragmentActivity.loadNativeView(
    nativeAdConfig: NativeAdConfig,
    containerView: FrameLayout,
    layoutNative: Int,
    layoutShimmer: Int,
    onClickBtnClose: (() -> Unit)? = null,
    onAdLoaded: (() -> Unit)? = null,
    onFailedToLoad: (() -> Unit)? = null
) {
    // Upgraded users get a hidden container and no request at all, so neither onAdLoaded nor
    // onFailedToLoad is ever called.
    if (isUpgraded()) {
        containerView.beGone()
        return
    }
    containerView.beVisible()
    // Clears any earlier template or shimmer, so repeated calls on one container never stack
    // views; an earlier request whose shimmer was cleared here no longer touches the container.
    containerView.removeAllViews()

    val templateView = TemplateView(this)
    templateView.setTemplateType(layoutNative)
    // Inflated without attaching, so the container's layout params apply while the view is still
    // added explicitly on the next line.
    val shimmerLayoutView = layoutInflater.inflate(layoutShimmer, containerView, false)
    containerView.addView(shimmerLayoutView)

    lifecycleScope.launch {
        NativeAdsManager.showNative(
            this@loadNativeView,
            templateView,
            nativeAdConfig,
            object : AdsLoadListener {
                override fun onClickLimited() {
                    containerView.beGone()
                }

                override fun onClickBtnClose() {
                    onClickBtnClose?.invoke()
                }

                override fun onFailedToLoad() {
                    // The hide only happens while this request's shimmer is still in the
                    // container, so a failure from a request that a later call replaced cannot
                    // hide the newer ad; the hide waits 500 ms.
                    if (!nativeAdConfig.isFullNative && shimmerLayoutView.parent == containerView) {
                        Utils.delayFunction(500) {
                            containerView.beGone()
                        }
                    }
                    onFailedToLoad?.invoke()
                }

                override fun onAdLoaded() {
                    // The template is added only while this request's shimmer is still attached,
                    // so a stale result is dropped and removing a shimmer that is no longer a
                    // child changes nothing.
                    if (shimmerLayoutView.parent == containerView) containerView.addView(templateView)
                    containerView.removeView(shimmerLayoutView)
                    onAdLoaded?.invoke()
                }
            }
        )
    }
}

fun FragmentActivity.loadBannerAds(
    bannerAdConfigs: BannerAdConfig,
    containerView: FrameLayout,
    layoutBanner: Int = R.layout.layout_banner,
    layoutShimmer: Int = R.layout.shimmer_banner,
    loadId1IdFail: Boolean = false,
    onAdCompleted: (() -> Unit)? = null,
) {
    if (isUpgraded()) {
        containerView.beGone()
        return
    }
    containerView.beVisible()
    // Unlike the native path, both the banner layout and the shimmer are added, with the shimmer
    // last so it draws over the banner until a load removes it.
    containerView.removeAllViews()
    val layout =
        layoutInflater.inflate(layoutBanner, containerView, false) as FrameLayout
    val shimmerLayoutView = layoutInflater.inflate(layoutShimmer, containerView, false)
    containerView.addView(layout)
    containerView.addView(shimmerLayoutView)

    BannerAdsManager.loadBannerAds(
        this,
        layout,
        bannerAdConfigs,
        object : AdsLoadListener {
            override fun onClickLimited() {
                super.onClickLimited()
                containerView.beGone()
            }

            override fun onFailedToLoad() {
                super.onFailedToLoad()
                // Failure hides the container after 500 ms but still calls onAdCompleted, so
                // callers get the same completion signal for success and failure.
                Utils.delayFunction(500) {
                    containerView.beGone()
                }
                onAdCompleted?.invoke()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                containerView.removeView(shimmerLayoutView)
                onAdCompleted?.invoke()
            }

            // Reload the banner, flagging that the first ad id failed
            override fun onLoadId1Fail() {
                // The retry clears and rebuilds the container views and hands over the same
                // onAdCompleted, so completion is reported by the retried load.
                loadBannerAds(
                    bannerAdConfigs,
                    containerView,
                    layoutBanner,
                    layoutShimmer,
                    loadId1IdFail = true,
                    onAdCompleted
                )
            }
        },
        loadId1IdFail
    )
}

fun FragmentActivity.preloadNative(
    nativeAdConfigs: NativeAdConfig,
    onLoadListener: AdsLoadListener? = null
) {
    // Launched in lifecycleScope, so the preload coroutine is cancelled if the activity is
    // destroyed first.
    lifecycleScope.launch {
        NativeAdsManager.preloadAd(this@preloadNative, nativeAdConfigs, onLoadListener)
    }
}

fun FragmentActivity.preloadNativeAdsByScreen(
    screenClass: Class<out Any?>
) {
    // Matching uses the exact class, so a subclass of either screen falls to else and nothing is
    // preloaded.
    val nativeAdConfig = when (screenClass) {
        LanguageActivity::class.java -> NativeAdsManager.languageNativeConfig
        IntroActivity::class.java -> NativeAdsManager.introNativeConfig
        else -> null
    }

    nativeAdConfig?.let {
        preloadNative(nativeAdConfig)
    }
}
