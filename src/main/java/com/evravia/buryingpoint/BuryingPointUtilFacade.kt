/*
 * Exposes BuryingPointUtil under an ARouter path through IBuryingPointUtilFacade. Each method
 * forwards its arguments unchanged, and init does nothing.
 */
package com.evravia.buryingpoint

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.IBuryingPointUtilFacade
import java.util.HashMap

@Route(path = "/buryingPoint/buryingPointUtil")
class BuryingPointUtilFacade: IBuryingPointUtilFacade {

    override fun init(context: Context?) {
    }

    override fun initRequest() {
        BuryingPointUtil.initRequest()
    }

    override fun initPoint(
        event: String?,
        pageName: String?,
        launchType: String?,
        attractionId: String?
    ) {
        // Every argument is passed explicitly, so the default values of BuryingPointUtil.initPoint
        // never apply here.
        BuryingPointUtil.initPoint(event, pageName, launchType, attractionId)
    }

    override fun initPoint2(
        event: String,
        param: HashMap<String, Any>
    ) {
        BuryingPointUtil.initPoint2(event, param)
    }
}
