/*
 * Declares portrait and enhance generation from a local image path, each answering with a
 * GenAiResult.
 */
package com.galmetra.aigenie.data.repository

import com.galmetra.aigenie.data.remote.api.GenAiResult

interface GenAiRepository {
    suspend fun generatePhotoPortrait(imagePath: String, styleIndex: Int): GenAiResult
    suspend fun generatePhotoEnhance(imagePath: String): GenAiResult
}
