/*
 * Receives the WeChat SDK callback after a sign-in request. The launching or new intent goes to
 * IWXAPI.handleIntent, which calls onResp on this page. onResp forwards an accepted authorization
 * code through EventbusUtil and then closes the page.
 */
package com.tugugu.www.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ai.utils.global.AppConfig
import com.ai.utils.view.EventbusUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录回调页：微信授权后回到这里，授权 code 交给登录页（LoginActivity.onMessageEvent）
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Created on first use, once per activity instance, with the app id from AppConfig; both
     * intent paths use it.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, AppConfig.WE_CHAT_APP_PAY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the SDK reports it did not handle the intent, the page closes here; otherwise onResp
        // closes it.
        if (!wxApi.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest launch.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only an accepted sign-in carries a code; a cancelled or refused one just closes this page.
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            (resp as? SendAuth.Resp)?.code?.let { EventbusUtil.updateWeChatLoginCode(it) }
        }
        finish()
    }
}
