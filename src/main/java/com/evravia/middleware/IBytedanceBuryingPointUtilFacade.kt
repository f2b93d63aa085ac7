/*
 * Exposes an Android ID and a tracking setup call that needs both a Context and an Activity, all
 * forwarded through the companion to the routed provider.
 */
package com.evravia.middleware

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface IBytedanceBuryingPointUtilFacade : IProvider {

    companion object : IBytedanceBuryingPointUtilFacade by (MyRouter.build("/buryingPoint/bytedanceBuryingPointUtil") as IBytedanceBuryingPointUtilFacade)

    val androidId: String
    fun initPoint(context: Context, activity: Activity)
}
