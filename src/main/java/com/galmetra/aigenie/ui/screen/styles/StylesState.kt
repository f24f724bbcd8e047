/*
 * Screen state; the defaults mean loading, with an empty title and list.
 */
package com.galmetra.aigenie.ui.screen.styles

import com.galmetra.aigenie.data.model.style.Style

data class StylesState(
    val isLoading: Boolean = true,
    val title: String = "",
    val styles: List<Style> = emptyList()
)
