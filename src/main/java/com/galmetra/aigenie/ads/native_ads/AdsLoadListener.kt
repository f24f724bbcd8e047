/*
 * Optional ad event callbacks; implementers override only the events they need.
 */
package com.galmetra.aigenie.ads.native_ads

interface AdsLoadListener {

    fun onAdLoaded() {}
    fun onFailedToLoad() {}
    fun onClickBtnClose() {}
    fun onLoadId1Fail() {}
    fun onClickLimited() {}
}
