/*
 * Holds a nullable model of one hotel's details. HotelData wraps a single HotelItemData, and
 * nested classes describe its facilities, rooms with prices and specials, image groups and policy
 * tags. Every field can be null, so readers must handle absent values.
 */
package com.evravia.ai.model

import com.evravia.middleware.model.PhoneData
import java.io.Serializable

data class HotelData (
    val data: HotelItemData?
)
{
    /**
     * Only rooms is a var, so the room list can be replaced on an existing instance while every
     * other field stays fixed.
     */
    data class HotelItemData(
        val name: String?,
        val address: String?,
        val phones: List<PhoneData>?,
        val tags: List<String>?,
        val distance: String?,
        val facility: List<HotelFacilityData>?,
        var rooms: List<HotelRoomData>?,
        val longitude: Double?,
        val latitude: Double?,
        val coverThumbnails: String?,
        val images: List<HotelImageData>?,
        val policy: String?,
        val qualificationsImages: List<String>?
    )
    {
        data class HotelPoliciesData(
            val tag: String?,
            val text: String?,
        )

        // 酒店设施
        data class HotelFacilityData(
            val facilityName: String?,
            val facilityIcon: String?,
        ) : Serializable

        // 酒店房间信息
        data class HotelRoomData(
            val roomId: String?,
            val image: String?,
            val name: String?,
            val area: String?,
            val ratePlanID: String?,
            val priceSymbol: String?,
            val checkInTime: String?,
            val tags: String?,
            val onRequest: Boolean?,
            val specials: List<HotelRoomSpecialData>?,
            val price: String?,
        ){
            /**
             * Joins the symbol and the price, treating null as empty, so "¥" and "120" give "¥120"
             * and two nulls give "".
             */
            fun getPriceText(): String {
                return priceSymbol.orEmpty() + price.orEmpty()
            }

            /**
             * Gives null when specials is null, and keeps null entries for specials without text.
             */
            fun specialString(): List<String?>? {
                return specials?.map { it.text }
            }

            data class HotelRoomSpecialData(
                val text: String?,
            )
        }

        // 酒店图片信息
        data class HotelImageData(
            val tag: String?,
            val images:List<String>?,
        )
    }
}
