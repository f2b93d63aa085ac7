/*
 * Builds a city-search query string and passes it to the inherited requestRepository, which
 * returns the parsed HomeCitySearchResultData or null.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.HomeCitySearchResultData

class HomeCitySearchViewModel(app: Application) : RepositoryViewModel(app) {

    suspend fun requestList(
        searchInfo: String?,
        cityId: String?,
        provinceId: String?
    ): HomeCitySearchResultData? {
        // searchInfo is always sent, and a null value is written as the text "null". cityId and
        // provinceId are added only when non-empty, so ("park", "12", null) gives
        // searchInfo=park&cityId=12.
        var param = "searchInfo=${searchInfo}"
        if (!cityId.isNullOrEmpty()) {
            param += "&cityId=${cityId}"
        }
        if (!provinceId.isNullOrEmpty()) {
            param += "&provinceId=${provinceId}"
        }
        return requestRepository(ApiUtil.getApiCitySearch(param), HomeCitySearchResultData::class.java)
    }

}
