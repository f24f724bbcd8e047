/*
 * The generation API (Retrofit). Both calls upload the image as the multipart part "file" and
 * answer with the result image inline as base64.
 */
package com.galmetra.aigenie.data.remote.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface GenAiApiService {

    @Multipart
    @POST("generate/portrait")
    suspend fun generatePhotoPortrait(
        @Part file: MultipartBody.Part,
        @Part("enhance") enhance: RequestBody,
        @Part("base64") base64: RequestBody,
        @Part("has_additional_people") hasAdditionalPeople: RequestBody,
        @Part("style") style: RequestBody,
        @Part("seed") seed: RequestBody
    ): Response<PortraitResponse>

    @Multipart
    @POST("generate/enhance")
    suspend fun generatePhotoEnhance(
        @Part file: MultipartBody.Part,
        @Part("enhance") enhance: RequestBody
    ): Response<EnhanceResponse>
}
