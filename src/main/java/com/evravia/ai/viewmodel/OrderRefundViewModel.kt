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

/**
 * Refund flow requests: price quote, proof image upload, apply, detail, and retract, all sent as
 * POST.
 */
class OrderRefundViewModel(app: Application) : RepositoryViewModel(app) {
    suspend fun requestRefundPrice(id: String?): OrderRefundPriceData = requestPostRepository(
        apiRequest =ApiUtil.getApiOrdersRefundPrice(id),
        callbackClass = OrderRefundPriceData::class.java,
        jsonMap = null
    )

    /**
     * Uploads one file with scenario 5 sent as an extra argument alongside the file.
     */
    suspend fun requestUploadImage(file: File?): UploadData = requestPostRepository(
        apiRequest =ApiUtil.getApiFiles(),
        callbackClass = UploadData::class.java,
        jsonMap = null,
        file = file,
        otherArgs = hashMapOf<String,Any>().apply {
            put("scenario",5)
        }
    )

    suspend fun requestRefundApply(id: String?,
                                   reason:String?,    //退款原因
                                   confirmId:String?,
                                   images:MutableList<String>? = null //提交凭证
    ): BaseSuccessData = requestPostRepository(
        apiRequest =ApiUtil.getApiOrdersRefundApply(id),
        callbackClass = BaseSuccessData::class.java,
        jsonMap = hashMapOf<String,Any>().apply {
            put("reason", reason.orEmpty())
            put("confirmId", confirmId.orEmpty())
            // Image URLs are joined with commas into one string, e.g. ["u1","u2"] becomes "u1,u2";
            // the key is left out entirely when the list is null or empty.
            if (!images.isNullOrEmpty())
                put("imageUrls", TextUtils.join(",", images))
        }
    )

    /**
     * Product and hotel refund details hit the same endpoint and differ only in the class used to
     * parse the response.
     */
    suspend fun requestRefundProductDetail(id: String?): OrderRefundDetailProductData = requestPostRepository(
        apiRequest =ApiUtil.getApiOrdersRefundDetail(id),
        callbackClass = OrderRefundDetailProductData::class.java,
        jsonMap = null
    )

    /**
     * Choose this one for hotel orders; the id alone does not select the response shape.
     */
    suspend fun requestRefundHotelDetail(id: String?): OrderRefundDetailHotelData = requestPostRepository(
        apiRequest =ApiUtil.getApiOrdersRefundDetail(id),
        callbackClass = OrderRefundDetailHotelData::class.java,
        jsonMap = null
    )

    suspend fun requestRefundRetract(id: String?): BaseSuccessData = requestPostRepository(
        apiRequest =ApiUtil.getApiOrdersRefundRetract(id),
        callbackClass = BaseSuccessData::class.java,
        jsonMap = null
    )
}
