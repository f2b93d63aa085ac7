/*
 * Holds the coupon-selection context (coupon id, ownership, ownerId) and an available count, and
 * lists order coupons for that context. updateData should run before requestCouponsOrderPage,
 * because the query reads ownership and ownerId from this state. Until they are set, both appear
 * as "null".
 */
package com.evravia.pay.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.pay.model.CouponsData

class SelectCouponsViewModel (app: Application) : RepositoryViewModel(app) {

    var id : String? = null
        private set
    var ownership : String? = null
        private set
    var ownerId : String? = null
        private set
    /**
     * Only stored and read back here; nothing in this class changes it except
     * updateAvailableCount.
     */
    private var availableCount = 0

    fun getAvailableCount() : Int {
        return availableCount
    }

    fun updateData(id : String?,ownership : String?,ownerId : String?){
        this.id = id
        this.ownership = ownership
        this.ownerId = ownerId
    }

    /**
     * Changes only the id, leaving ownership and ownerId as updateData set them.
     */
    fun updateId(id : String?){
        this.id = id
    }

    fun updateAvailableCount(availableCount: Int) {
        this.availableCount = availableCount
    }

    suspend fun requestCouponsOrderPage(available: Boolean) : CouponsData? {
        val baseUrl = ApiUtil.getApiCouponsOrderPage("available=${available}&ownership=${ownership}&ownerId=$ownerId")
        return requestRepository(baseUrl,CouponsData::class.java)
    }

}
