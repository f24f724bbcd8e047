/*
 * Declares the suspend lookups over style categories: the full list, or a single category or style
 * found by id, styleIndex or name, where each single lookup may answer null.
 */
package com.galmetra.aigenie.data.repository

import com.galmetra.aigenie.data.model.style.Category
import com.galmetra.aigenie.data.model.style.Style

interface CategoryRepository {
    suspend fun getCategories(): List<Category>
    suspend fun getCategoryById(categoryId: String): Category?
    suspend fun getCategoryByStyleIndex(styleIndex: Int): Category?
    suspend fun getCategoryRelated(name: String, take: Int): Category?
    suspend fun getStyleByStyleIndex(styleIndex: Int): Style?
}
