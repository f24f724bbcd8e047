/*
 * Builds multipart request pieces for Retrofit: a file part streamed from disk and labelled as
 * webp, and a plain-text part made from a string.
 */
package com.galmetra.aigenie.extension

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun createFilePart(key: String, filePath: String): MultipartBody.Part {
    val file = File(filePath)
    // The type is always image/webp whatever the file holds; a missing file fails only when the
    // body is written.
    val requestBody = file.asRequestBody("image/webp".toMediaTypeOrNull())
    return MultipartBody.Part.createFormData(key, file.name, requestBody)
}

fun createPartFromString(value: String): RequestBody {
    return value.toRequestBody("text/plain".toMediaTypeOrNull())
}
