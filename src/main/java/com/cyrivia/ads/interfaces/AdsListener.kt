/*
 * Answers of a full-screen ad request: the ad was closed (or skipped), or the caller should show
 * its loading state while the ad loads.
 */
package com.cyrivia.ads.interfaces

interface AdsListener {
    fun onAdDismissed()
    fun onWaitAds()
}
