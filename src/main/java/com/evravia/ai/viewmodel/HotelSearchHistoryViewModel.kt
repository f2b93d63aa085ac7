/*
 * Drives the hotel search-history screen. It keeps the city, coordinates and typed text that the
 * screen sets through its update methods, and uses them to build hot-search and paged hotel-search
 * requests. History reads and writes go straight to the injected database's searchHistoryDao. The
 * setters must run before a request for their values to be sent.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.net.remote.ApiService
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.db.HotelSearchHistoryDatabase
import com.evravia.ai.db.entity.HotelSearchHistoryEntity
import com.evravia.ai.model.IndexSearchHotData
import com.evravia.ai.model.IndexSearchHotelListData

class HotelSearchHistoryViewModel(
    apiRepository: ApiService,
    private val database: HotelSearchHistoryDatabase,
    application: Application
) : RepositoryViewModel(application) {

    /**
     * The location starts as null. requestHotelList sends coordinates only after updateLocate has
     * stored a pair that is non-zero in both parts.
     */
    private var longitude: Double? = null
    private var latitude: Double? = null
    private var cityId: String? = null
    var inputText: String? = null
        private set

    fun updateCityId(id: String?) {
        cityId = id
    }

    fun updateLocate(latitude: Double, longitude: Double) {
        // The this@ label separates the fields from the same-named parameters. Note that latitude
        // comes first in this method's parameters.
        this@HotelSearchHistoryViewModel.latitude = latitude
        this@HotelSearchHistoryViewModel.longitude = longitude
    }

    fun updateText(text: String?) {
        inputText = text
    }

    /**
     * 获取最热的搜索
     */
    suspend fun requestHotSearch(): IndexSearchHotData? {
        // cityId is put into the template even when null, so before updateCityId runs the query
        // reads cityId=null.
        return requestRepository(
            ApiUtil.getApiHotelSearchMost("cityId=$cityId"),
            IndexSearchHotData::class.java
        )
    }

    /**
     * 酒店列表搜索
     */
    suspend fun requestHotelList(page: Int): IndexSearchHotelListData? {
        val builder = StringBuilder()
        builder.append("&scope=HOTEL")
        //经度纬度
        if ((latitude != null) && (longitude != null) && (latitude != 0.0) && (longitude != 0.0)) {
            builder.append("&longitude=${longitude}&latitude=${latitude}")
        }
        //cityId
        if (!cityId.isNullOrEmpty()) {
            builder.append("&cityId=$cityId")
        }
        //关键字
        if (!inputText.isNullOrEmpty()) {
            builder.append("&q=$inputText")
        }
        //页面
        builder.append("&page=${page}")
        return requestRepository(
            ApiUtil.getApiSearch(builder.toString()),
            IndexSearchHotelListData::class.java
        )
    }


    suspend fun getSearchHistory(): List<HotelSearchHistoryEntity> {
        // Each history method is one suspend call to the DAO. The DAO decides the list order and
        // which entry deleteLastHistory removes.
        return database.searchHistoryDao().getHistoryList()
    }

    suspend fun deleteHistory(name: String) {
        database.searchHistoryDao().deleteHistory(name)
    }

    suspend fun clearHistory() {
        database.searchHistoryDao().clearHistory()
    }

    suspend fun deleteLastHistory() {
        database.searchHistoryDao().deleteLastHistory()
    }

    suspend fun insertHistory(data: HotelSearchHistoryEntity) {
        database.searchHistoryDao().insertHistory(data)
    }
}
