/*
 * Registers with ARouter under "/pay/PayHelper" as the IPayHelperFacade implementation, and
 * forwards each payment call unchanged to PayHelper.
 */
package com.evravia.pay.util

import android.app.Activity
import android.content.Context
import com.evravia.middleware.IPayHelperFacade
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pay/PayHelper")
class PayHelperFacade: IPayHelperFacade {
    /**
     * Left empty because PayHelper is an object with no setup step.
     */
    override fun init(context: Context) {
    }

    override fun startWechatPay(
        activity: Activity,
        appId: String?,
        partnerId: String?,
        prepayId: String?,
        packageValue: String?,
        nonceStr: String?,
        timestamp: String?,
        sign: String?
    ) {
        PayHelper.startWechatPay(
            activity,appId,partnerId,prepayId,packageValue,nonceStr,
            timestamp, sign
        )

    }
    override fun startAliPay(activity: Activity, orderInfo: String?) {
        PayHelper.startAliPay(activity,orderInfo)
    }
}
