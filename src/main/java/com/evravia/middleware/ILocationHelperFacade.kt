/*
 * Exposes the current city, longitude, latitude and heading as read-only values from the routed
 * provider; updateMyCityId is the only setter declared, and it accepts null.
 */
package com.evravia.middleware

import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface ILocationHelperFacade : IProvider {

    companion object : ILocationHelperFacade by (MyRouter.build("/map/LocationHelper") as ILocationHelperFacade)

    val myCityId: String
    val myCityName: String
    val myLongitude: Double //经度
    val myLatitude: Double //纬度

    val myDirection: Float //方向

    fun updateMyCityId(cityId:String?)
}
