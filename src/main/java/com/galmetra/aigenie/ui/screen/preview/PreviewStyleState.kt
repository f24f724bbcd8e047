/*
 * Screen state; style stays null until the lookup by index completes.
 */
package com.galmetra.aigenie.ui.screen.preview

import com.galmetra.aigenie.data.model.style.Style

data class PreviewStyleState(
    val style: Style? = null
)
