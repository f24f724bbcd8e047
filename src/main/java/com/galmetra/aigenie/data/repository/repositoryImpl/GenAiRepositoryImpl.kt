/*
 * Turns a photo on disk into a generated image. Each public call uploads the file plus fixed form
 * fields through the API service and takes the base64 image from the reply. checkResponse joins
 * both request paths: it maps HTTP failures to localized messages, decodes the image and writes it
 * as a PNG into the app cache. The caller always gets Success with the saved file's path or Error
 * with a message.
 */
package com.galmetra.aigenie.data.repository.repositoryImpl

import android.graphics.Bitmap
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.R
import com.galmetra.aigenie.data.model.status.ResponseStatusCode
import com.galmetra.aigenie.data.remote.api.GenAiApiService
import com.galmetra.aigenie.data.remote.api.GenAiResult
import com.galmetra.aigenie.data.repository.GenAiRepository
import com.galmetra.aigenie.extension.base64ToBitmap
import com.galmetra.aigenie.extension.createFilePart
import com.galmetra.aigenie.extension.createPartFromString
import com.galmetra.aigenie.extension.saveImage
import com.galmetra.aigenie.util.Utils
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import retrofit2.Response

class GenAiRepositoryImpl(
    private val myApplication: MyApplication, private val api: GenAiApiService
) : GenAiRepository {
    override suspend fun generatePhotoPortrait(
        imagePath: String, styleIndex: Int
    ): GenAiResult {
        // Any exception but cancellation, such as a network or file failure, becomes an Error
        // holding its message rather than escaping to the caller.
        return try {
            val file = createFilePart("file", imagePath)
            val enhance = createPartFromString("true")
            val base64 = createPartFromString("false")
            val hasAdditionalPeople = createPartFromString("1")
            val style = createPartFromString(styleIndex.toString())
            val seed = createPartFromString("None")
            // Parts go in the service's parameter order; only style changes per call, the rest are
            // the same fixed strings every time.
            val response = api.generatePhotoPortrait(
                file,
                enhance,
                base64,
                hasAdditionalPeople,
                style,
                seed
            )
            val body = response.body()
            // Only the first image is used; a null body, null list or empty list all give null,
            // which checkResponse turns into the NO_RESULT message.
            val rawBase64 = body?.imagesBase64?.getOrNull(0)
            checkResponse(response, imageBase64 = rawBase64)
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of returning an
            // Error like other failures.
            if (e is CancellationException) throw e
            GenAiResult.Error(e.message.toString())
        }
    }

    override suspend fun generatePhotoEnhance(
        imagePath: String
    ): GenAiResult {
        return try {
            val file = createFilePart("file", imagePath)
            val enhance = createPartFromString("0.5")
            val response = api.generatePhotoEnhance(
                file,
                enhance,
            )
            val body = response.body()
            // Unlike the portrait call, this reply carries one imageBase64 field instead of a
            // list.
            val rawBase64 = body?.imageBase64
            checkResponse(response, imageBase64 = rawBase64)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            GenAiResult.Error(e.message.toString())
        }
    }

    private suspend fun <T> checkResponse(
        response: Response<T>, imageBase64: String?
    ): GenAiResult {
        // A success status without an image is still an Error; only a success status with a string
        // reaches decoding and saving.
        return if (response.isSuccessful) {
            if (imageBase64 == null) {
                GenAiResult.Error(getErrorMessageByResponse(ResponseStatusCode.NO_RESULT).toString())
            } else {
                saveGeneratedImageToInternal(imageBase64)
            }
        } else {
            val code = response.code()
            // Finds the enum entry whose statusCode equals the HTTP code, e.g. a TIME_OUT code
            // gets the timed-out text; an unmatched code, or an entry without text, falls back to
            // the HTTP status message.
            val responseCode = ResponseStatusCode.entries.find {
                code == it.statusCode
            }
            GenAiResult.Error(getErrorMessageByResponse(responseCode) ?: response.message())
        }
    }

    /**
     * Only NO_RESULT, NO_FACE_DETECT and TIME_OUT have text. Other codes return null so the caller
     * picks its own fallback. An empty resource string becomes "Request failed".
     */
    private fun getErrorMessageByResponse(responseCode: ResponseStatusCode?): String? {
        return when (responseCode) {
            ResponseStatusCode.NO_RESULT -> myApplication.getString(R.string.txt_error)
            ResponseStatusCode.NO_FACE_DETECT -> myApplication.getString(R.string.txt_no_face_detect)
            ResponseStatusCode.TIME_OUT -> myApplication.getString(R.string.txt_generation_timed_out)
            else -> null
        }?.ifEmpty { "Request failed" }
    }

    // Returns the bundled sample image after a random delay
    private suspend fun fakeResponse(): GenAiResult {
        // Waits between 5000 and 10000 ms, both ends included.
        val randomDelay = (5000L..10000L).random()
        val responseStatus = ResponseStatusCode.SUCCESS
        delay(randomDelay)
        return if (responseStatus != ResponseStatusCode.SUCCESS) {
            GenAiResult.Error(getErrorMessageByResponse(responseStatus).toString())
        } else {
            // The resource text is treated as base64 and goes through the same decode-and-save
            // path as a real reply.
            val rawBase64 =
                Utils.readJsonFromResource(myApplication, R.raw.fake_base64_result)
            saveGeneratedImageToInternal(rawBase64)
        }
    }

    private suspend fun saveGeneratedImageToInternal(
        imageBase64: String
    ): GenAiResult {
        // A null bitmap means the string could not be decoded, giving the "Decode base64 failed"
        // error.
        val originalBitmap: Bitmap? = imageBase64.base64ToBitmap()
        return if (originalBitmap != null) {
            // Named by the current time in milliseconds, so results saved within the same
            // millisecond share one name.
            val fileNamePhoto =
                "generated_image_" + "${System.currentTimeMillis()}" + ".png"
            val outputFile = File(
                myApplication.cacheDir, fileNamePhoto
            )
            // An existing file of that name is deleted first, so the later result replaces the
            // earlier one.
            if (outputFile.exists()) {
                outputFile.delete()
            }
            val file = originalBitmap.saveImage(myApplication, outputFile)
            // A null from saveImage is reported as a save failure; otherwise the file's absolute
            // path is returned.
            if (file != null) {
                GenAiResult.Success(file.absolutePath)
            } else {
                GenAiResult.Error("Save Image Failed")
            }
        } else {
            GenAiResult.Error("Decode base64 failed")
        }
    }
}
