/*
 * Wraps one Google Play Billing client to run a single in-app purchase at a time, and to forward
 * unacknowledged past purchases to the backend. A purchase runs from startPay to pay, through
 * startConnection when the client is not ready, then to connectSuccessToPay. That step fetches
 * product details through processPurchases and launches the billing flow. The result arrives later
 * through the client listener in onPurchasesUpdated. The shared payCallback field works as the
 * busy flag: pay sets it, and each failure branch in the shown flow clears it, as does any
 * purchase update. queryHistory reuses the same client and connection path.
 */
package com.evravia.pay.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ai.utils.context.GlobalContext
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.ext.toast
import com.ai.utils.global.AppHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.evravia.pay.viewmodel.GooglePayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GooglePayHelper {
    /**
     * Result callback for the purchase in progress; while it is non-null, pay refuses to start
     * another purchase.
     */
    private var payCallback: ((Int) -> Unit)? = null


    /**
     * Built on first access with the global context; its listener routes every purchase update to
     * onPurchasesUpdated, and pending one-time purchases are enabled.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(GlobalContext.mContext)
            .setListener { billingResult, purchases ->
                onPurchasesUpdated(billingResult, purchases)
            }
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()
    }

    /**
     * onPurchasesUpdated reports success with a literal 0, which equals this value, so startPay's
     * comparison matches it.
     */
    const val ERROR_CODE_SUCCESS = 0


    fun startPay(
        activity: FragmentActivity?,
        productId: String?,
        subscriptionId: String? = null,
        skuId: String? = null,
        attractionId: String? = null,
        appOrderId: String? = null,
        refresh: () -> Unit
    ) {
        // A null activity, or a null or empty productId, ends the request silently without calling
        // refresh.
        activity ?: return
        if (productId.isNullOrEmpty()) {
            return
        }

        pay(activity, productId, subscriptionId, skuId, attractionId, appOrderId) {
            // Only a success result triggers refresh; cancellation and errors never reach this
            // callback at all.
            if (it == ERROR_CODE_SUCCESS) {
                refresh()
            }
        }
    }


    private fun pay(
        activity: FragmentActivity, productId: String,
        subscriptionId: String? = null,
        skuId: String? = null,
        attractionId: String? = null,
        appOrderId: String? = null, callback: (Int) -> Unit
    ) {

        // The busy check comes before any connection work, so a second tap while a purchase is
        // pending does nothing.
        if (payCallback != null) {
            "当前已经在支付了".log()
            return
        }
        payCallback = callback
        //1.未连接GooglePlay，则先建立连接
        if (!billingClient.isReady) {
            startConnection {
                if (it) {
                    "第三步 ：Google Play 连接成功 ".log()
                } else {
                    "第三步 ：Google Pay 连接失败 ".log()
                    // Clearing the callback on a failed connection releases the busy flag so a
                    // later purchase can start.
                    payCallback = null
                    return@startConnection
                }
                connectSuccessToPay(
                    activity,
                    productId,
                    subscriptionId,
                    skuId,
                    attractionId,
                    appOrderId
                )
            }
        } else {
            connectSuccessToPay(
                activity,
                productId,
                subscriptionId,
                skuId,
                attractionId,
                appOrderId
            )
        }
    }

    private fun connectSuccessToPay(
        activity: FragmentActivity,
        productId: String,
        subscriptionId: String? = null,
        skuId: String? = null,
        attractionId: String? = null,
        appOrderId: String? = null
    ) {
        //2.如果已经连接成功并且支付功能可用，开始支付流程
        if (billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode == BillingResponseCode.OK) {
            // The lookup and launch run in the activity's lifecycle scope because
            // launchBillingFlow needs that activity.
            activity.lifecycleScope.launch {
                //3.查询商品信息，如果商品信息不存在，结束支付流程
                val productDetails = processPurchases(productId) ?: kotlin.run {
                    payCallback = null

                    return@launch
                }
                "第五步：启动购买流程,查询商品信息".log()
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )

                // The account id joins the uid and three ids with "|". For example, uid 42,
                // subscriptionId "s1", skuId null and attractionId "a9" give "42|s1|null|a9",
                // because string concatenation writes null as "null". A missing appOrderId
                // likewise becomes "null".
                val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setObfuscatedAccountId(MMKVUtil.uid.toString() + "|" + subscriptionId + "|" + skuId + "|" + attractionId)
                    .setObfuscatedProfileId(appOrderId.toString())
                    .build()

                //4.唤起支付弹窗，显示商品信息
                val responseCode =
                    billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
                //5.如果弹窗唤起失败，结束支付流程
                if (responseCode != BillingResponseCode.OK) {
                    "第五步：购买失败 code：$responseCode".log()
                    // A failed launch means no purchase update will follow, so the busy flag is
                    // cleared here. A successful launch leaves it set until onPurchasesUpdated.
                    payCallback = null
                } else {

                    "第六步：开始显示购买弹窗，等待点击支付".log()
                }
            }

        } else {
            "当前Google Play版本过低".log()
            payCallback = null
        }
    }

    private fun startConnection(connectCallBack: (Boolean) -> Unit) {
        "第二步 ：开始与 Google Play 建立连接 ".log()

        // On disconnect the listener calls startConnection again with the same callback, so the
        // caller's callback can run again after a reconnect.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                "第二步 ：与 Google Play 连接失败，重试连接 ".log()
                startConnection(connectCallBack)

            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                try {
                    "第二步 ：与 Google Play 成功:${billingResult.responseCode}".log()
                    // The callback receives true only for an OK setup response; any other code
                    // counts as failure.
                    connectCallBack.invoke(billingResult.responseCode == BillingResponseCode.OK)

                } catch (e: Exception) {
                    // If the callback itself throws, it is invoked a second time with false.
                    connectCallBack.invoke(false)
                    e.stackTrace

                }
            }
        })
    }

    /**
     * Queries exactly one INAPP product by id. It returns the first details entry, or null when
     * the response is not OK or the list is null or empty, after logging and toasting the code and
     * debug message.
     */
    private suspend fun processPurchases(purchaseId: String): ProductDetails? {

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(purchaseId)
                            .setProductType(ProductType.INAPP)
                            .build()
                    )
                )
        // The query runs on the IO dispatcher, and the result comes back on the caller's context.
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProductDetailsParams.build())
        }

        if (productDetailsResult.billingResult.responseCode == BillingResponseCode.OK) {
            val productDetailsList = productDetailsResult.productDetailsList

            if (!productDetailsList.isNullOrEmpty()) {
                "第四步：获取商品信息成功：${productDetailsList[0]}".log()
                return productDetailsList[0]
            }

        }
        "第四步：获取商品信息失败 responseCode：${productDetailsResult.billingResult.responseCode},message:${productDetailsResult.billingResult.debugMessage}".log()
        toast("responseCode：${productDetailsResult.billingResult.responseCode},message:${productDetailsResult.billingResult.debugMessage}")

        return null
    }

    /**
     * 购买结果回调：购买成功时通知支付回调，随后结束本次支付流程
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        "第七步：收到onPurchasesUpdated回调，debugMessage: ${billingResult.debugMessage}，responseCode：${billingResult.responseCode}，purchases有订单:${purchases.isNullOrEmpty().not()}".log()

        // Only the first purchase is examined. Success requires an OK code, a non-empty list and
        // the PURCHASED state, so a pending purchase falls through to the final branch. Neither
        // cancellation nor errors invoke the callback.
        if (billingResult.responseCode == BillingResponseCode.OK && !purchases.isNullOrEmpty() && purchases.first().purchaseState == Purchase.PurchaseState.PURCHASED) {
            "支付成功:${purchases.first().originalJson}".log()
            payCallback?.invoke(0)
        } else if(billingResult.responseCode == BillingResponseCode.USER_CANCELED){
            "取消支付".log()
        } else{
            "其他错误".log()
        }
        // Cleared on every outcome, which ends the busy state started in pay.
        payCallback = null
    }

    private fun consumeOrder(orderString: String) {
        // The request goes to GooglePayViewModel, resolved from Koin, on GlobalScope so it is not
        // tied to any screen. runCatching swallows failures from both the lookup and
        // requestGooglePay.
        GlobalScope.launch {
            runCatching {
                org.koin.core.context.GlobalContext.get().get<GooglePayViewModel>().requestGooglePay(
                    orderString
                )
            }
        }
    }


    //查询未确认的历史订单，并提交后台消耗
    fun queryHistory() {
        // Outside the Google channel, no billing connection is opened.
        if(!AppHelper.isGoogleChannel){
            return
        }
        if (!billingClient.isReady) {
            // When the client is not ready, the method connects and calls itself again only after
            // a successful setup; a failed connection ends silently.
            startConnection {
                if (it) {
                    queryHistory()
                }
            }
            return
        }

        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(ProductType.INAPP).build()
        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchasesList ->

            if (billingResult.responseCode == BillingResponseCode.OK) {
                for (purchase in purchasesList) {

                    // Acknowledged purchases are skipped; each unacknowledged one has its raw JSON
                    // sent to the backend.
                    if (purchase.isAcknowledged.not()) {
                        "未消耗订单：${purchase.originalJson}".log()
                        consumeOrder(purchase.originalJson)

                    }
                }
            }

            // The empty check runs whatever the response code was.
            if (purchasesList.isEmpty()) {
                "无订单".log()
            }


        }


    }
}
