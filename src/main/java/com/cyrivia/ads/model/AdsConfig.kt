package com.cyrivia.ads.model

import com.google.gson.annotations.SerializedName

/**
 * The remote-config key ads_config. Gson skips constructors, so absent keys give null even in
 * non-null fields.
 */
data class AdsConfig(
    @SerializedName("appId") val appId: String?,
    @SerializedName("splashAds") val splashAds: SplashAds,
    @SerializedName("interAds") val interAds: InterAds,
    @SerializedName("openAds") val openAds: OpenAds,
    @SerializedName("rewardedAds") val rewardedAds: RewardedAds?,
    @SerializedName("rewardedIntersAds") val rewardedIntersAds: RewardedIntersAds?,
    @SerializedName("nativeAds") val nativeAds: NativeAds?,
    @SerializedName("trackingEvent") val trackingEvent: TrackingEvent?,
)
