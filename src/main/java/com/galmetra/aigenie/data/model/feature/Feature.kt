/*
 * A feature shown on the welcome picker: name and asset image path.
 */
package com.galmetra.aigenie.data.model.feature

data class Feature(
    val name: String,
    val image: String
)
