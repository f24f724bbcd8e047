/*
 * Shows a large native ad in collapseNativeView and uses smallNativeView as both placeholder and
 * fallback. init stores the views and config, wires the close button, then starts the large load.
 * The loaded and failed callbacks from showNative decide which view stays visible. Closing the ad
 * or a failed load hides the large view and loads the small ad, and refreshIfCollapsed later
 * brings the large one back. All loads run on mainScope, which clear cancels.
 */
package com.galmetra.aigenie.ads.native_ads

import android.content.Context
import android.view.View
import com.galmetra.aigenie.ads.btnCloseCollapseView
import com.galmetra.aigenie.ads.mediaView
import com.galmetra.aigenie.ads.isNativeViewIsLoaded
import com.galmetra.aigenie.extension.beGone
import com.galmetra.aigenie.extension.beVisible
import com.cyrivia.ads.nativead.TemplateView
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CollapseNativeHelper(context: Context) {
    private val contextRef = WeakReference(context)
    private val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var collapseNativeView: TemplateView? = null
    private var smallNativeView: TemplateView? = null
    private var nativeAdConfig: NativeAdConfig? = null
    /**
     * The default of true makes a single close tap collapse the ad at once.
     */
    private var isClickButtonCloseAdsOnce: Boolean = true

    fun init(
        nativeAdConfig: NativeAdConfig,
        collapseNativeView: TemplateView,
        smallNativeView: TemplateView,
        isClickButtonCloseAdsOnce: Boolean = true
    ) {
        this.nativeAdConfig = nativeAdConfig
        this.collapseNativeView = collapseNativeView
        this.smallNativeView = smallNativeView
        this.isClickButtonCloseAdsOnce = isClickButtonCloseAdsOnce

        setupCollapseNativeView()
        loadCollapseNative()
    }

    private fun setupCollapseNativeView() {
        collapseNativeView?.let { collapseView ->
            collapseView.btnCloseCollapseView.setOnClickListener {
                // Example: with the flag false and the media visible, the first tap only hides the
                // media. The second tap finds the media gone, takes the else branch and switches
                // to the small ad.
                if (collapseView.mediaView.visibility == View.VISIBLE && isClickButtonCloseAdsOnce.not()) {
                    collapseView.mediaView.beGone()
                } else {
                    collapseView.beGone()
                    loadSmallCollapsedNative()
                }
            }
        }
    }

    private fun loadCollapseNative() {
        mainScope.launch {
            collapseNativeView?.let { collapseView ->
                collapseView.beGone()
                smallNativeView?.beVisible()
                loadNative(
                    templateView = collapseView,
                    onLoaded = {
                        smallNativeView?.beGone()
                        collapseView.beVisible()
                    },
                    onLoadedFail = {
                        smallNativeView?.beGone()
                        loadSmallCollapsedNative()
                    }
                )
            }
        }
    }

    private fun loadSmallCollapsedNative() {
        mainScope.launch {
            smallNativeView?.let { smallView ->
                smallView.resetLoading()
                smallView.beVisible()
                loadNative(smallView)
            }
        }
    }

    private suspend fun loadNative(
        templateView: TemplateView,
        onLoaded: () -> Unit = {},
        onLoadedFail: () -> Unit = {},
    ) {
        // Returns without calling either callback if the context was collected or init never ran,
        // so the views keep their current visibility.
        val context = contextRef.get() ?: return
        val nativeConfig = nativeAdConfig ?: return

        NativeAdsManager.showNative(
            context = context,
            template = templateView,
            config = nativeConfig,
            listener = object : AdsLoadListener {

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    onLoaded()
                }

                override fun onFailedToLoad() {
                    super.onFailedToLoad()
                    onLoadedFail()
                    // The failed view is hidden after onLoadedFail runs.
                    templateView.beGone()
                }
            }
        )
    }

    fun refreshIfCollapsed() {
        // Kiểm tra xem collapse native view có bị ẩn không để biết đã từng ấn close hay chưa
        if (collapseNativeView == null || smallNativeView == null) return

        // A gone large view with a visible small view means close was pressed or the large load
        // failed.
        if (collapseNativeView?.visibility == View.GONE && smallNativeView?.visibility == View.VISIBLE) {
            smallNativeView?.beGone()

            // check xem collapse đã được load trước đó hay chưa
            if (collapseNativeView?.isNativeViewIsLoaded == true) {
                collapseNativeView?.beVisible()
                collapseNativeView?.mediaView?.beVisible()
            } else {
                loadCollapseNative()
            }
        }
    }

    fun clear() {
        // After this, launches on mainScope don't run, so the helper can't load ads again.
        mainScope.cancel()
    }
}
