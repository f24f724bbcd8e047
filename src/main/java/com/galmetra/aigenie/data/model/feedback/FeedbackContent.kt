/*
 * One feedback option: its label, the tracking event key, and whether it asks for typed text.
 */
package com.galmetra.aigenie.data.model.feedback

import androidx.annotation.StringRes

data class FeedbackContent(
    @StringRes val content: Int,
    val event: String,
    val isOtherOption: Boolean = false
)
