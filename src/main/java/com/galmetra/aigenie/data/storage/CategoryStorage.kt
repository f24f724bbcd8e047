/*
 * Loads style categories from a JSON string held in the companion object, turns each style's
 * relative image names into full paths, and keeps the result in memory. getCategories parses the
 * JSON and rewrites the image fields in parallel coroutines on the IO dispatcher. It then puts one
 * merged trending category in front of the primary-first list and caches the result.
 * getCategoriesFromBanner reuses that cached list and repeats the path rewrite, which the prefix
 * checks make harmless.
 */
package com.galmetra.aigenie.data.storage

import com.galmetra.aigenie.data.model.style.Category
import com.galmetra.aigenie.data.model.style.CategoryData
import com.galmetra.aigenie.data.model.style.Style
import com.galmetra.aigenie.extension.toAssetPath
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.Secrets
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class CategoryStorage @Inject constructor() {

    private var categories: List<Category> = listOf()
    suspend fun getCategories() = withContext(Dispatchers.IO) {
        // Once any category has been parsed, the stored list is returned as is, including the
        // merged trending entry, so the merge below runs only once.
        if (categories.isNotEmpty()) return@withContext categories

        // Any Gson exception or null result becomes an empty list instead of propagating, so the
        // cache stays empty and the next call parses again.
        categories =
            runCatching {
                Gson().fromJson(
                    categoriesJson,
                    CategoryData::class.java
                )
            }
                .getOrNull()?.categories ?: listOf()

        categories.flatMap { it.styles }.map {
            // Styles are mutated in place, and each async touches only its own style. The contains
            // checks keep an already prefixed path from being prefixed a second time.
            async {

                if (it.generatedImage.contains(domainUrl()).not()) {
                    it.generatedImage = getStyleGeneratedImage(it)
                }

                if (it.originalImage.contains(Constants.originalImageFolder).not()) {
                    it.originalImage = getStyleOriginalImage(it)
                }
            }
        }.awaitAll()

        val trendingCategories = categories.filter { it.isTrending }
        // sortedByDescending is stable, so primary categories come first and JSON order is kept
        // within each group. Trending categories stay in this list too, so their styles also
        // appear in the merged entry.
        val sortedCategories = categories
            .sortedByDescending { it.isPrimary }

        val finalCategories = mutableListOf<Category>()

        // Merge all trending styles into one leading category, primary ones shuffled first
        if (trendingCategories.isNotEmpty()) {
            val primaryTrending = trendingCategories.filter { it.isPrimary }
                .flatMap { it.styles }
                .shuffled()
            val secondaryTrending = trendingCategories.filter { it.isPrimary.not() }
                .flatMap { it.styles }

            val combinedTrendingCategory = Category(
                "0",
                "🔥 Trending",
                primaryTrending + secondaryTrending,
                true,
                false
            )
            finalCategories.add(combinedTrendingCategory)
        }


        finalCategories.addAll(sortedCategories)
        categories = finalCategories.toMutableList()
        categories
    }

    suspend fun getCategoriesFromBanner(): List<Category> {
        return withContext(Dispatchers.IO) {
            val categories = getCategories()

            categories.flatMap { it.styles }.map {
                async {
                    if (it.generatedImage.contains(domainUrl()).not()) {
                        it.generatedImage = getStyleGeneratedImage(it)
                    }

                    if (it.originalImage.contains(Constants.originalImageFolder).not()) {
                        it.originalImage = getStyleOriginalImage(it)
                    }
                }
            }.awaitAll()

            return@withContext categories
        }

    }

    fun getStyleOriginalImage(style: Style): String {
        return buildString {
            append(Constants.originalImageFolder)
            append(style.originalImage)
        }.toAssetPath()
    }

    /**
     * Uses the constant domain URL, or Secrets when the constant is empty, then appends the
     * relative name; unlike the original image, no asset-path conversion is applied.
     */
    fun getStyleGeneratedImage(style: Style): String {
        return buildString {
            append(domainUrl())
            append(style.generatedImage)
        }
    }

    /** The constant domain URL, or Secrets' when the constant is empty. */
    private fun domainUrl() = Constants.domainCompanyUrl.ifEmpty { Secrets.getDomainCompanyUrl() }

    companion object {
        /**
         * Must be filled before the first getCategories call, because it is read only while the
         * cache is empty.
         */
        var categoriesJson = ""
    }

}
