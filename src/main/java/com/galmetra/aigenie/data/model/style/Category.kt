/*
 * A style category as read (Gson) from the categories JSON in remote config.
 */
package com.galmetra.aigenie.data.model.style

data class Category(
    val id: String,
    val name: String,
    val styles: List<Style>,
    val isTrending: Boolean,
    val isPrimary: Boolean
)
