/*
 * Runs keyword searches against one search endpoint, changing only the scope value and the result
 * type for each category. Call updateSearchText first, because every request reads searchText when
 * it is built. Each method writes q, scope and page, appends the device position when both
 * coordinates are nonzero, and parses the reply into its category's class. Museum results reuse
 * the attraction list type.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.IndexSearchAiShowListData
import com.evravia.ai.model.IndexSearchAllData
import com.evravia.ai.model.IndexSearchAttractionListData
import com.evravia.ai.model.IndexSearchHotelListData
import com.evravia.ai.model.IndexSearchProductListData
import com.evravia.ai.model.IndexSearchRestaurantListData
import com.evravia.ai.model.IndexSearchSiteListData
import com.evravia.map.util.LocationHelper

class IndexSearchViewModel(app: Application) :
    RepositoryViewModel(application = app) {

    //外部输入的搜索文字
    var searchText:String? = null
        private set

    fun updateSearchText(content:String){
        this.searchText = content
    }

    //全部
    suspend fun requestList(scope:String,page:Int): IndexSearchAllData? {
        var params = "q=${searchText}&scope=$scope&page=$page"
        // With latitude 30.5 and longitude 120.1 this appends "&longitude=120.1&latitude=30.5". If
        // either value is 0.0, nothing is appended and the server gets no position.
        params +=
            if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0) ""
            else {
                "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
            }


        return requestRepository(
            url = ApiUtil.getApiSearch(params),
            classOfT = IndexSearchAllData::class.java
        )
    }


    //景区
    suspend fun requestAttractionList(page:Int): IndexSearchAttractionListData? {
        // The scope values in this class are sent as literal uppercase strings.
        val indexType = "ATTRACTION"

        var params = "q=${searchText}&scope=$indexType&page=$page"
        params +=
            if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0) ""
            else {
                "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
            }

        return requestRepository(
            url = ApiUtil.getApiSearch(params),
            classOfT = IndexSearchAttractionListData::class.java
        )
    }

    //遗迹
    suspend fun requestSiteList(page:Int): IndexSearchSiteListData? {
        // Sites share the attraction search path but use their own scope value and result type.
        val indexType = "ATTRACTION_SITE"

        var params = "q=${searchText}&scope=$indexType&page=$page"
        params +=
            if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0) ""
            else {
                "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
            }

        return requestRepository(
            url = ApiUtil.getApiSearch(params),
            classOfT = IndexSearchSiteListData::class.java
        )
    }
    //博物馆
    suspend fun requestMuseumList(page:Int): IndexSearchAttractionListData? {
        // The MUSEUM scope is parsed into the same class as attraction results, so both screens
        // can read the same fields.
        val indexType = "MUSEUM"

        var params = "q=${searchText}&scope=$indexType&page=$page"
        params +=
            if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0) ""
            else {
                "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
            }

        return requestRepository(
            url = ApiUtil.getApiSearch(params),
            classOfT = IndexSearchAttractionListData::class.java
        )
    }
    //文旅展演
    suspend fun requestAiShowList(page:Int): IndexSearchAiShowListData? {
        // The AI_SHOW scope has its own result type.
        val indexType = "AI_SHOW"

        var params = "q=${searchText}&scope=$indexType&page=$page"
        params +=
            if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0) ""
            else {
                "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
            }

        return requestRepository(
            url = ApiUtil.getApiSearch(params),
            classOfT = IndexSearchAiShowListData::class.java
        )
    }
    //酒店
    suspend fun requestHotelList(page:Int): IndexSearchHotelListData? {
        // Hotel hits come back in their own list type.
        val indexType = "HOTEL"

        var params = "q=${searchText}&scope=$indexType&page=$page"
        params +=
            if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0) ""
            else {
                "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
            }

        return requestRepository(
            url = ApiUtil.getApiSearch(params),
            classOfT = IndexSearchHotelListData::class.java
        )
    }

    //商品
    suspend fun requestProductList(page:Int): IndexSearchProductListData? {
        // The PRODUCT scope pages like the others, taking page from the caller.
        val indexType = "PRODUCT"

        var params = "q=${searchText}&scope=$indexType&page=$page"
        params +=
            if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0) ""
            else {
                "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
            }

        return requestRepository(
            url = ApiUtil.getApiSearch(params),
            classOfT = IndexSearchProductListData::class.java
        )
    }
    //美食
    suspend fun requestRestaurantList(page:Int): IndexSearchRestaurantListData? {
        // The RESTAURANT scope is the last category; it follows the same query shape as the rest.
        val indexType = "RESTAURANT"

        var params = "q=${searchText}&scope=$indexType&page=$page"
        params +=
            if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0) ""
            else {
                "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
            }

        return requestRepository(
            url = ApiUtil.getApiSearch(params),
            classOfT = IndexSearchRestaurantListData::class.java
        )
    }







}
