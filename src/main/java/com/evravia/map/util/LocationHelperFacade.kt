/*
 * Exposes LocationHelper's cached position, city and heading to other modules through the ARouter
 * path /map/LocationHelper. Each property reads the singleton on every access, so it reflects the
 * latest update; init does nothing.
 */
package com.evravia.map.util

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.evravia.middleware.ILocationHelperFacade

@Route(path = "/map/LocationHelper")
class LocationHelperFacade : ILocationHelperFacade {
    override fun init(context: Context) {
    }

    override val myLatitude: Double
        get() = LocationHelper.myLatitude

    override val myLongitude: Double
        get() = LocationHelper.myLongitude

    override val myCityId: String
        get() = LocationHelper.myCityId

    override val myCityName: String
        get() = LocationHelper.myCity

    override val myDirection: Float
        get() = LocationHelper.myDirection

    override fun updateMyCityId(cityId: String?) {
        LocationHelper.updateCityId(cityId)
    }
}
