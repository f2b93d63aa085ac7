/*
 * Exposes WeChatUtil through IWeChatUtilFacade, so other modules can reach it through the ARouter
 * path.
 */
package com.evravia.share

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

import com.evravia.middleware.IWeChatUtilFacade

@Route(path = "/share/WeChatUtil")
class WeChatUtilFacade : IWeChatUtilFacade {
    override fun openChat(activity: Activity?, url: String) {
        WeChatUtil.openChat(activity, url)
    }

    /**
     * Nothing to set up, because the facade holds no state.
     */
    override fun init(context: Context?) { }
}
