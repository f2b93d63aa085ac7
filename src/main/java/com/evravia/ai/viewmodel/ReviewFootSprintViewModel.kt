/*
 * Fetches a report, a scenic area and its sites by ID, each as one GET through requestRepository.
 * The class extends ChatTourViewModel, so it also carries whatever that parent provides.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.LandscapeData
import com.evravia.ai.model.ReviewFootSprintData
import com.evravia.chat.viewmodel.ChatTourViewModel
import com.evravia.map.model.LandscapeDetailData

class ReviewFootSprintViewModel(app: Application) : ChatTourViewModel(app) {

    /**
     * 获取旅行报告
     */
    suspend fun requestAttractions(id: String): ReviewFootSprintData? {
        // Each method returns the typed model from requestRepository, whose result is nullable, so
        // callers must handle null.
        val url: String = ApiUtil.getApiAttractionsReport(id)
        return requestRepository(url, ReviewFootSprintData::class.java)
    }

    /**
     *  根据id获取景区
     */
    suspend fun requestAttractionsById(id: String): LandscapeData? {
        val url: String = ApiUtil.getApiAttractions(id)
        return requestRepository(url, LandscapeData::class.java)
    }

    /**
     *  根据id获取景点
     */
    suspend fun requestAttractionsSites(id: String): LandscapeDetailData? {
        val url: String = ApiUtil.getApiAttractionsSites(id)
        return requestRepository(url, LandscapeDetailData::class.java)
    }
}
