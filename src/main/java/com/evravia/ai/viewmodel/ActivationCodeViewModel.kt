/*
 * Redeems an activation code and pages through the redemption history. Each call builds a query
 * string and passes it to ApiUtil to form the endpoint.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.ActivationCodeData
import com.evravia.ai.model.ActivationCodeRecordData

class ActivationCodeViewModel(app: Application) : RepositoryViewModel(app) {
    suspend fun requestRedeem(content: String?): ActivationCodeData? {
        // The code goes into the query unencoded, and the POST carries a null body.
        val params = "code=$content"
        val api = ApiUtil.getApiRedeem(params)
        return requestPostRepository(api, ActivationCodeData::class.java, null)
    }

    suspend fun requestRedeemHistory(page: Int): ActivationCodeRecordData? {
        val params = "page=$page"
        val api = ApiUtil.getApiRedeemHistory(params)
        return requestRepository(api, ActivationCodeRecordData::class.java)
    }
}
