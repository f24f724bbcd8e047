/*
 * Body of generate/portrait: {"imagesBase64": ["<base64>", ...]}.
 */
package com.galmetra.aigenie.data.remote.api

data class PortraitResponse(
    val imagesBase64: List<String>?
)
