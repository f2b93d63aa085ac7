/*
 * Loads the stored feedback records with a GET to the same ApiUtil feedback URL that
 * MyReportViewModel uses to POST new feedback.
 */
package com.evravia.map.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.map.model.MapReportRecordData

class ReportRecordViewModel(app: Application) : RepositoryViewModel(app) {
    suspend fun requestAttractionsFeedback(): MapReportRecordData? {
        val apiUrl = ApiUtil.getApiAttractionsFeedback()
        return requestRepository(apiUrl, MapReportRecordData::class.java)
    }

}
