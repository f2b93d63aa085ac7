/*
 * Loads a theme's map, info and horizontal lists by id through requestRepository. The calls share
 * no state, so they can run in any order.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.HomeThemeHorizontalListData
import com.evravia.ai.model.HomeThemeInfoData
import com.evravia.ai.model.HomeThemeMapData

class HomeThemeViewModel(app: Application) : RepositoryViewModel(app) {
    suspend fun requestThemeMap(id: String?): HomeThemeMapData? {
        return requestRepository(ApiUtil.getApiThemeMapById(id), HomeThemeMapData::class.java)
    }

    suspend fun requestTheme(id: String?): HomeThemeInfoData? {
        return requestRepository(ApiUtil.getApiThemeById(id), HomeThemeInfoData::class.java)
    }

    /**
     * id is sent as themeTourId, so (2, "8") gives themeTourId=8&type=2. A null id is sent as the
     * text "null".
     */
    suspend fun requestThemeList(type: Int, id: String?): HomeThemeHorizontalListData? {
        return requestRepository(
            ApiUtil.getApiThemeList("themeTourId=${id}&type=${type}"),
            HomeThemeHorizontalListData::class.java
        )
    }

}
