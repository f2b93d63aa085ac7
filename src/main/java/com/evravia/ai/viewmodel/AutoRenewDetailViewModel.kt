package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.model.HomeCouponsPopData
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.AutoRenewRecordData
import com.evravia.ai.model.MeData

/**
 * Backs an auto-renew detail screen. It loads the user profile, the subscription history and a
 * coupon popup list, claims coupons, and keeps the last coupon list in memory. The list changes
 * only through updateCouponsList; none of the requests touch it.
 */
class AutoRenewDetailViewModel(app: Application) : RepositoryViewModel(app) {

    var dataList: List<HomeCouponsPopData.HomeCouponsPopItemData>? = null
        private set

    fun updateCouponsList(dataList: List<HomeCouponsPopData.HomeCouponsPopItemData>?) {
        this.dataList = dataList
    }

    suspend fun requestUserProfile(): MeData? {
        val api = ApiUtil.getApiUserProfile()
        return requestRepository(api, MeData::class.java)
    }

    suspend fun requestRecord(): AutoRenewRecordData? {
        val api = ApiUtil.getApiUserSubscriptionHistory()
        return requestRepository(api, AutoRenewRecordData::class.java)
    }

    suspend fun requestCouponsPop(filterClaimed: Boolean): HomeCouponsPopData? {
        // The flag is written into the query as true or false.
        val params = "filterClaimed=$filterClaimed"
        val api = ApiUtil.getApiCouponsHomePopup(params)
        return requestRepository(api, HomeCouponsPopData::class.java)
    }

    suspend fun requestCouponsClaim(couponIds: List<Int>): BaseSuccessData? {
        // The ids go into the POST body as one list under a single key, not into the query.
        val params: MutableMap<String, Any> = HashMap()
        params["couponIds"] = couponIds
        val api = ApiUtil.getApiCouponsClaim()
        return requestPostRepository(api, BaseSuccessData::class.java, params)
    }
}
