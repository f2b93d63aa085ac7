/*
 * Fixed offsets are removed, the distance and angle from the origin are corrected by small sine
 * and cosine terms, and the point is rebuilt from them.
 */
package com.evravia.map.util

import com.amap.api.maps.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Converts a Baidu (BD-09) coordinate into the Gaode/AMap (GCJ-02) system: the server's points are
 * Baidu coordinates, the AMap screen draws in GCJ-02.
 */
fun baidu2Gaode(latLng: LatLng): LatLng {
    val x = latLng.longitude - 0.0065
    val y = latLng.latitude - 0.006
    val z = sqrt(x * x + y * y) - 0.00002 * sin(y * Math.PI * 3000.0 / 180.0)
    val theta = atan2(y, x) - 0.000003 * cos(x * Math.PI * 3000.0 / 180.0)
    return LatLng(z * sin(theta), z * cos(theta))
}

/**
 * On the JVM both functions would be a static baidu2Gaode(LatLng); this name keeps them apart.
 */
@JvmName("baidu2GaodeOf")
fun LatLng.baidu2Gaode(): LatLng = baidu2Gaode(this)
