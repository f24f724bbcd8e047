/*
 * View model for generation screens that reads the screen's launch arguments once, at
 * construction, from the SavedStateHandle. It exposes them through read-only getters. Missing keys
 * fall back to defaults: false for IS_AI_ART and WATERMARK, 1 for STYLE_ID, and null for the three
 * image paths. Because the values are copied into fields, later changes to the handle do not reach
 * them.
 */
package com.galmetra.aigenie.ui.base

import androidx.lifecycle.SavedStateHandle

open class BaseGenerateViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    val isAiArt: Boolean = savedStateHandle.get<Boolean>("IS_AI_ART") ?: false
    val styleIndex: Int = savedStateHandle.get<Int>("STYLE_ID") ?: 1
    val imagePath: String? = savedStateHandle.get<String?>("IMAGE_PATH")
    val imageGeneratedPath: String? =
        savedStateHandle.get<String?>("GENERATED_IMAGE_PATH")
    val imageGeneratedWatermark: String? =
        savedStateHandle.get<String?>("GENERATED_IMAGE_WATERMARK_PATH")
    val setWaterMark: Boolean = savedStateHandle.get<Boolean>("WATERMARK") ?: false
}
