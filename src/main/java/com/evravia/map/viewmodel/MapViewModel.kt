/*
 * Gives the map screens their server calls: attraction details, cities, routes, products, offline
 * map files, route navigation and visit tracking. Most methods build a URL with ApiUtil and pass
 * it to requestRepository for a GET or to requestPostRepository with a body map; the file-download
 * methods only return URLs for a separate downloader. Calls that send a position read
 * LocationHelper's current coordinates at call time. The class also keeps two pieces of state: the
 * walking-mode flag, and a tracking sessionId that links later track events to the first one.
 */
package com.evravia.map.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.evravia.chat.viewmodel.ChatTourViewModel
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.IncludeViewLineData
import com.evravia.map.model.MapData
import com.evravia.map.model.MapFileInfoData
import com.evravia.map.model.MapFileListData
import com.evravia.map.model.MapPathData
import com.evravia.map.model.MapPathNearestData
import com.evravia.map.model.MapPointData
import com.evravia.map.model.MapPointDetailData
import com.evravia.map.model.MapProductData
import com.evravia.map.model.ReportErrorData
import com.evravia.map.model.ViewDetailData
import com.evravia.map.util.LocationHelper

class MapViewModel(app: Application) : ChatTourViewModel(app) {

    /** 当前是否处于使用百度地图行走的状态 */
    var isStartBaiduPathActivity = false
        private set

    /** 更新百度行走目前的状态 */
    fun updateStartBaiduPathActivityStatus(isStartBaiduPathActivity: Boolean) {
        this.isStartBaiduPathActivity = isStartBaiduPathActivity
    }

    /** 请求地图点详情 */
    suspend fun requestAttractionsDetails(id: String?): MapPointDetailData? {
        // toString turns a null id into the text "null", so a request is still sent.
        val apiUrl = ApiUtil.getApiAttractionsDetails(id.toString())
        return requestRepository(apiUrl, MapPointDetailData::class.java)
    }

    /** 请求城市列表 */
    suspend fun requestCities(): MapData? {
        return requestRepository(ApiUtil.getApiCities(""), MapData::class.java)
    }

    /** 请求城市下的景点 */
    suspend fun requestCityPoint(cityId: Int): MapPointData? {
        return requestRepository(ApiUtil.getApiAttractionsById("cityId=$cityId"), MapPointData::class.java)
    }

    /** 请求景区路线 */
    suspend fun requestRoutes(attractionId: String): IncludeViewLineData? {
        return requestRepository(ApiUtil.getApiAttractionsRoutesById(attractionId), IncludeViewLineData::class.java)
    }

    /** 请求推荐景点 */
    suspend fun requestViewDetail(): ViewDetailData? {
        val apiUrl = ApiUtil.getApiChatWelcome("")
        return requestRepository(apiUrl, ViewDetailData::class.java)
    }

    /** 请求关联景点 */
    suspend fun requestIncludeView(id: String?): IncludeViewData? {
        val apiUrl = ApiUtil.getApiAttractionsSites(id)
        return requestRepository(apiUrl, IncludeViewData::class.java)
    }

    /** 请求商品 */
    suspend fun requestProduct(attractionId: String?): MapProductData? {
        val apiUrl = ApiUtil.getApiV2Products("attractionId=$attractionId&page=0")
        return requestRepository(apiUrl, MapProductData::class.java)
    }

    /** 请求文件详情 */
    suspend fun requestFileInfo(attractionId: String?): MapFileInfoData? {
        val apiUrl = ApiUtil.getApiFileInfo(attractionId)
        return requestRepository(apiUrl, MapFileInfoData::class.java)
    }

    /** 校验文件列表的更新 */
    suspend fun requestFileListUpdate(attractionId: String?): MapFileListData? {
        val apiUrl = ApiUtil.getApiFileMd5List(attractionId)
        return requestRepository(apiUrl, MapFileListData::class.java)
    }

    /** 地图文件下载地址 */
    fun requestFileDownload(attractionId: String?): String {
        // Returns a URL only and makes no request; the caller downloads from it.
        return ApiUtil.getApiFileDownload(attractionId)
    }

    /** 地图文件下载地址更新模式 */
    fun requestFileDownloadUpdate(attractionId: String?, siteIds: String?): String {
        // Update mode adds the site ids to the download URL so that the server can limit the
        // download to those sites.
        return ApiUtil.getApiFileDownloadUpdate(attractionId, "siteIds=$siteIds")
    }

    /** 地图文件解密密钥地址 */
    fun requestFileDownloadKey(): String {
        return ApiUtil.getApiFileKey()
    }

    /** 校验文件大小 */
    suspend fun requestFileInfoSite(attractionId: String?, siteIds: String?): MapFileInfoData? {
        val apiUrl = ApiUtil.getApiFileSizeSite(attractionId, "siteIds=$siteIds")
        return requestRepository(apiUrl, MapFileInfoData::class.java)
    }

    /** 请求景区路线 */
    suspend fun requestAttractionsRoutesById(attractionId: String?): MapPathData? {
        // A null id becomes an empty path segment here, unlike requestAttractionsDetails, which
        // sends "null".
        val apiUrl = ApiUtil.getApiAttractionsRoutesById(attractionId ?: "")
        return requestRepository(apiUrl, MapPathData::class.java)
    }

    /** 请求下一个点 */
    suspend fun requestAttractionsRoutesNearest(attractionRouteId: String?, action: String?): MapPathNearestData? {
        // Coordinates are sent as they are, even when they are 0.0; this differs from the
        // city-channel and feedback requests, which leave a zero position out.
        val apiUrl = ApiUtil.getApiAttractionsRoutesNearest(attractionRouteId.toString(), "attractionRouteId=$attractionRouteId&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}&action=$action")
        return requestRepository(apiUrl, MapPathNearestData::class.java)
    }

    /** 请求开始路线 */
    suspend fun requestAttractionsRouteStar(attractionId: String?, routeId: String?, start: Int): BaseSuccessData? {
        val apiUrl = ApiUtil.getApiAttractionsRouteStar()

        // The body map does not accept nulls, so missing ids are sent as empty strings, while
        // start is sent as an Int.
        return requestPostRepository(apiUrl, BaseSuccessData::class.java, hashMapOf<String, Any>().let {
            it["attractionId"] = attractionId ?: ""
            it["routeId"] = routeId ?: ""
            it["start"] = start
            it
        })
    }

    /** 请求路线是否可用 */
    suspend fun requestAttractionsRoutesEnabled(attractionId: String?): BaseSuccessData? {
        // The server checks the route against the caller's current coordinates, which are read at
        // call time.
        val apiUrl = ApiUtil.getApiAttractionsRoutesEnabled(attractionId.toString(), "attractionId=$attractionId&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}")
        return requestRepository(apiUrl, BaseSuccessData::class.java)
    }

    /** 请求反馈奖励配置 */
    suspend fun requestAppConfig(): ReportErrorData? {
        val apiUrl = ApiUtil.getApiAttractionsFeedbackReward()
        return requestRepository(apiUrl, ReportErrorData::class.java)
    }

    /**
     * Stays null until a track response returns data. After that, every later track event sends
     * it, so events from one visit share a session.
     */
    private var sessionId: String? = null

    /** 上传进入事件 */
    suspend fun requestAttractionsTrack(attractionId: String?, eventType: String?): BaseSuccessData? {
        val apiUrl = ApiUtil.getApiAttractionsTrack()
        return requestPostRepository(apiUrl, BaseSuccessData::class.java, hashMapOf<String, Any?>().let {
            it["attractionId"] = attractionId ?: ""
            it["eventType"] = eventType
            // The first event of a visit has no sessionId, so the key is left out of the body.
            if (!sessionId.isNullOrEmpty()) it["sessionId"] = sessionId ?: ""
            it["longitude"] = LocationHelper.myLongitude
            it["latitude"] = LocationHelper.myLatitude
            it
        }).also {
            // Any non-null data replaces the stored session, so the server can start a new session
            // by returning a new value.
            it?.data?.let { data -> sessionId = data }
        }
    }



}
