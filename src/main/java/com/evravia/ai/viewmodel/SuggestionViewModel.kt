/*
 * Sends feedback in two POST calls. requestUploadImage sends one file with a scenario header and
 * returns UploadData, and requestUploadInfo posts the feedback fields as a map.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.SuggestionUpInfoData
import com.evravia.ai.model.UploadData

import java.io.File

class SuggestionViewModel(app: Application) : RepositoryViewModel(app) {

    /**
     * 上传图片
     */
    suspend fun requestUploadImage(file: File): UploadData? {
        val headerMap = HashMap<String, Any>().apply {
            put("scenario", 2)
        }
        val url: String = ApiUtil.getApiFiles()
        // The params argument is null, so only the file and the header map go into the request.
        return requestPostRepository(url, UploadData::class.java, null, file, headerMap)
    }

    /**
     * 提交反馈信息
     */
    suspend fun requestUploadInfo(
        type: Int,
        issueType: Int,
        images: List<String>,
        content: String,
    ): SuggestionUpInfoData? {
        val paramsMap = HashMap<String, Any>().apply {
            put("type", type)
            put("issueType", issueType)
            // An empty list is still included under "images".
            put("images", images)
            put("content", content)
        }

        val url: String = ApiUtil.getApiFeedbacks()
        return requestPostRepository(url, SuggestionUpInfoData::class.java, paramsMap)

    }

}
