package com.evravia.middleware

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

/**
 * Contract for the WeChat helper. The companion resolves the implementation through the router and
 * casts it, so calls go straight through.
 */
interface IWeChatUtilFacade : IProvider {
    fun openChat(activity: Activity?, url: String)

    // Delegates every call to the implementation registered under this router path
    companion object : IWeChatUtilFacade by MyRouter.build("/share/WeChatUtil") as IWeChatUtilFacade
}
