/*
 * Starts payment for a product order. Both methods POST the same prepay request to one endpoint
 * and differ only in the paymentMethod value and the response type they parse. Passing a non-empty
 * orderId adds it to the body; otherwise no orderId key is sent.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.middleware.model.AliOrderData
import com.evravia.middleware.model.WechatOrderData

class OrderDetailViewModel(app: Application) : RepositoryViewModel(app) {

    suspend fun requestWechatOrder(skuId: String?, quantity: String?, orderId: String? = null): WechatOrderData?
        = requestPostRepository(
        url = ApiUtil.getApiPayPrepay(),
        classOfT = WechatOrderData::class.java,
        requestHashMap = hashMapOf<String,Any>().apply {
            put("paymentMethod", "WECHAT_PAY")
            put("wechatPayType", "APP")
            put("skuId", skuId.orEmpty())
            // quantity is sent as a string, and a null skuId or quantity becomes an empty string
            // rather than being dropped.
            put("quantity", quantity.orEmpty())
            if (!orderId.isNullOrEmpty()){
                put("orderId", orderId)
            }
        }
    )

    suspend fun requestAliOrder(skuId: String?, quantity: String?, orderId: String? = null): AliOrderData?
            = requestPostRepository(
        url = ApiUtil.getApiPayPrepay(),
        classOfT = AliOrderData::class.java,
        requestHashMap = hashMapOf<String,Any>().apply {
            put("paymentMethod", "ALIPAY")
            put("wechatPayType", "APP")
            put("skuId", skuId.orEmpty())
            put("quantity", quantity.orEmpty())
            if (!orderId.isNullOrEmpty()){
                put("orderId", orderId)
            }
        }
    )
}
