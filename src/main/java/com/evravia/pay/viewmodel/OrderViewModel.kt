/*
 * Creates payment orders on the prepay endpoint for WeChat Pay and Alipay, and quotes an order
 * amount with a coupon. Each payment method has two overloads: a product or subscription purchase
 * keyed by quantity and optional ids, and a hotel booking with nested booking info. Every method
 * builds a HashMap body and posts it with requestPostRepository, which returns the parsed order
 * data or null. The WeChat and Alipay bodies differ only in the paymentMethod value.
 */
package com.evravia.pay.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.middleware.model.AliOrderData
import com.evravia.middleware.model.WechatOrderData
import com.evravia.pay.model.OrderCouponsData

class OrderViewModel(app: Application) : RepositoryViewModel(app) {

    suspend fun requestWechatOrder(
        quantity: String?,
        skuId: String? = null,
        subscriptionId: String? = null,
        orderId: String? = null,
        userCouponId: String? = null
    ) : WechatOrderData? {
        // paymentMethod, wechatPayType and quantity are always sent. Each optional id is added
        // only when non-empty, so requestWechatOrder("2", skuId = "s1") posts four keys.
        val params = HashMap<String, Any?>().apply {
            put("paymentMethod","WECHAT_PAY")
            put("wechatPayType","APP")
            put("quantity",quantity ?: "")
            if (!skuId.isNullOrEmpty()) {
                put("skuId",skuId)
            }
            if (!userCouponId.isNullOrEmpty()) {
                put("userCouponId", userCouponId)
            }
            if (!subscriptionId.isNullOrEmpty()) {
                put("subscriptionId", subscriptionId)
            }
            if (!orderId.isNullOrEmpty()) {
                put("orderId", orderId)
            }
        }
        // All four order methods post to the same prepay endpoint; only the body tells them apart.
        val baseUrl = ApiUtil.getApiPayPrepay()
        return requestPostRepository(
            baseUrl, WechatOrderData::class.java,params
        )
    }

    suspend fun requestAliOrder(
        quantity: String?,
        skuId: String? = null,
        subscriptionId: String? = null,
        orderId: String? = null,
        userCouponId: String? = null
    ) : AliOrderData? {
        val params = HashMap<String, Any?>().apply {
            put("paymentMethod","ALIPAY")
            // "APP" is sent as wechatPayType here too, even though paymentMethod is ALIPAY.
            put("wechatPayType","APP")
            put("quantity",quantity ?: "")
            if (!skuId.isNullOrEmpty()) {
                put("skuId",skuId)
            }
            if (!userCouponId.isNullOrEmpty()) {
                put("userCouponId", userCouponId)
            }
            if (!subscriptionId.isNullOrEmpty()) {
                put("subscriptionId", subscriptionId)
            }
            if (!orderId.isNullOrEmpty()) {
                put("orderId", orderId)
            }
        }
        val baseUrl = ApiUtil.getApiPayPrepay()
        return requestPostRepository(
            baseUrl, AliOrderData::class.java, params
        )
    }

    /**
     * Hotel overload with no defaults, so a call must pass all eleven arguments. Short product
     * calls resolve to the overload above.
     */
    suspend fun requestWechatOrder(
        hotelId: String?,
        roomId: String?,
        roomNum: Int?,
        startDate: String?,
        endDate: String?,
        name: String?,
        countryCode: String?,
        mobile: String?,
        message: String?,
        orderId: String?,
        ratePlanId: String?
    ) : WechatOrderData? {
        val params = HashMap<String, Any?>().apply {
            put("paymentMethod","WECHAT_PAY")
            put("wechatPayType","APP")
            // Booking fields nest under hotelBookingInfo. All are always sent: strings as "" when
            // null, and roomNum as 1 when null.
            val hotelBookingInfo = HashMap<String, Any?>().apply {
                put("hotelId",hotelId ?: "")
                put("roomId",roomId ?: "")
                put("roomNum",roomNum ?: 1)
                put("startDate",startDate ?: "")
                put("endDate",endDate ?: "")
                put("name",name ?: "")
                put("countryCode",countryCode ?: "")
                put("mobile",mobile ?: "")
                put("message",message ?: "")
                put("ratePlanId",ratePlanId ?: "")
            }
            put("hotelBookingInfo",hotelBookingInfo)
            // orderId goes at top level beside hotelBookingInfo, only when non-empty. This body
            // has no quantity or skuId.
            if (!orderId.isNullOrEmpty()) {
                put("orderId", orderId)
            }
        }
        val baseUrl = ApiUtil.getApiPayPrepay()
        return requestPostRepository(
            baseUrl, WechatOrderData::class.java,params
        )
    }

    /**
     * Same as the WeChat hotel overload, except paymentMethod is ALIPAY and the result is
     * AliOrderData.
     */
    suspend fun requestAliOrder(
        hotelId: String?,
        roomId: String?,
        roomNum: Int?,
        startDate: String?,
        endDate: String?,
        name: String?,
        countryCode: String?,
        mobile: String?,
        message: String?,
        orderId: String?,
        ratePlanId: String?
    ) : AliOrderData? {
        val params = HashMap<String, Any?>().apply {
            put("paymentMethod","ALIPAY")
            put("wechatPayType","APP")
            val hotelBookingInfo = HashMap<String, Any?>().apply {
                put("hotelId",hotelId ?: "")
                put("roomId",roomId ?: "")
                put("roomNum",roomNum ?: 1)
                put("startDate",startDate ?: "")
                put("endDate",endDate ?: "")
                put("name",name ?: "")
                put("countryCode",countryCode ?: "")
                put("mobile",mobile ?: "")
                put("message",message ?: "")
                put("ratePlanId",ratePlanId ?: "")
            }
            put("hotelBookingInfo",hotelBookingInfo)
            if (!orderId.isNullOrEmpty()) {
                put("orderId", orderId)
            }
        }
        val baseUrl = ApiUtil.getApiPayPrepay()
        return requestPostRepository(
            baseUrl, AliOrderData::class.java,params
        )
    }

    suspend fun requestOrderCoupons(
        ownership: String?,
        ownerId: String?,
        userCouponId: String? = null
    ) : OrderCouponsData? {
        // Builds the same body and uses the same endpoint as requestOrderCoupons in
        // AutoRenewViewModel.
        val params = HashMap<String, Any?>().apply {
            put("ownership",ownership ?: "")
            put("ownerId",ownerId ?: "")
            if (!userCouponId.isNullOrEmpty()) {
                put("userCouponId", userCouponId)
            }
        }
        val baseUrl = ApiUtil.getApiOrdersAmount()
        return requestPostRepository(
            baseUrl, OrderCouponsData::class.java,params
        )
    }

}
