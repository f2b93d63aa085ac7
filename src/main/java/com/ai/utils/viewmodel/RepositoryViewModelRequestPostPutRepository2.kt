/*
 * Sends a request to url and emits the raw response body as text. A PUT sends the JSON map.
 * Otherwise, a given file goes as a multipart part named "file" along with postFileDescription.
 * Without a file, the JSON map is sent as a POST. The request details are logged only after the
 * call returns.
 */
package com.ai.utils.viewmodel

import com.ai.utils.ext.log
import com.ai.utils.ext.moshiToJson
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun FlowCollector<String?>.requestPostPutRepository(
    requestHashMap: HashMap<String, Any>?, postFile: File?, isPut: Boolean,viewModel: RepositoryViewModel, url: String,
    headers: Map<String, String>, postFileDescription: HashMap<String, Int>?
) {
    val paramsString = requestHashMap?.moshiToJson() ?: ""
    val requestBody =
        paramsString.toRequestBody("application/json; charset=utf-8".toMediaType())
    val body: MultipartBody.Part?=
        if (postFile != null) {
            val requestFileBody: RequestBody = postFile.asRequestBody("multipart/form-data".toMediaType())
        MultipartBody.Part.createFormData( "file", postFile.name, requestFileBody)
    } else {
            null
        }
    // isPut is checked first, so on a PUT the file part is built but never sent.
    val responseData = if (isPut){
        viewModel.apiRepository.requestPutBaseResult(url, requestBody, headers)
    }else if (body != null){
        // A null description is sent as an empty map.
        viewModel.apiRepository.requestFileBaseResult(url, body, postFileDescription?.toMap()?: emptyMap(), headers)
    }else{
        viewModel.apiRepository.requestPostBaseResult(url, requestBody, headers)
    }
    log("url:$url")
    if (isPut) log("Put") else log("Post")
    log("paramsString:${paramsString}")
    log("headers:${headers}")
    // A null response gives null data, which is still emitted.
    val data =  responseData?.string()
    log("解密后数据：${data}")
    emit(data)
}
