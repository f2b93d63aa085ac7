/*
 * Keeps one stay's check-in day and night count, and turns them into start and end dates for hotel
 * lookups, room prices, order info and prepay orders. Call updateCalendar before any date-bearing
 * request, because each request reads calendarCurrent and night at the moment it is built. The
 * start date is calendarCurrent formatted as yyyy-MM-dd, and the end date is that day plus night
 * days. Query requests go through the inherited requestRepository, body requests go through
 * requestPostRepository, and each reply is parsed into the class passed as classOfT.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.HotelData
import com.evravia.ai.model.HotelDetailData
import com.evravia.ai.model.HotelListRoomData
import com.evravia.ai.model.HotelLowPriceData
import com.evravia.ai.model.HotelOrderData
import com.evravia.ai.model.HotelPriceData
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.model.AliOrderData
import com.evravia.middleware.model.WechatOrderData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotelViewModel(app: Application) :
    RepositoryViewModel(application = app) {

    /**
     * Check-in day, which defaults to the moment the view model is created; only its calendar date
     * reaches the server, because every use formats it as yyyy-MM-dd.
     */
    var calendarCurrent: Calendar = Calendar.getInstance()
        private set


    /**
     * Nights of the stay, added as days to calendarCurrent to get the end date; the default of 1
     * makes the end date the day after check-in.
     */
    var night: Int = 1
        private set

    /**
     * Stores the caller's Calendar reference itself, so later changes the caller makes to that
     * object also change the dates sent by every request.
     */
    fun updateCalendar(calendar: Calendar, night: Int) {
        this.calendarCurrent = calendar
        this.night = night
    }


    /**
     * Begins with '&', so it must be appended after at least one other parameter.
     */
    private fun getTimeParams():String{
        return "&startDate=${getStartDate()}&endDate=${getEndDate()}"
    }

    private fun getStartDate():String{
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendarCurrent.time)
    }

    private fun getEndDate(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The clone keeps calendarCurrent unchanged; adding to it directly would push check-in
        // forward on every call. Calendar.add carries over month and year ends, so night = 3 from
        // the last day of a month lands on the 3rd of the next month.
        val calculatedDate = calendarCurrent.clone() as Calendar
        calculatedDate.add(Calendar.DAY_OF_YEAR, night)
        return formatter.format(calculatedDate.time)
    }


    suspend fun requestHotel(id:String): HotelData? {
        // needOnRequest is always true for this lookup. Coordinates are added only when both are
        // nonzero, so a 0.0 in either one sends no position.
        var params = "id=$id${getTimeParams()}"+"&needOnRequest=true"
        params +=
            if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0) ""
            else {
                "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
            }

        return requestRepository(
            url = ApiUtil.getApiHotel(params),
            classOfT = HotelData::class.java
        )
    }


    /**
     * Room lowest prices for the chosen dates; the hotel id goes in as hotelId here, not as id.
     */
    suspend fun requestHotelByTime(id:String): HotelListRoomData? {
        val params = "hotelId=$id${getTimeParams()}"
        return requestRepository(
            url = ApiUtil.getApiHotelRoomLowestPrice(params),
            classOfT = HotelListRoomData::class.java
        )
    }

    /**
     * Sends no dates, so the result does not depend on calendarCurrent or night.
     */
    suspend fun requestHotelDayPrice(id:String): HotelLowPriceData? {
        val params = "hotelId=$id"
        return requestRepository(
            url = ApiUtil.getApiHotelDayLowestPrice(params),
            classOfT = HotelLowPriceData::class.java
        )
    }

    suspend fun requestHotelPrice(
        hotelId: String?,
        roomId: String?,
        roomNum: Int?,
        ratePlanID: String?,
        onRequest: Boolean
    ): HotelPriceData? {
        // hotelId and roomId must be numeric strings, because toInt() throws NumberFormatException
        // otherwise. They are sent as numbers here but as strings in the prepay bodies.
        val params = HashMap<String, Any>().apply {
            this["preBook"] = false
            this["hotelId"] = (hotelId ?: "").toInt()
            this["roomId"] = (roomId ?: "").toInt()
            // With no room count given, one room is priced.
            this["roomQuantity"] = roomNum ?: 1
            this["startDate"] = getStartDate()
            this["endDate"] = getEndDate()
            this["ratePlanId"] = ratePlanID ?: ""
            this["needOnRequest"] = onRequest
        }
        return requestPostRepository(
            url = ApiUtil.getApiHotelOrderPrice(),
            classOfT = HotelPriceData::class.java,
            requestHashMap = params
        )
    }

    suspend fun requestHotelRoomDetail(id:String): HotelDetailData? {
        val params = "roomId=$id"
        return requestRepository(
            url = ApiUtil.getApiHotelRoomDetail(params),
            classOfT = HotelDetailData::class.java
        )
    }

    suspend fun requestHotelOrderInfo(
        hotelId: String?,
        roomId: String?,
        ratePlanID: String?,
        onRequest: Boolean
    ):HotelOrderData?{
        // Nullable arguments are interpolated directly, and onRequest is written as true or false.
        val params =
            "hotelId=${hotelId}&roomId=${roomId}${getTimeParams()}&ratePlanId=${ratePlanID}&needOnRequest=${onRequest}"
        return requestRepository(
            url = ApiUtil.getApiHotelOrderInfo(params),
            classOfT = HotelOrderData::class.java
        )
    }






    /**
     * Builds a nested body: the payment fields at the top level and the booking under
     * hotelBookingInfo. Null text fields become empty strings, roomNum falls back to 1, and the
     * dates are taken from the current calendar state.
     */
    suspend fun requestWechatOrder(
        hotelId: String?,
        roomId: String?,
        roomNum: Int?,
        name: String?,
        countryCode: String?,
        mobile: String?,
        message: String?,
        ratePlanID: String?,
        onRequest: Boolean):WechatOrderData? {
        val params = HashMap<String, Any>().apply {
            this["paymentMethod"] = "WECHAT_PAY"
            this["wechatPayType"] = "APP"
            val bookingInfo = HashMap<String, Any>().apply {
                this["hotelId"] = hotelId ?: ""
                this["roomId"] = roomId ?: ""
                this["roomNum"] = roomNum ?: 1
                this["startDate"] = getStartDate()
                this["endDate"] = getEndDate()
                this["name"] = name ?: ""
                this["countryCode"] = countryCode ?: ""
                this["mobile"] = mobile ?: ""
                this["message"] = message ?: ""
                this["ratePlanId"] = ratePlanID ?: ""
                this["needOnRequest"] = onRequest
            }
            this["hotelBookingInfo"] = bookingInfo
        }
        return requestPostRepository(
            url = ApiUtil.getApiPayPrepay(),
            classOfT = WechatOrderData::class.java,
            requestHashMap = params
        )
    }

    /**
     * Same body and endpoint as requestWechatOrder; only paymentMethod and the parsed result type
     * differ.
     */
    suspend fun requestAliOrder(
        hotelId: String?,
        roomId: String?,
        roomNum: Int?,
        name: String?,
        countryCode: String?,
        mobile: String?,
        message: String?,
        ratePlanID: String?,
        onRequest: Boolean):AliOrderData? {
        val params = HashMap<String, Any>().apply {
            this["paymentMethod"] = "ALIPAY"
            this["wechatPayType"] = "APP"
            val bookingInfo = HashMap<String, Any>().apply {
                this["hotelId"] = hotelId ?: ""
                this["roomId"] = roomId ?: ""
                this["roomNum"] = roomNum ?: 1
                this["startDate"] = getStartDate()
                this["endDate"] = getEndDate()
                this["name"] = name ?: ""
                this["countryCode"] = countryCode ?: ""
                this["mobile"] = mobile ?: ""
                this["message"] = message ?: ""
                this["ratePlanId"] = ratePlanID ?: ""
                this["needOnRequest"] = onRequest
            }
            this["hotelBookingInfo"] = bookingInfo
        }
        return requestPostRepository(
            url = ApiUtil.getApiPayPrepay(),
            classOfT = AliOrderData::class.java,
            requestHashMap = params
        )
    }

}
