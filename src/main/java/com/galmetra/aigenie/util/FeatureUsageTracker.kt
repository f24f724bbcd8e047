/*
 * Keeps a persisted count of AI art uses under one preference key. It reads as 0 until first
 * incremented, each increment adds one, and reset sets it back to 0.
 */
package com.galmetra.aigenie.util

import com.galmetra.aigenie.extension.mySharePreference

object FeatureUsageTracker {

    private const val KEY_USAGE_AI_ART_COUNT = "usage_feat_ai_art_count"

    fun incrementUsageAiArt() {
        val currentCount = mySharePreference.getValueInt(KEY_USAGE_AI_ART_COUNT, 0)
        mySharePreference.setValueInt(KEY_USAGE_AI_ART_COUNT, currentCount + 1)
    }

    fun getUsageAiArtCount(): Int {
        return mySharePreference.getValueInt(KEY_USAGE_AI_ART_COUNT, 0)
    }

    fun reset() {
        mySharePreference.setValueInt(KEY_USAGE_AI_ART_COUNT, 0)
    }
}
