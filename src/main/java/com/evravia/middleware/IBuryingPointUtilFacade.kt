/*
 * Declares the tracking calls that callers make on the companion, which forwards each one to the
 * provider registered at the route path.
 */
package com.evravia.middleware

import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter
import java.util.HashMap

interface IBuryingPointUtilFacade : IProvider {

    /**
     * The route lookup and cast run once, when the companion is first initialized, and a failed
     * cast throws at that point.
     */
    companion object : IBuryingPointUtilFacade by (MyRouter.build("/buryingPoint/buryingPointUtil") as IBuryingPointUtilFacade)

    /**
     * pageName点击的按钮名称
     * launchType搜索类型
     * attractionId搜索景点id
     */
    fun initPoint(event: String?, pageName: String? = null, launchType: String? = null, attractionId: String? = null)
    fun initRequest()

    fun initPoint2(event: String, param: HashMap<String, Any>)
}
