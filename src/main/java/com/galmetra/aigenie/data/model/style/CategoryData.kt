/*
 * Root of the categories JSON: {"categories":[...]}.
 */
package com.galmetra.aigenie.data.model.style

data class CategoryData(
    val categories: List<Category>?
)
