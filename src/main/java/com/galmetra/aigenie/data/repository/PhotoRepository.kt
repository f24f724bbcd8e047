/*
 * Declares a Flow of device photos and suspend helpers that group a given photo list into folders
 * or filter it to the photos of one folder.
 */
package com.galmetra.aigenie.data.repository

import com.galmetra.aigenie.data.model.photo.Photo
import com.galmetra.aigenie.data.model.photo.PhotoFolder
import kotlinx.coroutines.flow.Flow

interface PhotoRepository {
    fun getPhotos(): Flow<List<Photo>>
    suspend fun getPhotoFoldersAsync(photos: List<Photo>): List<PhotoFolder>
    suspend fun getPhotoByFolder(photos: List<Photo>, folder: PhotoFolder): List<Photo>
}
