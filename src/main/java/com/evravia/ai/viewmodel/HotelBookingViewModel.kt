/*
 * Holds the hotel search criteria that a booking screen edits, and fetches that screen's server
 * data. The update methods write into hotelCheckInfoData and then call saveInfo, which turns the
 * whole object into JSON with Moshi and stores it through MMKVUtil.saveHotelSelect, so the stored
 * copy follows each change. Callers that need a separate snapshot to edit should use copyData, not
 * the live object. The suspend request methods each pass an ApiUtil endpoint and a response class
 * to requestRepository and return its nullable result.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.ext.moshi
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.hotel.model.HotelBookingData
import com.evravia.ai.hotel.model.HotelCheckInfoData
import com.evravia.ai.hotel.model.HotelCityData
import com.evravia.ai.hotel.model.HotelLevelData
import com.evravia.middleware.ILocationHelperFacade

import java.util.Calendar

class HotelBookingViewModel(application: Application) : RepositoryViewModel(application) {

    /** 城市信息 */
    var hotelCheckInfoData = HotelCheckInfoData()
        /**
         * Outside code cannot reassign this, but fields it changes on the returned object directly
         * are not saved until a later update calls saveInfo.
         */
        private set

    /** 等级 */
    var hotelLevelData: HotelLevelData.HotelLevelItemData? = null

    /**
     * The passed object is kept as is, not copied, so later field updates here also change the
     * caller's instance.
     */
    fun updateHotelCheckInfoData(data: HotelCheckInfoData) {
        hotelCheckInfoData = data
        saveInfo()
    }

    fun updateInputText(inputText: String?) {
        hotelCheckInfoData.inputText = inputText
        saveInfo()
    }

    fun updateIsClickMyLocate(isClickMyLocate: Boolean) {
        hotelCheckInfoData.isClickMyLocate = isClickMyLocate
        saveInfo()
    }

    fun updateLocate(displayName: String, id: String?, longitude: Double, latitude: Double) {
        hotelCheckInfoData.cityName = displayName
        hotelCheckInfoData.cityId = id
        hotelCheckInfoData.longitude = longitude
        hotelCheckInfoData.latitude = latitude
        saveInfo()
    }

    /**
     * Unlike updateLocate, this keeps the current cityId, and updateMyLocateCityId sets it
     * separately. Between the two calls the saved data pairs the new coordinates with the old city
     * id.
     */
    fun updateMyLocate(displayName: String, longitude: Double, latitude: Double) {
        hotelCheckInfoData.cityName = displayName
        hotelCheckInfoData.longitude = longitude
        hotelCheckInfoData.latitude = latitude
        saveInfo()
    }

    fun updateMyLocateCityId(id: String?) {
        hotelCheckInfoData.cityId = id
        saveInfo()
    }

    /**
     * The Calendar is stored by reference. HotelCheckViewModel later adds night days to it to form
     * the end date, after cloning it.
     */
    fun updateDate(calendar: Calendar, night: Int) {
        hotelCheckInfoData.calendarCurrent = calendar
        hotelCheckInfoData.night = night
        saveInfo()
    }

    fun updateCount(roomCount: Int, adultCount: Int, childCount: Int) {
        hotelCheckInfoData.roomCount = roomCount
        hotelCheckInfoData.adultCount = adultCount
        hotelCheckInfoData.childCount = childCount
        saveInfo()
    }

    /** 价格/星级筛选有变化时更新并返回 true */
    fun updateLevel(data: HotelCheckInfoData): Boolean {
        // Returns false without saving when all five price and level fields match.
        // startEndPriceText is not compared, so a change only in the text is dropped. If, say,
        // endPrice changes from 0 to 500, the check fails and all the fields below, text included,
        // are copied.
        if ((hotelCheckInfoData.selectPricePosition == data.selectPricePosition) && (hotelCheckInfoData.selectPriceData == data.selectPriceData) && (hotelCheckInfoData.selectLevelData == data.selectLevelData) && (hotelCheckInfoData.startPrice == data.startPrice) && (hotelCheckInfoData.endPrice == data.endPrice)) {
            return false
        }
        hotelCheckInfoData.selectPricePosition = data.selectPricePosition
        hotelCheckInfoData.selectPriceData = data.selectPriceData
        hotelCheckInfoData.startPrice = data.startPrice
        hotelCheckInfoData.endPrice = data.endPrice
        hotelCheckInfoData.startEndPriceText = data.startEndPriceText
        // The levels are copied into the existing list rather than taking data's list, so later
        // changes to data's list do not reach the saved criteria.
        hotelCheckInfoData.selectLevelData.clear()
        hotelCheckInfoData.selectLevelData.addAll(data.selectLevelData)
        saveInfo()
        return true
    }

    fun updateIsUseMyLocate() {
        // Only when the selected city is the located city are the stored coordinates refreshed
        // from the current location. Otherwise nothing changes and nothing is saved.
        if (ILocationHelperFacade.myCityId == hotelCheckInfoData.cityId) {
            //如果修改的城市是定位城市，则定位信息更新
            val longitude = ILocationHelperFacade.myLongitude
            val latitude = ILocationHelperFacade.myLatitude
            hotelCheckInfoData.longitude = longitude
            hotelCheckInfoData.latitude = latitude
            saveInfo()
        }
    }

    fun copyData(): HotelCheckInfoData {
        // Edits to the copy stay local until it is passed back through updateHotelCheckInfoData or
        // updateLevel.
        return hotelCheckInfoData.deepCopy()
    }

    /**
     * 保存
     */
    private fun saveInfo() {
        // If serialization throws, the stack trace is logged and an empty string is saved. That
        // overwrites any earlier stored selection.
        val moshi = moshi.adapter(HotelCheckInfoData::class.java)
        runCatching {
            moshi.toJson(hotelCheckInfoData)
        }.onFailure {
            it.stackTraceToString().log()
        }.getOrNull().run {
            MMKVUtil.saveHotelSelect(this ?: "")
        }
    }

    /**
     * 获取酒店广告位
     */
    suspend fun requestAd(): HotelBookingData? {
        // The result is nullable, so callers must handle a missing ad response.
        return requestRepository(ApiUtil.getApiHotelAd(), HotelBookingData::class.java)
    }

    /**
     * 获取当前位置的城市
     */
    suspend fun requestCity(): HotelCityData? {
        return requestRepository(ApiUtil.getApiCityLocation(), HotelCityData::class.java)
    }

    suspend fun requestLevel(): HotelLevelData? {
        // Loads the search conditions whose items have the same type as the hotelLevelData field.
        return requestRepository(ApiUtil.getApiHotelSearchCondition(), HotelLevelData::class.java)
    }

    /**
     * 根据城市名称获 某个城市信息（非定位）
     */
    suspend fun requestCityIdByName(cityName: String): HotelCityData? {
        // The query is a bare cityName=<name> pair with no leading &, unlike the search queries
        // built in the other view models.
        return requestRepository(
            ApiUtil.getApiCityLocationName("cityName=$cityName"),
            HotelCityData::class.java
        )
    }
}
