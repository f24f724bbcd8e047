/*
 * Option codes for how the Generate button is shown: watch-ads icon shown, hidden, or premium
 * Generate button.
 */
package com.galmetra.aigenie.ui.screen.crop

object ButtonGenerateUiOption {
    // show the watch-ads icon
    const val SHOW_ICON_WATCH_ADS_OPTION = 1L

    // hide the watch-ads icon
    const val HIDE_ICON_WATCH_ADS_OPTION = 2L

    // show button Generate Premium
    const val SHOW_BUTTON_GENERATE_PREMIUM_OPTION = 3L
}
