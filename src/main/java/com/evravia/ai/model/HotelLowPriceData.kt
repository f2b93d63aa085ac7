/*
 * Wraps lowest prices as a string-keyed map; each entry holds a nullable price string.
 */
package com.evravia.ai.model

data class HotelLowPriceData(val data:HotelLowPriceItemData?) {
    data class HotelLowPriceItemData(val lowPrice:Map<String,PriceInfoDta>?/*最低价*/) {
        data class PriceInfoDta(val price:String?/*价格*/)
    }
}
