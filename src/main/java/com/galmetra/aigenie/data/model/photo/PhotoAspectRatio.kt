/*
 * Crop ratios in the order the ratio list shows them.
 */
package com.galmetra.aigenie.data.model.photo

import com.hypersoft.crop.AspectRatio

enum class PhotoAspectRatio(val type: AspectRatio) {
    CUSTOM(AspectRatio.CUSTOM),
    RATIO_1_1(AspectRatio.RATIO_1_1),
    RATIO_3_4(AspectRatio.RATIO_3_4),
    RATIO_4_3(AspectRatio.RATIO_4_3),
    RATIO_9_16(AspectRatio.RATIO_9_16),
    RATIO_16_9(AspectRatio.RATIO_16_9)
}
