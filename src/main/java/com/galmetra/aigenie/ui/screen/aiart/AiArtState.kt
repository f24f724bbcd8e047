/*
 * Immutable UI state: loading flag plus categories, starting loading and empty.
 */
package com.galmetra.aigenie.ui.screen.aiart

import com.galmetra.aigenie.data.model.style.Category

data class AiArtState(
    val isLoading: Boolean = true,
    val categories: List<Category> = emptyList()
)
