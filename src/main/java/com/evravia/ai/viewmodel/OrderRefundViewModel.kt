/*
 * Wraps the refund flow of an order: querying the refund price, uploading evidence images,
 * applying, reading refund details and retracting. Every call is a POST. Only the apply and upload
 * calls carry data; the others send no body and rely on the id placed in the URL by ApiUtil.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import android.text.TextUtils

import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.OrderRefundDetailHotelData
import com.evravia.ai.model.OrderRefundDetailProductData
import com.evravia.ai.model.OrderRefundPriceData
import com.evravia.ai.model.UploadData

import java.io.File

class OrderRefundViewModel(app: Application) : RepositoryViewModel(app) {
    suspend fun requestRefundPrice(id: String?): OrderRefundPriceData? = requestPostRepository(
        url = ApiUtil.getApiOrdersRefundPrice(id),
        classOfT = OrderRefundPriceData::class.java,
        requestHashMap = null
    )

    /**
     * The file goes out with a description map holding a scenario value of 5, and no other body
     * map is sent.
     */
    suspend fun requestUploadImage(file: File?): UploadData? = requestPostRepository(
        url = ApiUtil.getApiFiles(),
        classOfT = UploadData::class.java,
        requestHashMap = null,
        postFile = file,
        postFileDescription = hashMapOf<String,Any>().apply {
            put("scenario",5)
        }
    )

    /**
     * reason and confirmId are always sent, with null becoming an empty string.
     */
    suspend fun requestRefundApply(id: String?,
                                   reason:String?,    //退款原因
                                   confirmId:String?,
                                   images:MutableList<String>? = null //提交凭证
    ): BaseSuccessData? = requestPostRepository(
        url = ApiUtil.getApiOrdersRefundApply(id),
        classOfT = BaseSuccessData::class.java,
        requestHashMap = hashMapOf<String,Any>().apply {
            put("reason", reason.orEmpty())
            put("confirmId", confirmId.orEmpty())
            // The images are sent as one comma-separated string, so ["u1","u2"] becomes "u1,u2"; a
            // null or empty list leaves the imageUrls key out.
            if (!images.isNullOrEmpty())
                put("imageUrls", TextUtils.join(",", images))
        }
    )

    /**
     * The product and hotel detail calls share the same URL and request, so choosing between them
     * only decides which model the reply is parsed into.
     */
    suspend fun requestRefundProductDetail(id: String?): OrderRefundDetailProductData? = requestPostRepository(
        url = ApiUtil.getApiOrdersRefundDetail(id),
        classOfT = OrderRefundDetailProductData::class.java,
        requestHashMap = null
    )

    suspend fun requestRefundHotelDetail(id: String?): OrderRefundDetailHotelData? = requestPostRepository(
        url = ApiUtil.getApiOrdersRefundDetail(id),
        classOfT = OrderRefundDetailHotelData::class.java,
        requestHashMap = null
    )

    suspend fun requestRefundRetract(id: String?): BaseSuccessData? = requestPostRepository(
        url = ApiUtil.getApiOrdersRefundRetract(id),
        classOfT = BaseSuccessData::class.java,
        requestHashMap = null
    )
}
