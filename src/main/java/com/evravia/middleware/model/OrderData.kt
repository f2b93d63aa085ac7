/*
 * Models an order list as nested immutable value classes: the list holds items, each item holds a
 * snapshot of what was bought, and each snapshot holds combination entries. Almost every field is
 * nullable, so readers must handle missing values. The quantity fields default to 0 only through
 * the Kotlin constructor.
 */
package com.evravia.middleware.model

import java.io.Serializable

/**
 * The list itself may be null, which is distinct from an empty list; this outer class is not
 * Serializable.
 */
data class OrderData(
    val data: List<OrderItemData>?
) {
    /**
     * Money fields are strings, so callers must parse them before any arithmetic. Serializing an
     * item also serializes its snapshot and combinations.
     */
    data class OrderItemData(
        val id: String?,
        val skuId: String?,
        val tradeNo: String?,
        val createdAt: String?,
        val type: Int?,
        val state: String?,
        val stateText: String?,
        val quantity: Int = 0,
        val hotelState: String?,
        val refundState: String?,
        val paymentMethod: String?,
        val applyRefund: Int?,
        val productRefundState: String?,
        val snapshot: OrderSnapshotData?,
        val delete: Boolean?,
        val originalAmount: String?, // 原始金额
        val discountAmount: String?, // 折扣金额
        val couponAmount: String?, // 优惠券折扣金额
        val amount: String?, // 实际总金额
        val cancelRefuseReason: String? // 取消失败理由
    ): Serializable {
        /**
         * Mixes product pricing with hotel stay details. The non-null quantity sits beside the
         * nullable roomNum.
         */
        data class OrderSnapshotData(
            val name: String?,
            val image: String?,
            val price: String?,
            val discountPrice: String?,
            val priceSymbol: String?,
            val roomName: String?, // 房型名
            val quantity: Int = 0,
            val combinations: List<OrderSnapshotCombinationData>?,
            val hotelId: String?,
            val roomId: String?,
            val roomNum: Int?, // 房间数量
            val ratePlanId: String?,
            val checkInTime: String?, // 入住时间
            val checkOutTime: String?, // 退房时间
            val guestNick: String?,
            val guestName: String?,
            val guestMobile: String?,
            val countryCode: String?,
            val guestMessage: String? // 房客留言
        ): Serializable {
            /**
             * Must stay Serializable because it is reached through a serialized item.
             */
            data class OrderSnapshotCombinationData(
                val name: String?,
                val quantity: Int = 0,
                val type: Int?
            ): Serializable
        }
    }
}
