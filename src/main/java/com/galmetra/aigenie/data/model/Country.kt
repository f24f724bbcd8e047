/*
 * An app language: display name and locale code.
 */
package com.galmetra.aigenie.data.model

data class Country(
    val name: String,
    val locale: String
)
