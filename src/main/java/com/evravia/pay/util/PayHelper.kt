/*
 * Starts app-side WeChat Pay and Alipay payments from fields the caller already has, and reports
 * the outcome through toasts and EventbusUtil. The WeChat path runs on the caller's thread and
 * ends once the request is handed to WeChat. Every Throwable it raises is swallowed, so callers
 * get no error. The Alipay path runs the SDK call on a new thread, then returns to the activity's
 * UI thread to show the result and post the pay status.
 */
package com.evravia.pay.util

import android.app.Activity
import android.text.TextUtils
import com.ai.utils.R
import com.ai.utils.ext.toast
import com.ai.utils.global.AppConfig
import com.ai.utils.view.EventbusUtil
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evravia.language.utils.StringHelper

object PayHelper {


    fun startWechatPay(
        activity: Activity,
        appId: String?,
        partnerId: String?,
        prepayId: String?,
        packageValue: String?,
        nonceStr: String?,
        timestamp: String?,
        sign: String?
    ) {
        try {
            if (!appId.isNullOrEmpty()) {
                // Stored only when non-empty, so a null or empty appId keeps whatever AppConfig
                // already held.
                AppConfig.WE_CHAT_APP_PAY = appId
            }
            // 1.获取IWXAPI实例
            val iwxapi = WXAPIFactory.createWXAPI(activity, appId, false)
            // Shows a toast and returns when the WeChat client is missing, so nothing is
            // registered or sent.
            if (!iwxapi.isWXAppInstalled) {
                toast(StringHelper.getString(activity.resources, R.string.toast_no_wechat))
                return
            }
            // Registers the same appId that the request below carries, before sendReq is called.
            iwxapi?.registerApp(appId)

            // 2.启动微信支付
            val req = PayReq()
            req.appId = appId
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.packageValue = packageValue
            req.nonceStr = nonceStr
            req.timeStamp = timestamp
            req.sign = sign

            // Only hands the request to WeChat; no payment result comes back from this method.
            iwxapi?.sendReq(req)
        } catch (_: Throwable) {
        }
    }

    /**
     * 启动支付宝支付
     */
    fun startAliPay(activity: Activity, orderInfo: String?) {
        // payV2 blocks until the Alipay flow ends, so it runs off the caller's thread; the UI work
        // below is posted back with runOnUiThread.
        Thread {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            // A missing key gives null, which fails the "9000" check and takes the failure branch,
            // like any other status.
            val resultStatus = result["resultStatus"]
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                activity.runOnUiThread {
                    toast(
                        StringHelper.getString(
                            activity.resources,
                            R.string.toast_pay_success
                        )
                    )
                    // Success posts true; the failure branch calls updatePayStatus with its
                    // default argument.
                    EventbusUtil.updatePayStatus(true)
                }
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                activity.runOnUiThread {
                    toast(StringHelper.getString(activity.resources, R.string.toast_pay_failed))
                    EventbusUtil.updatePayStatus()
                }
            }
        }.start()
    }
}
