/*
 * Looks up categories and styles held by the injected storage. Each search runs on the IO
 * dispatcher, reads the whole category list and scans it in order. An id lookup that finds nothing
 * locally moves on to banner categories. The related lookup samples styles from all categories and
 * builds a new category around them.
 */
package com.galmetra.aigenie.data.repository.repositoryImpl

import com.galmetra.aigenie.data.model.style.Category
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.data.repository.CategoryRepository
import com.galmetra.aigenie.data.storage.CategoryStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryRepositoryImpl(
    private val categoryStorage: CategoryStorage,
) : CategoryRepository {

    override suspend fun getCategories() = categoryStorage.getCategories()

    override suspend fun getCategoryById(categoryId: String) = withContext(Dispatchers.IO) {
        // first throws NoSuchElementException when no local category matches, and only that
        // exception sends the search to the banner list; null results if neither list has the id.
        try {
            // first try in local cat , if it fails to find then in banner category as featured
            getCategories().first { it.id == categoryId }
        } catch (ex: NoSuchElementException) {
            // find category with category id in banner category
            val bannerCategories = categoryStorage.getCategoriesFromBanner()
            bannerCategories.firstOrNull { it.id == categoryId }
        }
    }

    override suspend fun getCategoryByStyleIndex(styleIndex: Int) = withContext(Dispatchers.IO) {
        val allCategories = getCategories()
        // If a style index appears in several categories, the earliest category wins.
        allCategories.firstOrNull { category -> category.styles.any { style -> style.styleIndex == styleIndex } }
    }

    override suspend fun getCategoryRelated(name: String, take: Int) =
        withContext(Dispatchers.IO) {
            val allCategories = categoryStorage.getCategories()
            val allStyles = mutableListOf<Style>()
            allCategories.forEach { allStyles.addAll(it.styles) }
            // A take larger than the style count yields every style, shuffled; a take of zero
            // leaves the list empty, so null is returned.
            val randomStyles = allStyles.shuffled().take(take)
            if (randomStyles.isEmpty()) return@withContext null // error empty styles

            // take a random one of the selected styles, find its category and replace styles
            val firstStyleIndex = randomStyles.random().styleIndex
            // The copy keeps the id and other fields of whichever category owns the randomly
            // picked style, even when the sample spans several categories.
            val category = getCategoryByStyleIndex(styleIndex = firstStyleIndex)
            category?.copy(name = name, styles = randomStyles)
        }

    override suspend fun getStyleByStyleIndex(styleIndex: Int): Style? {
        return withContext(Dispatchers.IO) {
            val allCategories = getCategories()
            val styles = mutableListOf<Style>()
            allCategories.forEach { category ->
                styles.addAll(category.styles)
            }
            // The flattened list keeps category order, so the first category holding a matching
            // index supplies the style.
            styles.firstOrNull { it.styleIndex == styleIndex }
        }
    }

}
