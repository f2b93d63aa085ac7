/*
 * Fetches product detail and purchase status by id through the GET helper, using one set of
 * endpoints and a V2 set. Each method builds its URL from ApiUtil and returns the parsed model or
 * null, with no state kept between calls.
 */
package com.evravia.pay.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.middleware.model.ProductDetailData
import com.evravia.pay.model.DiscountGiftData
import com.evravia.pay.model.ProductCheckPurchasedData

class DiscountGiftViewModel (app: Application) : RepositoryViewModel(app) {

    suspend fun requestProduct(id : String?) : DiscountGiftData? {
        // id.toString() turns a null id into the text "null" in the URL instead of failing.
        val baseUrl = ApiUtil.getApiProducts(id.toString())
        return requestRepository(baseUrl,DiscountGiftData::class.java)
    }

    suspend fun requestProductCheckPurchased(id : String?) : ProductCheckPurchasedData? {
        // Unlike requestProduct, the nullable id goes to ApiUtil as is, with no toString.
        val baseUrl = ApiUtil.getApiProductsCheckPurchased(id)
        return requestRepository(baseUrl,ProductCheckPurchasedData::class.java)
    }

    suspend fun requestV2Product(id : String?) : ProductDetailData? {
        val baseUrl = ApiUtil.getApiV2ProductsById(id.toString())
        return requestRepository(baseUrl,ProductDetailData::class.java)
    }

    suspend fun requestV2ProductCheckPurchased(id : String?) : ProductCheckPurchasedData? {
        // The V2 check sends the id as a skuId query parameter; a null id becomes "skuId=null".
        val baseUrl = ApiUtil.getApiV2ProductCheckPurchased("skuId=${id}")
        return requestRepository(
            baseUrl,
            ProductCheckPurchasedData::class.java
        )
    }

}
