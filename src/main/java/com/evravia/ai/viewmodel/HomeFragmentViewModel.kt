/*
 * Keeps home tab state for the caller: tabList, created empty on first access, and
 * viewpagerPosition, which starts at -1. requestConfigsHomeNav fetches the HomeTabData and changes
 * neither field.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.HomeTabData

class HomeFragmentViewModel(app: Application) : RepositoryViewModel(app) {
    val tabList: MutableList<HomeTabData.HomeTabItemData> by lazy { arrayListOf() }

    suspend fun requestConfigsHomeNav(): HomeTabData? {
        return requestRepository(ApiUtil.getApiConfigsHomeNav(), HomeTabData::class.java)
    }

    var viewpagerPosition: Int = -1
}
