/*
 * Loads the province list, the city channels and the full city-location list for the location
 * picker. Each method builds a query string, gets the URL from ApiUtil and hands it to the
 * inherited requestRepository, which returns the parsed model or null. Only the city-channel
 * request reads shared state: the current coordinates held in LocationHelper.
 */
package com.evravia.map.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.map.model.CityLocationData
import com.evravia.map.model.MapData
import com.evravia.map.util.LocationHelper

class MapSelectLocationViewModel(app: Application) : RepositoryViewModel(app) {


    /**
     * 请求省份
     */
    suspend fun requestProvinces(foreign: Boolean): MapData? {
        val apiUrl = ApiUtil.getApiProvinces("foreign=${foreign}")
        return requestRepository(apiUrl, MapData::class.java)
    }

    /**
     * 请求所有城市频道
     */
    suspend fun requestCityChannels(): MapData? {
        // A zero in either coordinate counts as no known position, so no coordinates are sent;
        // e.g. latitude 0.0 and longitude 116.4 gives an empty query, while 39.9 and 116.4 gives
        // "longitude=116.4&latitude=39.9".
        val params = if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0) "" else "longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
        val apiUrl = ApiUtil.getApiV2Cities(params)
        return requestRepository(apiUrl, MapData::class.java)
    }

    /**
     * 请求所有地区位置
     */
    suspend fun requestCityLocation(isCn: Boolean): CityLocationData? {
        val apiUrl = ApiUtil.getApiCityAll("isChina=${isCn}")
        return requestRepository(apiUrl, CityLocationData::class.java)
    }


}
