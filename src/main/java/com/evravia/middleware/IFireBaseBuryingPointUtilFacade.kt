/*
 * Forwards collection setup and sign-up or login event reporting to the routed provider through
 * the companion, so callers never reference the implementation.
 */
package com.evravia.middleware

import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface IFireBaseBuryingPointUtilFacade : IProvider {

    companion object : IFireBaseBuryingPointUtilFacade by (MyRouter.build("/buryingPoint/fireBaseBuryingPointUtil") as IFireBaseBuryingPointUtilFacade)

    fun initCollect()

    /**
     * 哪个事件，如“Facebook”、"Google"等
     */
    fun initSignUpLogin(method: String)
}
