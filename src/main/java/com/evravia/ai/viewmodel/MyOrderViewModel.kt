/*
 * Wraps the order endpoints in suspend calls. Each call builds a URL with ApiUtil, sends it
 * through the inherited repository helpers and returns the parsed model or null. The six list
 * methods share one orders endpoint and differ only in the state value and page they put in the
 * query. Cancel, delete and detail calls are keyed by a single order id. The four lazily created
 * lists are plain mutable holders that this class never fills, so callers own their contents and
 * paging.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.middleware.model.OrderCancelData
import com.evravia.middleware.model.OrderData
import com.evravia.middleware.model.OrderDetailData

class MyOrderViewModel(app: Application) : RepositoryViewModel(app) {
    /**
     * Created on first access and, being a val, stays the same list instance for the ViewModel's
     * lifetime, so reloading from page one means clearing it rather than replacing it.
     */
    val orderAllList by lazy {
        mutableListOf<OrderData.OrderItemData>()
    }

    val orderInProgressList by lazy {
        mutableListOf<OrderData.OrderItemData>()
    }

    val orderFinishList by lazy {
        mutableListOf<OrderData.OrderItemData>()
    }

    val orderRefundList by lazy {
        mutableListOf<OrderData.OrderItemData>()
    }

    /**
     * Sends state=0, and the page number is appended verbatim, so page 2 gives "state=0&page=2".
     */
    suspend fun requestOrderAllList(page: Int): OrderData? = requestRepository(
        url = ApiUtil.getApiOrders("state=0&page=${page}"),
        classOfT = OrderData::class.java
    )
    suspend fun requestOrderWaitingList(page: Int): OrderData? = requestRepository(
        url = ApiUtil.getApiOrders("state=1&page=${page}"),
        classOfT = OrderData::class.java
    )
    suspend fun requestOrderInProgressList(page: Int): OrderData? = requestRepository(
        url = ApiUtil.getApiOrders("state=2&page=${page}"),
        classOfT = OrderData::class.java
    )

    suspend fun requestOrderCancelList(page: Int): OrderData? = requestRepository(
        url = ApiUtil.getApiOrders("state=4&page=${page}"),
        classOfT = OrderData::class.java
    )

    suspend fun requestOrderFinishList(page:Int): OrderData? = requestRepository(
        url = ApiUtil.getApiOrders("state=3&page=${page}"),
        classOfT = OrderData::class.java
    )

    suspend fun requestOrderRefundList(page: Int): OrderData? = requestRepository(
        url = ApiUtil.getApiOrders("state=5&page=${page}"),
        classOfT = OrderData::class.java
    )

    /**
     * Sent as PUT. The id goes both into the URL via ApiUtil and into the body, where a null id
     * becomes an empty string.
     */
    suspend fun requestCancelOrder(id: String?): OrderCancelData? = requestPutRepository(
        url = ApiUtil.getApiOrdersCancel(id),
        classOfT = OrderCancelData::class.java,
        requestHashMap = hashMapOf<String,Any>().apply {
             put("id", id.orEmpty())
        }
    )

    /**
     * Handles the id the same way as requestCancelOrder, but is sent as DELETE and parsed as
     * BaseSuccessData.
     */
    suspend fun requestOrderDelete(id: String?): BaseSuccessData? = requestDeleteRepository(
        url = ApiUtil.getApiOrdersDelete(id),
        classOfT = BaseSuccessData::class.java,
        requestHashMap = hashMapOf<String,Any>().apply {
            put("id", id.orEmpty())
        }
    )

    suspend fun requestOrder(orderId: String?): OrderDetailData? = requestRepository(
        url = ApiUtil.getApiOrdersId(orderId),
        classOfT = OrderDetailData::class.java
    )
}
