/*
 * Serves the search screen's hot keywords from the server and its local search history from the
 * database. Each method is one suspend call, either the inherited requestRepository or a
 * searchHistoryDao method, so ordering and limits on history come from the DAO's queries.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.remote.ApiService
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.db.IndexSearchHistoryDatabase
import com.evravia.ai.db.entity.IndexSearchHistoryEntity
import com.evravia.ai.model.IndexSearchHotData

class IndexSearchHistoryViewModel(
    apiRepository: ApiService,
    private val database: IndexSearchHistoryDatabase,
    application: Application
) : RepositoryViewModel(application = application) {

    //热搜
    suspend fun requestHotSearch(): IndexSearchHotData? {
        return requestRepository(
            url = ApiUtil.getApiSearchHotKey(),
            classOfT = IndexSearchHotData::class.java
        )
    }

    //搜索记录
    suspend fun getSearchHistory(): List<IndexSearchHistoryEntity> {
        // Returns whatever order and size the DAO's query defines.
        return database.searchHistoryDao().getHistoryList()
    }
    //删除记录
    suspend fun deleteHistory(name: String) {
        // Removes history by its name value.
        database.searchHistoryDao().deleteHistory(name)
    }
    //清空
    suspend fun clearHistory() {
        database.searchHistoryDao().clearHistory()
    }

    //删除最后一条数据
    suspend fun deleteLastHistory() {
        database.searchHistoryDao().deleteLastHistory()
    }

    //添加
    suspend fun insertHistory(data: IndexSearchHistoryEntity) {
        // How duplicates of an existing entry are handled depends on the DAO's conflict rule.
        database.searchHistoryDao().insertHistory(data)
    }

}
