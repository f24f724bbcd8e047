/*
 * Optional look of a TemplateView: typefaces, colours (applied when not 0), text sizes (applied when
 * > 0) and backgrounds.
 */
package com.cyrivia.ads.nativead

import android.graphics.Typeface
import android.graphics.drawable.Drawable

data class NativeTemplateStyle(
    val callToActionTextTypeface: Typeface? = null,
    val callToActionTextSize: Float = 0f,
    val callToActionTypefaceColor: Int = 0,
    val callToActionBackgroundColor: Drawable? = null,
    val primaryTextTypeface: Typeface? = null,
    val primaryTextSize: Float = 0f,
    val primaryTextTypefaceColor: Int = 0,
    val primaryTextBackgroundColor: Drawable? = null,
    val secondaryTextTypeface: Typeface? = null,
    val secondaryTextSize: Float = 0f,
    val secondaryTextTypefaceColor: Int = 0,
    val secondaryTextBackgroundColor: Drawable? = null,
    val mainBackgroundColor: Drawable? = null,
)
