/*
 * Holds the feedback screen's items and entered text, empty by default.
 */
package com.galmetra.aigenie.ui.screen.feedback

import com.galmetra.aigenie.data.model.feedback.FeedbackContent

data class FeedbackState(
    var feedbackContents: List<FeedbackContent> = emptyList(),
    val content: String = "",
)
