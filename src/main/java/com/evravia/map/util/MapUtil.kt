/*
 * Initializes the Baidu map SDK when given a non-null context. Privacy consent is set first, any
 * initialization error is swallowed, and GCJ02 coordinates are selected afterward either way.
 * isGoogleApiAvailability always reports false.
 */
package com.evravia.map.util

import android.annotation.SuppressLint
import android.content.Context
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer

@SuppressLint("StaticFieldLeak")
object MapUtil {
    fun initBaiduMapSdk(context: Context?) {
        if (context == null) {
            return
        }
        // 初始化地图
        //百度地图隐私政策同意设置
        SDKInitializer.setAgreePrivacy(context, true)
        runCatching {
            SDKInitializer.initialize(context)
        }
        //设置坐标系类型
        SDKInitializer.setCoordType(CoordType.GCJ02)
    }

    fun isGoogleApiAvailability() : Boolean {
        return false
    }
}
