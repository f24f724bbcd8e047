/*
 * Full-screen ads for a screen. showAds shows an interstitial (by the ads_config rules) and then
 * starts intent and/or finishes the screen; showRewardAds shows a rewarded ad and then runs the
 * next action. Every request ends with that next step, whether an ad was shown, skipped or failed.
 * onAdClosed runs when a flow ends (the screen re-applies its bars), onAdShowing while an
 * interstitial is on screen.
 */
package com.galmetra.aigenie.util

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.galmetra.aigenie.ui.dialog.loading.LoadingAdsDialog
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.extensions.isFalse
import com.cyrivia.ads.extensions.isTrue
import com.cyrivia.ads.interfaces.AdsListener
import com.cyrivia.ads.interfaces.OnIntersContentCallback
import com.cyrivia.ads.interfaces.RewardAdsListener
import com.cyrivia.ads.interstitial.InterstitialAdPreLoaderManager
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.ads.reward.RewardAdsManager
import java.util.concurrent.atomic.AtomicBoolean

class AdsHelper(
    private val activity: FragmentActivity,
    private val onAdClosed: () -> Unit,
    private val onAdShowing: () -> Unit,
) {
    private val loadingAdsDialog by lazy { LoadingAdsDialog(activity) }

    /**
     * isBackScreen marks a back navigation (the screen closes after it), which gets an ad only when
     * interAds.isShowWhenClickBack is set.
     */
    fun showAds(intent: Intent?, isBackScreen: Boolean, isFinish: Boolean) {
        val next = oneShot {
            intent?.let { activity.startActivity(it) }
            if (isFinish || isBackScreen) activity.finish()
        }
        val interAds = AdsManager.adsConfig?.interAds
        if (isBackScreen && interAds?.isShowWhenClickBack.isFalse()) {
            next()
            return
        }
        val adsListener = object : AdsListener {
            override fun onAdDismissed() {
                next()
            }

            override fun onWaitAds() {
                showLoading()
            }
        }
        val contentCallback = object : OnIntersContentCallback {
            override fun onAdShowedFullScreenContent() {
                onAdShowing()
            }

            override fun onAdDismissedFullScreenContent() {
            }

            // The managers also tell the listener of a failed show; next() runs only once.
            override fun onAdFailedToShowFullScreenContent(e: FullScreenContentError) {
                next()
            }
        }
        if (interAds?.isUsePreloadAPI.isTrue()) {
            InterstitialAdPreLoaderManager.showAds(activity, adsListener, contentCallback)
        } else {
            InterstitialAdsManager.showAds(
                activity,
                adsListener,
                intersContentCallback = contentCallback,
                lifecycleOwner = activity
            )
        }
    }

    /** nextAction runs once the rewarded ad closes (or when no ad can be shown). */
    fun showRewardAds(nextAction: () -> Unit) {
        val next = oneShot(nextAction)
        RewardAdsManager.showAds(activity, object : RewardAdsListener {
            override fun onAdDismissed() {
                next()
            }

            override fun onShowFail() {
                next()
            }

            override fun onWaitAds() {
                showLoading()
            }
        }, lifecycleOwner = activity)
    }

    private fun showLoading() {
        activity.runOnUiThread { loadingAdsDialog.showDialog() }
    }

    /** Wraps the end of a flow: runs once, on the main thread, after the loading dialog closes. */
    private fun oneShot(action: () -> Unit): () -> Unit {
        val done = AtomicBoolean(false)
        return {
            if (!done.getAndSet(true)) {
                activity.runOnUiThread {
                    loadingAdsDialog.dismissDialog()
                    onAdClosed()
                    action()
                }
            }
        }
    }
}
