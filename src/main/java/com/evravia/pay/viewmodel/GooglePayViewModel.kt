/*
 * Sends a Google Play purchase receipt to the server's verify-receipt endpoint and returns the
 * parsed success response, or null, from the POST helper.
 */
package com.evravia.pay.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel

class GooglePayViewModel(application: Application) : RepositoryViewModel(application) {

    suspend fun requestGooglePay(orderJsonString: String?) : BaseSuccessData? {
        val params = HashMap<String, Any?>().apply {
            // A null receipt is sent as "", so the "receipt" key is always present.
            put("receipt",orderJsonString ?: "")
        }
        val baseUrl = ApiUtil.getApiGoogleVerifyReceipt()
        return requestPostRepository(baseUrl, BaseSuccessData::class.java,params)

    }
}
