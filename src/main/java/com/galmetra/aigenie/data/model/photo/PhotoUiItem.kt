/*
 * Items of the select-photo grid: device photos, bundled demo photos and the camera tile.
 */
package com.galmetra.aigenie.data.model.photo

sealed interface PhotoUiItem

data class Photo(
    val id: String,
    val path: String,
    val folder: String
) : PhotoUiItem

data class PhotoDemo(
    val path: String
) : PhotoUiItem

data object TakePhoto : PhotoUiItem
