/*
 * Outcome of one generation: the saved image's path, or a message.
 */
package com.galmetra.aigenie.data.remote.api

sealed class GenAiResult {
    data class Success(val generatedImagePath: String) : GenAiResult()
    data class Error(val message: String) : GenAiResult()
}
