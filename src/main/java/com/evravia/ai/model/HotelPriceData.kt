/*
 * Models a price response: a total held as a string, its symbol and an on-request flag.
 */
package com.evravia.ai.model

data class HotelPriceData(
    val data: HotelPriceItemData?
) {
    data class HotelPriceItemData(
        val totalPrice: String?,
        val priceSymbol: String?,
        val onRequest: Boolean?
    )
    /**
     * { "data":{
     * "totalPrice": 1999的字符串,
     * "priceSymbol": "$",
     * "onRequest":true
     * }
     */
}
