/*
 * Loads auto-renew membership data: subscription plans, the user's benefits, the home-page coupon
 * popup and an order amount with coupon applied. Each suspend method gets its URL from ApiUtil and
 * passes it to the RepositoryViewModel GET or POST helper, which returns the parsed model or null.
 * The class keeps no state of its own, so the calls can be made in any order.
 */
package com.evravia.pay.viewmodel

import android.app.Application
import com.ai.utils.model.HomeCouponsPopData
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.middleware.model.AutoRenewBenefitData
import com.evravia.middleware.model.AutoRenewSubscribeData
import com.evravia.pay.model.OrderCouponsData

class AutoRenewViewModel (app: Application) : RepositoryViewModel(app) {

    /**
     * 这个接口用来为用户列出可用的预选会员套餐。
     */
    suspend fun requestSubscriptions() : AutoRenewSubscribeData? {
        val baseUrl = ApiUtil.getApiSubscriptions()
        return requestRepository(baseUrl,AutoRenewSubscribeData::class.java)
    }

    /**
     * 这个接口用于为当前登录用户返回会员权益视图。
     */
    suspend fun requestBenefit() : AutoRenewBenefitData? {
        val baseUrl = ApiUtil.getApiRights()
        return requestRepository(baseUrl,AutoRenewBenefitData::class.java)
    }

    /**
     * 这个接口用于为首页列出可用的弹窗优惠券（过滤已领取的）。
     */
    suspend fun requestCouponsPop() : HomeCouponsPopData? {
        // The query is fixed: coupons already claimed are filtered out and time values use
        // minutes.
        val baseUrl = ApiUtil.getApiCouponsHomePopup("filterClaimed=true&timeUnit=MINUTES")
        return requestRepository(baseUrl,HomeCouponsPopData::class.java)
    }

    suspend fun requestOrderCoupons(
        ownership: String?,
        ownerId: String?,
        userCouponId: String? = null
    ) : OrderCouponsData? {
        // ownership and ownerId are always sent, as "" when null. userCouponId is added only when
        // non-empty, so a call with userCouponId = "" posts just the two keys.
        val params = HashMap<String, Any?>().apply {
            put("ownership",ownership ?: "")
            put("ownerId",ownerId ?: "")
            if (!userCouponId.isNullOrEmpty()) {
                put("userCouponId",userCouponId)
            }
        }
        val baseUrl = ApiUtil.getApiOrdersAmount()
        return requestPostRepository(baseUrl,OrderCouponsData::class.java,params)
    }

}
