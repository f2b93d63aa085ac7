/*
 * Models a hotel refund detail as nested data classes: a wrapper holding one optional item, which
 * holds refund fields, a list of states and an optional hotel detail. Every field is nullable, so
 * readers must handle null at each level.
 */
package com.evravia.ai.model

import com.evravia.middleware.model.PhoneData

/**
 * Callers must null-check data before reading any refund field.
 */
data class OrderRefundDetailHotelData(val data: OrderRefundDetailHotelItemData?) {
    /**
     * Only state is a var. Because the generated equals and hashCode include it, reassigning it
     * changes how this item compares.
     */
    data class OrderRefundDetailHotelItemData(
        val id: String?,
        val states: List<OrderRefundDetailStateData>?,
        val hotelDetailVo: OrderRefundDetailHotelDetailData?,
        val tradeNo: String?,
        val price: String?,
        var state: String?,
        val applyTime: String?,
        val mark: String?,
        val reason: String?,
    ) {
        /**
         * roomCount is kept as a String, not a number; the coordinates are separate nullable
         * Doubles.
         */
        data class OrderRefundDetailHotelDetailData(
            val id: String?,
            val name: String?,
            val address: String?,
            val roomName: String?,
            val roomCount: String?,
            val checkInTime: String?,
            val checkOutTime: String?,
            val longitude: Double?,
            val latitude: Double?,
            val image: String?,
            val phones: List<PhoneData>?,
        )
    }
}
