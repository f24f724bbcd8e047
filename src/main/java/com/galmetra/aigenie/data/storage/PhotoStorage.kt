/*
 * Reads every image the device's media store lists and emits them as one list of Photo records,
 * newest first, with the work run on the IO dispatcher. Each record pairs the media id with the
 * file path and the path of the folder holding it. The flow emits once, then waits three seconds
 * before it completes.
 */
package com.galmetra.aigenie.data.storage

import android.content.ContentResolver
import android.provider.MediaStore
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.data.model.photo.Photo
import com.galmetra.aigenie.extension.isQPlus
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class PhotoStorage @Inject constructor(myApplication: MyApplication) {

    private val resolver: ContentResolver = myApplication.contentResolver

    fun getPhotosFromDevice(): Flow<List<Photo>> = flow {
        val photos = mutableListOf<Photo>()
        // From Android Q on, the external volume is named explicitly; older versions use the
        // legacy external content URI constant.
        val queryUri = if (isQPlus()) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val projection = arrayOf(
            MediaStore.Images.Media._ID, // 0
            MediaStore.Images.Media.DATA, // 1
            MediaStore.Images.Media.DATE_ADDED, // 2
        )
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        // If the query returns null, no rows are read and an empty list is still emitted.
        resolver.query(queryUri, projection, null, null, sortOrder)?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val imageIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)

            while (cursor.moveToNext()) {
                // Rows without a path are skipped, as are paths with no parent folder, such as a
                // bare "photo.jpg"; a missing id becomes "Unknown".
                val filePath = cursor.getString(dataColumn) ?: continue
                val imageId = cursor.getString(imageIdColumn) ?: "Unknown"
                val file = File(filePath)
                val parent = file.parentFile
                val parentPath = parent?.path ?: continue
                photos.add(Photo(imageId, filePath, parentPath))
            }
        }

        emit(photos)
        // The collector sees completion only after this pause, three seconds after the list
        // arrives.
        delay(3000)
    }.flowOn(Dispatchers.IO)
}
