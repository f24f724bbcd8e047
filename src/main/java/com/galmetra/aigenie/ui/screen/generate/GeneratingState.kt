package com.galmetra.aigenie.ui.screen.generate

/**
 * Holds the toolbar title and source image path, empty and null until the view model fills them.
 */
data class GeneratingState(
    val titleToolbar: String = "",
    val imagePath: String? = null,
)
