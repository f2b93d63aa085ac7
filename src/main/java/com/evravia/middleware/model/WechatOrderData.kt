/*
 * Nests three data classes: the wrapper holds an order item, which holds an order ID and prepay
 * details.
 */
package com.evravia.middleware.model

data class WechatOrderData(
    val data: WechatOrderItemData?
) {
    data class WechatOrderItemData(
        val orderId: String?, //本系统订单编号
        val prepay: WechatOrderPrepayData?
    ) {

        /**
         * Every prepay field, timestamp included, is a nullable String, so callers must null-check
         * each one.
         */
        data class WechatOrderPrepayData(
            val appid: String?,
            val partnerId: String?,
            val prepayId: String?,
            val packageVal: String?,
            val nonceStr: String?,
            val timestamp: String?,
            val sign: String?
        )


    }
}
