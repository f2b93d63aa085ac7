/*
 * Declares a Retrofit interface whose suspend methods take the full URL per call through @Url plus
 * a header map, and return the raw ResponseBody, so callers read and parse the bytes themselves.
 * POST, PUT and DELETE send a prebuilt RequestBody, GET sends none, and the multipart call sends
 * one file part together with integer form fields.
 */
package com.ai.utils.net.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url

@JvmSuppressWildcards
interface ApiService {

    @Streaming
    @POST
    suspend fun requestPostStreamBaseResult(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>,
    ): ResponseBody

    @POST
    suspend fun requestPostBaseResult(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>,
    ): ResponseBody

    @PUT
    suspend fun requestPutBaseResult(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>,
    ): ResponseBody

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun requestDeleteBaseResult(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>,
    ): ResponseBody

    @GET
    suspend fun requestBaseResult(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): ResponseBody

    @Multipart
    @POST
    suspend fun requestFileBaseResult(
        @Url url: String,
        @Part filePart: MultipartBody.Part,
        @PartMap part: Map<String, @JvmSuppressWildcards Int>,
        @HeaderMap headers: Map<String, String>,
    ): ResponseBody
}
