/*
 * Holds the state of one attraction feedback report and submits it. The screen fills the fields
 * through the update methods, which are the only writers, and may upload images first with
 * requestUploadImage. requestAttractionFeedback then reads the stored attraction, site, type and
 * corrected position into a POST body. Optional values go into the body only when they hold data.
 */
package com.evravia.map.viewmodel

import android.app.Application
import com.ai.utils.ext.toIntOrZero
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.map.model.MapReportData
import com.evravia.map.model.ReportData
import com.evravia.map.model.UploadData
import com.evravia.map.util.LocationHelper
import java.io.File

class MyReportViewModel(app: Application) : RepositoryViewModel(app) {

    /** 博物馆 ID */
    var attractionId: String? = null
        private set

    /** 选中站点的数据 */
    var siteData: MapReportData? = null
        private set

    /** 选中反馈类型 */
    var dictValue: String? = null
        private set

    /** 乱跑纠正指定位置的纬度 */
    var reportLatitude = 0.0
        private set

    /** 乱跑纠正指定位置的经度 */
    var reportLongitude = 0.0
        private set

    /** 建筑数据集合 */
    val builders: MutableList<MapReportData> by lazy { mutableListOf() }

    /** 更新博物馆 ID */
    fun updateAttractionId(attractionId: String?) {
        this.attractionId = attractionId
    }

    /** 更新选中站点的数据 */
    fun updateSiteData(siteData: MapReportData?) {
        this.siteData = siteData
    }

    /** 更新选中反馈类型 */
    fun updateDictValue(dictValue: String?) {
        this.dictValue = dictValue
    }

    /** 更新乱跑指定位置纠正的位置信息 */
    fun updateReportLocation(reportLatitude: Double, reportLongitude: Double) {
        this.reportLatitude = reportLatitude
        this.reportLongitude = reportLongitude
    }

    /** 添加建筑数据 */
    fun addAllBuilders(list: List<MapReportData>?) {
        // A null or empty list is ignored.
        list.takeUnless { it.isNullOrEmpty() }?.apply {
            builders.addAll(this)
        }
    }

    /** 上传图片 */
    suspend fun requestUploadImage(file: File?): UploadData? {
        val apiUrl = ApiUtil.getApiFiles()

        // The file goes as a multipart upload, with a fixed scenario value in the form fields.
        return requestPostRepository(apiUrl, UploadData::class.java, null, file, hashMapOf<String, Any>().let {
            it["scenario"] = 2
            it
        })
    }

    /** 请求反馈类型 */
    suspend fun requestFeedbackType(): ReportData? {
        val apiUrl = ApiUtil.getApiAttractionsFeedbackType()

        return requestRepository(apiUrl, ReportData::class.java)
    }

    /** 提交反馈 */
    suspend fun requestAttractionFeedback(images: List<String>? = null, content: String? = null ): BaseSuccessData? {
        val apiUrl = ApiUtil.getApiAttractionsFeedback()

        return requestPostRepository(apiUrl, BaseSuccessData::class.java, hashMapOf<String, Any>().let {
            // The ids and the type are stored as strings and converted with toIntOrZero before
            // sending.
            it["attractionId"] = attractionId.toIntOrZero()
            it["siteId"] = siteData?.id.toIntOrZero()
            it["type"] = dictValue.toIntOrZero()
            // The device position is sent only when both coordinates are non-zero; otherwise both
            // are left out.
            if (LocationHelper.myLatitude != 0.0 && LocationHelper.myLongitude != 0.0) {
                it["longitude"] = LocationHelper.myLongitude
                it["latitude"] = LocationHelper.myLatitude
            }
            // The corrected position is sent only for feedback type "4", and only when both of its
            // coordinates are set.
            if (dictValue == "4" && reportLongitude != 0.0 && reportLatitude != 0.0) {
                it["reportLongitude"] = reportLongitude
                it["reportLatitude"] = reportLatitude
            }
            // Empty image lists and blank content are left out of the body, so a report may carry
            // only ids and type.
            if (!images.isNullOrEmpty()) it["images"] = images
            if (!content.isNullOrEmpty()) it["content"] = content
            it
        })
    }
}
