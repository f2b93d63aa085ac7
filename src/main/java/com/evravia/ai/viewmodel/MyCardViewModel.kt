/*
 * Loads the user's coupons by status and builds the QR image address for a single coupon.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.evravia.chat.viewmodel.ChatTourViewModel
import com.evravia.middleware.model.CardUnUsedData

class MyCardViewModel(app: Application):ChatTourViewModel(app) {

    /**
     * No network call is made here. The method only returns the string ApiUtil builds from the id,
     * so it does not need a coroutine.
     */
    fun requestCodeImage(id: String?): String = ApiUtil.getApiQrCodeImage(id)

    suspend fun requestUnUseList(): CardUnUsedData? {
        // The three list calls differ only in their status value (UNUSED, USED or EXPIRED), and
        // all of them parse into CardUnUsedData.
        return requestRepository(ApiUtil.getApiCouponsMine("status=UNUSED"), CardUnUsedData::class.java)
    }

    suspend fun requestUsedList(): CardUnUsedData? {
        return requestRepository(ApiUtil.getApiCouponsMine("status=USED"), CardUnUsedData::class.java)
    }
    suspend fun requestOverList(): CardUnUsedData? {
        return requestRepository(ApiUtil.getApiCouponsMine("status=EXPIRED"), CardUnUsedData::class.java)
    }


}
