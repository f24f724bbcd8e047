/*
 * Loads device photos from storage and groups them into folders, putting first an "all photos"
 * entry that covers every photo. getPhotoFoldersAsync builds that folder list, and
 * getPhotoByFolder uses a folder's path to pick its photos, treating the empty path of the "all
 * photos" entry as "return everything". Grouping and filtering both run on the IO dispatcher.
 */
package com.galmetra.aigenie.data.repository.repositoryImpl

import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.photo.Photo
import com.galmetra.aigenie.data.model.photo.PhotoDemo
import com.galmetra.aigenie.data.model.photo.PhotoFolder
import com.galmetra.aigenie.data.model.photo.PhotoUiItem
import com.galmetra.aigenie.data.model.photo.TakePhoto
import com.galmetra.aigenie.data.repository.PhotoRepository
import com.galmetra.aigenie.data.storage.PhotoStorage
import com.galmetra.aigenie.extension.toAssetPath
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoRepositoryImpl @Inject constructor(
    private val myApplication: MyApplication,
    private val photoStorage: PhotoStorage
) : PhotoRepository {

    /**
     * Fixed list that starts with the TakePhoto item, followed by two demo images resolved to
     * asset paths.
     */
    val photoDemo = listOf<PhotoUiItem>(
        TakePhoto,
        PhotoDemo("photo_demo/image_1.webp".toAssetPath()),
        PhotoDemo("photo_demo/image_2.webp".toAssetPath())
    )

    override fun getPhotos() = photoStorage.getPhotosFromDevice()

    override suspend fun getPhotoFoldersAsync(photos: List<Photo>): List<PhotoFolder> =
        withContext(Dispatchers.IO) {
            return@withContext if (photos.isEmpty()) {
                emptyList()
            } else {
                // The first photo in the input becomes the cover of the "all photos" entry; its
                // empty path is what getPhotoByFolder checks for.
                val checkedImage = photos.first().path
                val firstPhotoFolder = PhotoFolder(
                    name = myApplication.getString(R.string.txt_all_photos),
                    path = "",
                    coverPath = checkedImage,
                    count = photos.size
                )

                // Groups keep first-seen order, so photos in folders A, B, A give A (count 2,
                // cover is the first A photo) and then B (count 1).
                val folders = photos.groupBy { File(it.folder) }
                    .map { (folder, photos) ->
                        PhotoFolder(
                            name = folder.name,
                            path = folder.path,
                            coverPath = photos.first().path,
                            count = photos.size
                        )
                    }

                listOf(firstPhotoFolder) + folders
            }
        }

    override suspend fun getPhotoByFolder(photos: List<Photo>, folder: PhotoFolder) =
        withContext(Dispatchers.IO) {
            val path = folder.path
            // An empty path returns the input list as is; otherwise each photo's folder string
            // must equal the folder path exactly.
            if (path.isEmpty()) photos else photos.filter { it.folder == path }
        }
}
