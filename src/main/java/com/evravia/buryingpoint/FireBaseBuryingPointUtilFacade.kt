package com.evravia.buryingpoint

import android.content.Context
import com.evravia.middleware.IFireBaseBuryingPointUtilFacade

/**
 * Thin adapter for the middleware interface; init ignores its context.
 */
class FireBaseBuryingPointUtilFacade: IFireBaseBuryingPointUtilFacade {
    override fun init(context: Context?) {
    }

    override fun initCollect() {
        FireBaseBuryingPointUtil.initCollect()
    }

    override fun initSignUpLogin(method: String) {
        FireBaseBuryingPointUtil.initSignUpLogin(method)
    }
}
