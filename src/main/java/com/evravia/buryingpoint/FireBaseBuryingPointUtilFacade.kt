/*
 * Exposes FireBaseBuryingPointUtil under an ARouter path through IFireBaseBuryingPointUtilFacade.
 * Both methods forward directly, and init does nothing.
 */
package com.evravia.buryingpoint

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.IFireBaseBuryingPointUtilFacade

@Route(path = "/buryingPoint/fireBaseBuryingPointUtil")
class FireBaseBuryingPointUtilFacade: IFireBaseBuryingPointUtilFacade {
    override fun init(context: Context?) {
    }

    override fun initCollect() {
        FireBaseBuryingPointUtil.initCollect()
    }

    override fun initSignUpLogin(method: String) {
        // The Google channel check happens inside the forwarded call, not here.
        FireBaseBuryingPointUtil.initSignUpLogin(method)
    }
}
