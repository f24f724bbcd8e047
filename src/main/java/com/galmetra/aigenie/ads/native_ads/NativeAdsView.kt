/*
 * Views a screen exposes for a native ad: root, ad template and shimmer layout.
 */
package com.galmetra.aigenie.ads.native_ads

import android.view.View
import com.cyrivia.ads.nativead.TemplateView
import io.supercharge.shimmerlayout.ShimmerLayout

interface NativeAdsView {
    val root: View
    val templateView: TemplateView
    val shimmerLayout: ShimmerLayout?
}
