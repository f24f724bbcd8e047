/*
 * Body of generate/enhance: {"imageBase64": "<base64>"}.
 */
package com.galmetra.aigenie.data.remote.api

data class EnhanceResponse(
    val imageBase64: String?
)
