/*
 * Holds the related categories for the download screen, empty until loaded.
 */
package com.galmetra.aigenie.ui.screen.download

import com.galmetra.aigenie.data.model.style.Category

data class DownloadState(
    val relatedCategories: List<Category> = emptyList()
)
