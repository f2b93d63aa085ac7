/*
 * Builds query strings for three city and province endpoints and fetches each as a typed model
 * through the inherited requestRepository call, so callers must run these suspend functions in a
 * coroutine and handle a null result. Optional IDs are appended only when they are non-null and
 * non-empty. The user's coordinates from LocationHelper are appended only when both are non-zero.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.HomeCityListData
import com.evravia.ai.model.HomeCityTopData
import com.evravia.map.model.MapData
import com.evravia.map.util.LocationHelper

class ProvinceViewModel(app: Application) : RepositoryViewModel(app) {

    /**
     * 获取城市频道标签
     */
    suspend fun requestCityChannels(
        provinceId: String?,
    ): MapData? {
        var params = ""
        if (!provinceId.isNullOrEmpty()) {
            params += "provinceId=$provinceId"
        }
        // A coordinate of exactly 0.0 on either axis counts as no location, so nothing is sent.
        // With no provinceId the string starts with "&", e.g. "&longitude=116.4&latitude=39.9".
        if (LocationHelper.myLatitude != 0.0 && LocationHelper.myLongitude != 0.0) {
            params += "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
        }
        val url: String = ApiUtil.getApiCityChannels(params)
        return requestRepository(url, MapData::class.java)
    }

    suspend fun requestCityTop(cityId: String?, provinceId: String?): HomeCityTopData? {
        var params = ""
        cityId?.let {
            if (it.isNotEmpty()) {
                params += "&cityId=$it"
            }
        }
        provinceId?.let {
            if (it.isNotEmpty()) {
                params += "&provinceId=$it"
            }
        }
        val url: String = ApiUtil.getApiHomePage(params)
        return requestRepository(url, HomeCityTopData::class.java)
    }

    suspend fun requestCityList(
        cityId: String?,
        provinceId: String?,
        type: String?,
        sortType: String?,
        page: Int,
    ): HomeCityListData? {
        // A null type or sortType is inserted as the text "null". For example, type "1", sortType
        // "2" and page 3 give "type=1&sortType=2&page=3".
        var params = "type=$type&sortType=$sortType&page=$page"
        cityId?.let {
            if (it.isNotEmpty()) {
                params += "&cityId=$it"
            }
        }
        provinceId?.let {
            if (it.isNotEmpty()) {
                params += "&provinceId=$it"
            }
        }
        if (LocationHelper.myLatitude != 0.0 && LocationHelper.myLongitude != 0.0) {
            params += "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
        }
        val url: String = ApiUtil.getApiCityList(params)
        return requestRepository(url, HomeCityListData::class.java)
    }

}
