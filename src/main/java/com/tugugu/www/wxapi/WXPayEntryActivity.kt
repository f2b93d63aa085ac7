/*
 * Receives the WeChat SDK payment callback. The launching or new intent goes to
 * IWXAPI.handleIntent, which calls onResp. onResp publishes success or failure through
 * EventbusUtil.updatePayStatus and then closes the page.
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
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调页：把支付结果发给等待 update_pay_status 的页面
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, AppConfig.WE_CHAT_APP_PAY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes at once when the SDK did not handle the intent.
        if (!wxApi.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知；这里只告知页面微信的结果
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any code other than ERR_OK, including a cancel, is reported as false.
            EventbusUtil.updatePayStatus(resp.errCode == BaseResp.ErrCode.ERR_OK)
        }
        // Runs for every response type, so a response that is not a payment closes the page
        // without sending an event.
        finish()
    }
}
