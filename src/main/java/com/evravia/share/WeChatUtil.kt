/*
 * Opens a WeChat customer-service chat for a given url. It runs the same installed and version
 * checks as sharing, and shows a toast and stops if either check fails.
 */
package com.evravia.share

import android.app.Activity

import com.ai.utils.R
import com.ai.utils.ext.toast
import com.ai.utils.global.AppConfig
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evravia.language.utils.StringHelper

/**
 * @description 微信
 *
 */
object WeChatUtil {
    fun openChat(activity: Activity?, url: String) {
        // A null activity returns silently, with no toast.
        if (activity == null) return
        // Unlike ShareUtil, this passes true, which turns on signature checking.
        val api = WXAPIFactory.createWXAPI(activity, AppConfig.WE_CHAT_APP_PAY,true)
        if (!api.isWXAppInstalled) {
            StringHelper.getString(activity.resources, R.string.toast_no_wechat).toast()
            return
        }
        // 微信版本过低时不支持打开客服会话
        if (api.wxAppSupportAPI < 671090490) {
            StringHelper.getString(activity.resources, R.string.toast_update_wechat).toast()
            return
        }
        val req = WXOpenCustomerServiceChat.Req()
        // The corp id comes from WE_CHAT_ID, which is separate from the app id used to create the
        // API.
        req.corpId = AppConfig.WE_CHAT_ID
        req.url = url
        api.sendReq(req)
    }
}
