/*
 * Answers of a rewarded ad request: closed (or skipped), could not be shown, or still loading.
 */
package com.cyrivia.ads.interfaces

interface RewardAdsListener {
    fun onAdDismissed()
    fun onShowFail()
    fun onWaitAds()
}
