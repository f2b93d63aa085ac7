/*
 * Fetches the theme home feed as HomeData. It keeps dataList and previousPosition (-1 until set)
 * for the caller to fill and update, and requestThemeHome touches neither.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.HomeData

class HomeThemeFragmentViewModel(app: Application) : RepositoryViewModel(app) {
    var previousPosition: Int = -1
    val dataList: MutableList<HomeData.HomeItemData> by lazy { arrayListOf() }

    suspend fun requestThemeHome(): HomeData? {
        return requestRepository(ApiUtil.getApiThemeHome(), HomeData::class.java)
    }

}
