/*
 * Loads one page of V2 products for an attraction with a GET request. A null attractionId is
 * written into the query as "null".
 */
package com.evravia.pay.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.pay.model.ProductData

class ProductViewModel(app: Application) : RepositoryViewModel(app) {

    suspend fun requestProduct(attractionId : String?,page: Int) : ProductData? {
        val baseUrl = ApiUtil.getApiV2Products("attractionId=${attractionId}&page=${page}")
        return requestRepository(baseUrl,ProductData::class.java)
    }

}
