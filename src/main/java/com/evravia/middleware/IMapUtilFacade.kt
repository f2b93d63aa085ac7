/*
 * Forwards map SDK initialization, which accepts a null Context, and a Google API availability
 * check to the routed provider.
 */
package com.evravia.middleware

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface IMapUtilFacade : IProvider {

    companion object : IMapUtilFacade by (MyRouter.build("/map/MapUtil") as IMapUtilFacade)

    fun initBaiduMapSdk(applicationContext: Context?)
    fun isGoogleApiAvailability():Boolean
}
