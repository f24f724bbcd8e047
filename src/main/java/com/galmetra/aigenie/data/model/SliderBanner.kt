/*
 * A home banner: image, the category it opens ("BANNER_ENHANCE" opens the Enhance tab) and a name
 * used for tracking.
 */
package com.galmetra.aigenie.data.model

import com.galmetra.aigenie.R

data class SliderBanner(
    val image: Int,
    val categoryId: String,
    val name: String
) {
    companion object {
        val sliderBanners = listOf(
            SliderBanner(R.drawable.home_banner_1, "1", "banner_1"),
            SliderBanner(R.drawable.home_banner_2, "2", "banner_2"),
            SliderBanner(R.drawable.home_banner_3, "3", "banner_3"),
            SliderBanner(R.drawable.home_banner_4, "4", "banner_4"),
            SliderBanner(R.drawable.home_banner_enhance, "BANNER_ENHANCE", "banner_enhance"),
            SliderBanner(R.drawable.home_banner_5, "1", "banner_5"),
            SliderBanner(R.drawable.home_banner_6, "2", "banner_6"),
            SliderBanner(R.drawable.home_banner_7, "3", "banner_7")
        )
    }
}
