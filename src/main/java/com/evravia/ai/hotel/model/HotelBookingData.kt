/*
 * Nullable response shape: an optional payload with a banner string and ad entries, each with
 * name, image and redirect link.
 */
package com.evravia.ai.hotel.model

data class HotelBookingData(val data: HotelBookingItemData?) {
    data class HotelBookingItemData(val banner: String?, val ad: List<HotelBookingAdData>?) {
        data class HotelBookingAdData(
            val name: String?,
            val image: String?,
            val redirectUrl: String?,
        )
    }
}
