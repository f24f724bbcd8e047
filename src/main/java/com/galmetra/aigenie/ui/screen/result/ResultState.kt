/*
 * Holds the related categories for the result screen, empty until loaded.
 */
package com.galmetra.aigenie.ui.screen.result

import com.galmetra.aigenie.data.model.style.Category

data class ResultState(
    val relatedCategories: List<Category> = emptyList()
)
