/*
 * Loads a hotel order and starts its payment. The two payment methods post to the same prepay
 * endpoint as the product flow, but put the booking fields in a nested hotelBookingInfo map
 * instead of skuId and quantity. They differ only in paymentMethod and the parsed response type.
 * requestOrder hits the same order-by-id URL as MyOrderViewModel.requestOrder but parses the reply
 * as OrderHotelData.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.middleware.model.AliOrderData
import com.evravia.middleware.model.OrderHotelData
import com.evravia.middleware.model.WechatOrderData

class OrderHotelDetailViewModel(app: Application) : RepositoryViewModel(app) {

    suspend fun requestOrder(orderId: String?): OrderHotelData? = requestRepository(
        url = ApiUtil.getApiOrdersId(orderId),
        classOfT = OrderHotelData::class.java
    )

    suspend fun requestWechatOrder(hotelId:String?,roomId:String?,roomNum:Int?,startDate:String?,endDate:String?,name:String?,countryCode:String?,mobile:String?,message:String?,orderId: String? = null): WechatOrderData?
            = requestPostRepository(
        url = ApiUtil.getApiPayPrepay(),
        classOfT = WechatOrderData::class.java,
        requestHashMap = hashMapOf<String,Any>().apply {
            put("paymentMethod", "WECHAT_PAY")
            put("wechatPayType", "APP")
            // Every booking field is always present, and null strings become empty strings, so the
            // server sees "" rather than a missing key.
            put("hotelBookingInfo", hashMapOf<String, Any>().apply {
                put("hotelId", hotelId.orEmpty())
                put("roomId", roomId.orEmpty())
                // A null room count defaults to one room.
                put("roomNum", roomNum ?: 1)
                put("startDate", startDate.orEmpty())
                put("endDate", endDate.orEmpty())
                put("name", name.orEmpty())
                put("countryCode", countryCode.orEmpty())
                put("mobile", mobile.orEmpty())
                put("message", message.orEmpty())
            })
            // A null or empty orderId leaves the key out, so the body then carries only
            // paymentMethod, wechatPayType and hotelBookingInfo.
            if (!orderId.isNullOrEmpty()){
                put("orderId", orderId)
            }
        }
    )

    suspend fun requestAliOrder(hotelId:String?,roomId:String?,roomNum:Int?,startDate:String?,endDate:String?,name:String?,countryCode:String?,mobile:String?,message:String?,orderId: String? = null): AliOrderData?
            = requestPostRepository(
        url = ApiUtil.getApiPayPrepay(),
        classOfT = AliOrderData::class.java,
        requestHashMap = hashMapOf<String,Any>().apply {
            put("paymentMethod", "ALIPAY")
            put("wechatPayType", "APP")
            // Built the same way as in requestWechatOrder, so both maps must be kept in step when
            // a booking field changes.
            put("hotelBookingInfo", hashMapOf<String, Any>().apply {
                put("hotelId", hotelId.orEmpty())
                put("roomId", roomId.orEmpty())
                put("roomNum", roomNum ?: 1)
                put("startDate", startDate.orEmpty())
                put("endDate", endDate.orEmpty())
                put("name", name.orEmpty())
                put("countryCode", countryCode.orEmpty())
                put("mobile", mobile.orEmpty())
                put("message", message.orEmpty())
            })
            if (!orderId.isNullOrEmpty()){
                put("orderId", orderId)
            }
        }
    )
}
