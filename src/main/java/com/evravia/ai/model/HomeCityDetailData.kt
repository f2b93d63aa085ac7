/*
 * Holds one detail record inside an outer wrapper whose data may be null, with nested lists for
 * facilities, features and room types. Only upvote and homePage have defaults; every other field
 * is nullable and must be null-checked. The only behavior is building a room's price label.
 */
package com.evravia.ai.model

data class HomeCityDetailData(
    val data: HomeCityDetailItemData?
) {
    /**
     * upvote is the sole var, so its flag can be flipped on an existing instance without copying
     * the record.
     */
    data class HomeCityDetailItemData(
        val topView: List<String>?, //顶部View

        val phone: String?,

        val customerServicePhone: String?,

        val bookPrice: String?,

        val priceSymbol: String?,

        val consumptionPrice: String?,

        val name: String?,

        val tags :List<String>?,    //标签

        val areaName: String?,

        val address: String?,

        val likes: String?,

        var upvote: Boolean = false,

        val distance: String?,

        val avatar: String?,

        val title: String?,

        val evaluation: String?,

        val homePage :Int = 0,

        val hotelFacilities: List<FacilityData>?,

        val restaurantFacilities: List<FacilityData>?,

        val policy: String?,

        val businessLicense: List<String>?, //营业执照

        val products: List<ProductsItemData>?,

        val location :List<Double>?, //地图数据

        val restaurantFeature: List<RestaurantFeatureData>?,

        val hotelRoomTypes: List<HotelRoomTypeData>?,

        ) {
        data class FacilityData(
            val facilityName: String?,
            val facilityIcon: String?
        )

        data class RestaurantFeatureData(
            val featureName : String?,
            val featurePhoto: String?,
            val featureDescription : String?
        )

        data class HotelRoomTypeData(
            val roomName : String?,
            val roomPhoto : String?,
            val roomPrice : String?,
            val priceSymbol : String?
        ){
            /**
             * Null parts become empty strings, so symbol "$" with price "120" gives "$120", a null
             * price gives "$", and both null give "".
             */
            fun getPriceText(): String = "${priceSymbol ?: ""}${roomPrice ?: ""}"
        }
    }
}
