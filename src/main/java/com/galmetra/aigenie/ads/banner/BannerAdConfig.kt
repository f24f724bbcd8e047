/*
 * Which banner to load: the string resources holding its ad unit ids; id1, when given, is tried
 * first.
 */
package com.galmetra.aigenie.ads.banner

import androidx.annotation.StringRes

data class BannerAdConfig(
    @StringRes val bannerIdRes: Int,
    @StringRes val bannerId1Res: Int? = null,
)
