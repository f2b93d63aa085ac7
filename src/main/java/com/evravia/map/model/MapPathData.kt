/*
 * Models route data read through Moshi: a list of routes, each with a list of sites, and each site
 * with forward and reverse point lists. The @Json annotations map JSON fields onto nullable
 * underscore properties, and non-null getters turn a missing value into 0.0 or false. Sites and
 * points implement Serializable, so they can be passed where Java serialization is used.
 */
package com.evravia.map.model

import com.squareup.moshi.Json
import java.io.Serializable

data class MapPathData(val data: List<MapPathItemData>?) {
    data class MapPathItemData(
        val id: String?,
        val name: String?,
        val description: String?,
        val totalDuration: String?,
        val style: String?,
        val siteQuantity: String?,
        val routeSites: List<MapPathItemRouteData>,
        val audioUrl: String?,
        val gpsFrequency: Int?,
    ) {
        /**
         * alreadyWalk is the only var, so it can be changed after parsing while the other fields
         * stay fixed.
         */
        data class MapPathItemRouteData(
            val id: String? = null,
            @Json(name = "latitude")
            val _latitude: Double? = 0.0,
            @Json(name = "longitude")
            val _longitude: Double? = 0.0,
            val name: String? = null,
            val splashImage: String? = null,
            val watch: Boolean? = false,
            val guideAudio: String? = null,

            @Json(name = "guideRange")
            val _guideRange: Double? = 0.0,
            val attractionSiteId: String? = null,
            val listen: Boolean? = false,
            val points: List<MapPathItemRouteDataPointData>? = null,
            val reversePoints: List<MapPathItemRouteDataPointData>? = null,
            var alreadyWalk: Boolean = false
        ) : Serializable {

            val latitude: Double
                get() = _latitude ?: 0.0

            val longitude: Double
                get() = _longitude ?: 0.0

            /**
             * For example, a null _guideRange reads as 0.0 here.
             */
            val guideRange: Double
                get() = _guideRange ?: 0.0

            /**
             * isListen is true only when listen is exactly true; null and false both give false.
             */
            val isListen: Boolean
                get() = listen == true


            data class MapPathItemRouteDataPointData(
                @Json(name = "latitude")
                val _latitude: Double? = 0.0,
                @Json(name = "longitude")
                val _longitude: Double? = 0.0
            ) : Serializable {
                val latitude: Double
                    get() = _latitude ?: 0.0

                val longitude: Double
                    get() = _longitude ?: 0.0
            }

        }

    }
}
