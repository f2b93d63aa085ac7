/*
 * Sends a coupon claim request through the shared repository POST helper and returns its result.
 */
package com.ai.utils.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData

class HomeCouponsViewModel(app: Application) : RepositoryViewModel(app) {

    suspend fun requestCouponsClaim(couponIds: List<Int>) =
        requestPostRepository(
            ApiUtil.apiCouponsClaim,
            BaseSuccessData::class.java,
            HashMap<String, List<Int>>().apply {
                // Sends the ids under a single couponIds key.
                this["couponIds"] = couponIds
            })

}
