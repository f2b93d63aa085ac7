/*
 * Builds a fixed-code feedback payload around the user's text, posts it to the feedback endpoint
 * and returns the parsed ReportData, or null.
 */
package com.evravia.chat.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.evravia.chat.model.ReportData

import java.util.HashMap

//傳達資訊，意見反應
class ReportViewModel(app: Application) : ChatTourViewModel(app) {

    suspend fun requestUploadInfo(content : String) : ReportData?{
        val paramMap = HashMap<String, Any>()
                .apply {
                    // Both codes are constant, so reports differ only in content.
                    put("type", 3)
                    put("issueType", 4)
                    put("content", content)
                }
        return requestPostRepository(ApiUtil.apiFeedbacks, ReportData::class.java, paramMap)
    }


}
