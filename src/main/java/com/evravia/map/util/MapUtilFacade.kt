/*
 * Routes MapUtil's SDK initialization and Google availability check to other modules under
 * /map/MapUtil; init does nothing, so the SDK is set up only through initBaiduMapSdk.
 */
package com.evravia.map.util

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.evravia.middleware.IMapUtilFacade

@Route(path = "/map/MapUtil")
class MapUtilFacade : IMapUtilFacade {
    override fun init(context: Context) {
    }

    override fun isGoogleApiAvailability(): Boolean {
        return MapUtil.isGoogleApiAvailability()
    }

    override fun initBaiduMapSdk(applicationContext: Context?) {
        MapUtil.initBaiduMapSdk(applicationContext)
    }
}
