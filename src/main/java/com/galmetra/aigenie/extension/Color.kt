/*
 * Replaces the alpha byte of a packed ARGB colour with a 0 to 1 fraction.
 */
package com.galmetra.aigenie.extension

fun Int.withAlpha(alphaPercent: Float): Int {
    // The value is clamped and truncated: 0.5 gives 127, so 0xFF112233 becomes 0x7F112233, and 1.4
    // acts as 1, giving 255.
    val alpha = (alphaPercent.coerceIn(0f, 1f) * 255).toInt()
    return (this and 0x00FFFFFF) or (alpha shl 24)
}
