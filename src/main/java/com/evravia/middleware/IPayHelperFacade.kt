/*
 * Starts a WeChat or Alipay payment from an Activity through the routed provider.
 */
package com.evravia.middleware

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface IPayHelperFacade : IProvider {

    companion object : IPayHelperFacade by (MyRouter.build("/pay/PayHelper") as IPayHelperFacade)

    /**
     * All order fields are nullable strings passed straight through, and neither payment call
     * returns a result.
     */
    fun startWechatPay(activity: Activity,appId:String?,partnerId:String?, prepayId: String?, packageValue: String?, nonceStr:String?, timestamp: String?, sign: String?)
    fun startAliPay(activity: Activity, orderInfo: String?)
}
