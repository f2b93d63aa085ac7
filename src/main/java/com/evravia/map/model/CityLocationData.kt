/*
 * Holds a list of provinces, each with its cities, with Moshi-generated adapters for the nested
 * item classes. Fields backed by nullable JSON keys are stored under underscore names and read
 * through non-null getters that return false or 0.0 when the value is null.
 */
package com.evravia.map.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class CityLocationData(
    val data: List<CityLocationItemData>?
) {
    @JsonClass(generateAdapter = true)
    data class CityLocationItemData(
        val provinceId: String?,
        val provinceName: String?,
        val index: String? = null,
        val enName: String? = null,
        @Json(name = "zxs") val _zxs: Boolean? = false,
        val citys: List<CityLocationCityItemData>? = null
    ) {
        /**
         * Reads false when the zxs key holds an explicit null, because the constructor default
         * only applies when the key is missing.
         */
        val zxs get() = _zxs ?: false

        @JsonClass(generateAdapter = true)
        data class CityLocationCityItemData(
            val provinceId: String? = null,
            val cityId: String? = null,
            val countryId: String? = null,
            val name: String? = null,
            @Json(name = "hot") val _hot: Boolean? = false,
            @Json(name = "zxs") val _zxs: Boolean? = false,
            val index: String? = null,
            val enName: String? = null,
            @Json(name = "latitude") val _latitude: Double? = 0.0,
            @Json(name = "longitude") val _longitude: Double? = 0.0
        ) {
            val hot get() = _hot ?: false
            val zxs get() = _zxs ?: false
            /**
             * A city with null coordinates reads as latitude 0.0, longitude 0.0 instead of null.
             */
            val latitude get() = _latitude ?: 0.0
            val longitude get() = _longitude ?: 0.0
        }
    }
}
