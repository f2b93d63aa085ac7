/*
 * Backs the hotel result list. It holds the search criteria, sort key and area choice as
 * StateFlows and turns them into the query of a paged search. Changes to the criteria go through
 * updateHotelCheckInfoData, which replaces the flow value and saves it with the same Moshi and
 * MMKVUtil.saveHotelSelect step as HotelBookingViewModel, so both screens write one stored
 * selection. requestHotelList reads all three flows when it is called, so updates must land before
 * the call for a page to reflect them. requestInfo and requestCityIdByName fetch the list
 * parameters and the city data.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import android.text.TextUtils

import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.ext.moshi
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.hotel.model.HotelAreaData
import com.evravia.ai.hotel.model.HotelCheckInfoData
import com.evravia.ai.hotel.model.HotelCheckParamsData
import com.evravia.ai.hotel.model.HotelCityData
import com.evravia.ai.model.IndexSearchHotelListData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HotelCheckViewModel(application: Application) : RepositoryViewModel(application) {
    /** 城市信息 */
    private val _hotelCheckInfoData = MutableStateFlow(HotelCheckInfoData())
    val hotelCheckInfoData: StateFlow<HotelCheckInfoData> = _hotelCheckInfoData
    private val _sort = MutableStateFlow("")
    val sort: StateFlow<String> = _sort
    private val _hotelAreaData = MutableStateFlow(HotelAreaData())
    val hotelAreaData: StateFlow<HotelAreaData> = _hotelAreaData
    var hotelCheckParamsData: HotelCheckParamsData? = null
    /**
     * A StateFlow emits only when the new value is not equal to the current one. An equal object
     * therefore does not notify collectors, although saveInfo still runs.
     */
    fun updateHotelCheckInfoData(data: HotelCheckInfoData) {
        _hotelCheckInfoData.value = data
        saveInfo()
    }

    fun copyData(): HotelCheckInfoData {
        // Changes to the copy do not reach the flow until it is assigned back through
        // updateHotelCheckInfoData.
        return hotelCheckInfoData.value.deepCopy()
    }

    fun updateSortData(sort: String?) {
        // Null becomes an empty string, which requestHotelList treats as no sort parameter.
        _sort.value = sort ?: ""
    }
    fun updateHotelAreaData(data:HotelAreaData)
    {
        // Area coordinates take priority over the criteria coordinates in requestHotelList, unless
        // one of them is 0.0.
        _hotelAreaData.value = data
    }
    fun updateLevelData(data: HotelCheckInfoData)
    {
        val checkData = copyData()
        // The check compares against a copy of the current value. Any difference in the five price
        // and level fields replaces the whole value. Unlike HotelBookingViewModel.updateLevel,
        // this also takes data's city, dates and counts. When nothing differs, nothing is saved.
        if ((checkData.selectPricePosition != data.selectPricePosition) || (checkData.selectPriceData != data.selectPriceData) ||  (checkData.selectLevelData != data.selectLevelData) || (checkData.startPrice != data.startPrice) || (checkData.endPrice != data.endPrice) )
        {
            updateHotelCheckInfoData(data)
        }
    }
    /**
     * 保存
     */
    private fun saveInfo() {
        val moshi = moshi.adapter(HotelCheckInfoData::class.java)
        runCatching {
            moshi.toJson(hotelCheckInfoData.value)
        }.onFailure {
            it.stackTraceToString().log()
        }.getOrNull().run {
            MMKVUtil.saveHotelSelect(this ?: "")
        }
    }

    /**
     * 酒店列表搜索
     */
    suspend fun requestHotelList(page: Int): IndexSearchHotelListData? {
        // Collects each selected level's dictValue for the starLevel parameter.
        val hotStarList: MutableList<String?> = mutableListOf()
        val builder = StringBuilder()
        builder.append("&scope=HOTEL")
        val hotelCheckInfoData = hotelCheckInfoData.value
        val hotelAreaData = hotelAreaData.value
        //经度纬度(区域数据优先)
        when {
            (hotelAreaData.latitude != 0.0) && (hotelAreaData.longitude != 0.0) -> {
                builder.append("&longitude=${hotelAreaData.longitude}&latitude=${hotelAreaData.latitude}")
            }

            ((hotelCheckInfoData.latitude != 0.0) && (hotelCheckInfoData.longitude != 0.0)) -> {
                builder.append("&longitude=${hotelCheckInfoData.longitude}&latitude=${hotelCheckInfoData.latitude}")
            }
        }
        //cityId
        if (!hotelCheckInfoData.cityId.isNullOrEmpty()) {
            builder.append("&cityId=${hotelCheckInfoData.cityId}")
        }
        //关键字
        if (!hotelCheckInfoData.inputText.isNullOrEmpty()) {
            // The keyword is appended as typed, with no encoding done here.
            builder.append("&q=${hotelCheckInfoData.inputText}")
        }


        //价格区间
        if ((hotelCheckInfoData.startPrice != 0) || (hotelCheckInfoData.endPrice != 0)) {
            // This is sent when either bound is non-zero. For example, start 0 and end 500 give
            // bookingPrice=0,500, and both at 0 send no price filter.
            builder.append("&bookingPrice=${hotelCheckInfoData.startPrice},${hotelCheckInfoData.endPrice}") //价格范围
        }
        //排序
        if (sort.value.isNotEmpty()) {
            builder.append("&sort=${sort.value}")
        }

        //页面
        builder.append("&page=${page}")
        // The room, adult and child counts are sent on every page, whatever their values.
        builder.append("&roomNum=${hotelCheckInfoData.roomCount}")
        builder.append("&adultCount=${hotelCheckInfoData.adultCount}")
        builder.append("&childCount=${hotelCheckInfoData.childCount}")


        if (hotelCheckInfoData.selectLevelData.isNotEmpty()) {

            hotelCheckInfoData.selectLevelData.forEach {

                hotStarList.add(it.dictValue)
            }

            // The values are joined with commas. For example, dictValues 3 and 4 give
            // starLevel=3,4.
            builder.append("&starLevel=${hotStarList.let {
                TextUtils.join(",", it)
            }
            }")

        }
        // Locale.US keeps the digits in yyyy-MM-dd ASCII whatever the device locale is.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startDate = formatter.format(hotelCheckInfoData.calendarCurrent.time)
        // Cloning keeps add from moving the stored check-in date. With night 2, the end date is
        // two calendar days later, and it rolls into the next month or year when needed.
        val endCal = hotelCheckInfoData.calendarCurrent.clone() as Calendar
        // 加上 N 天
        endCal.add(Calendar.DAY_OF_YEAR, hotelCheckInfoData.night)
        // 格式化结束日期
        val endDate = formatter.format(endCal.time)
        builder.append("&startDate=${startDate}&endDate=${endDate}")
        return requestRepository(
            ApiUtil.getApiSearch(builder.toString()),
            IndexSearchHotelListData::class.java
        )
    }

    /**
     * 酒店列表参数获取
     */
    suspend fun requestInfo():HotelCheckParamsData?
    {
        // Only cityId is sent. Without one, the parameter string is empty.
        val builder=StringBuilder()
        val hotelCheckInfoData = hotelCheckInfoData.value
        //cityId
        if (!hotelCheckInfoData.cityId.isNullOrEmpty()) {
            builder.append("&cityId=${hotelCheckInfoData.cityId}")
        }
        return requestRepository(
            ApiUtil.getApiHotelSearchParams(builder.toString()),
            HotelCheckParamsData::class.java
        )
    }
    /**
     * 根据城市名称获 某个城市信息（非定位）
     */
    suspend fun requestCityIdByName(cityName: String): HotelCityData? {
        // Same lookup as HotelBookingViewModel.requestCityIdByName, with a bare cityName=<name>
        // query.
        return requestRepository(
            ApiUtil.getApiCityLocationName("cityName=$cityName"),
            HotelCityData::class.java
        )
    }
}
