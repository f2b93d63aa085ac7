/*
 * Combines a remote hot-keyword lookup with local search-history storage. requestHotSearch goes to
 * the server, while the other methods delegate to the DAO of the injected SearchHistoryDatabase.
 * All are suspend functions, so callers run them in a coroutine. The class keeps no state of its
 * own beyond the database reference.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.net.remote.ApiService
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.db.SearchHistoryDatabase
import com.evravia.ai.db.entity.SearchHistoryEntity
import com.evravia.ai.model.HomeCitySearchHotData

class SearchHistoryViewModel(
    apiRepository: ApiService,
    private val database: SearchHistoryDatabase,
    application: Application
) : RepositoryViewModel(application) {
    /**
     * 获取搜索热词
     */
    suspend fun requestHotSearch(cityId: String?, provinceId: String?): HomeCitySearchHotData? {
        var params = ""

        // cityId is appended without a leading "&" and provinceId with one. So provinceId alone
        // gives "&provinceId=7", while both give "cityId=3&provinceId=7".
        cityId?.let {
            if (cityId.isNotEmpty()) {
                params += "cityId=${cityId}"
            }
        }
        provinceId?.let {
            if (provinceId.isNotEmpty()) {
                params += "&provinceId=${provinceId}"
            }
        }
        val url: String = ApiUtil.getApiCityChannelHotKey(params)
        return requestRepository(url, HomeCitySearchHotData::class.java)
    }
    /**
     * 获取历史搜索
     */
    suspend fun getSearchHistory(): List<SearchHistoryEntity> {
        return database.searchHistoryDao().getHistoryList()
    }

    /**
     * 删除历史搜索
     */
    suspend fun deleteHistory(name: String) {
        database.searchHistoryDao().deleteHistory(name)
    }

    /**
     * 清空历史搜索
     */
    suspend fun clearHistory() {
        database.searchHistoryDao().clearHistory()
    }

    /**
     * 删除最后一条历史搜索
     */
    suspend fun deleteLastHistory() {
        // The DAO query decides which row counts as the last one.
        database.searchHistoryDao().deleteLastHistory()
    }

    /**
     * 插入历史搜索
     */
    suspend fun insertHistory(data: SearchHistoryEntity) {
        database.searchHistoryDao().insertHistory(data)

    }
}
