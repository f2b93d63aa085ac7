/*
 * Starts a login flow from a FragmentActivity through the routed provider; launch returns nothing,
 * so the nullable email reaches the caller only through the callback.
 */
package com.evravia.middleware

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface IGoogleLoginHelperFacade:IProvider {

    companion object : IGoogleLoginHelperFacade by (MyRouter.build("/googleLogin/GoogleLoginHelper") as IGoogleLoginHelperFacade)

    fun launch(activityContext: FragmentActivity, uuid:String?,l:(emailSrc:String?)->Unit)
}
