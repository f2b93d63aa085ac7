/*
 * Registered as an ARouter route so callers can look it up by path. init does nothing, androidId
 * turns a null id into an empty string, and initPoint passes straight through to
 * BytedanceBuryingPointUtil.
 */
package com.evravia.buryingpoint

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.IBytedanceBuryingPointUtilFacade

/**
 * Forwards the middleware interface to BytedanceBuryingPointUtil.
 */
@Route(path = "/buryingPoint/bytedanceBuryingPointUtil")
class BytedanceBuryingPointUtilFacade : IBytedanceBuryingPointUtilFacade {

    override fun init(context: Context?) {
    }

    // Empty until the privacy protocol is accepted.
    override val androidId: String
        get() = BytedanceBuryingPointUtil.getAndroidId() ?: ""

    override fun initPoint(context: Context, activity: Activity) {
        BytedanceBuryingPointUtil.initPoint(context, activity)
    }
}
