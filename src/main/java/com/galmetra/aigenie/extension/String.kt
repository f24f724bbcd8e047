/*
 * Helpers that validate URL strings, build and detect Android asset file paths, and decode Base64
 * text into a Bitmap.
 */
package com.galmetra.aigenie.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL

fun String.isValidUrl(): Boolean {
    return try {
        URL(this).toURI()
        true
    } catch (_: MalformedURLException) {
        false
    } catch (_: URISyntaxException) {
        false
    }
}

fun String.toAssetPath(): String {
    return "file:///android_asset/$this"
}

fun String.isAssetPath(): Boolean {
    // This matches the prefix anywhere in the string, not only at the start.
    return this.contains("file:///android_asset")
}

fun String.base64ToBitmap(): Bitmap? {

    // Malformed input throws; undecodable image bytes give null.
    val imageBytes = Base64.decode(this, Base64.DEFAULT)

    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}
