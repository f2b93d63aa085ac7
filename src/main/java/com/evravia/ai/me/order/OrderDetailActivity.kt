/*
 * Shows one order's details and the actions that fit its state. It takes the order either as a
 * serialized object or as an id to fetch. onCreate inflates the binding and calls initData.
 * initData feeds initOrderData, which fills the status header, product and price area, payment
 * countdown and bottom action bar from one OrderData.OrderItemData. The fields orderId, skuId and
 * defaultSelect are filled there or by taps, and are read later by the request and payment
 * methods. Delete, cancel, a child screen returning need_refresh, or an update_pay_status event
 * all end in finishAndFresh, which hands need_refresh=true back to whoever launched this screen.
 */
package com.evravia.ai.me.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Chronometer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.toast
import com.ai.utils.global.AppHelper
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.net.model.isSuccess
import com.ai.utils.view.ViewUtil
import com.ai.utils.view.bindingFullTime
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityOrderDetailBinding
import com.evravia.ai.databinding.ItemOrderDetailBinding
import com.evravia.ai.me.card.MyCardActivity
import com.evravia.ai.viewmodel.MyOrderViewModel
import com.evravia.ai.viewmodel.OrderDetailViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IPayHelperFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.model.OrderData
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import java.text.SimpleDateFormat
import java.util.HashMap
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/OrderDetailActivity")
class OrderDetailActivity : BaseActivity(), View.OnClickListener {

    private val viewModel by viewModels<OrderDetailViewModel>()
    private val orderViewModel: MyOrderViewModel by viewModels()
    internal val viewModelLoading by viewModels<BaseLoadingViewModel>()

    private lateinit var binding: ActivityOrderDetailBinding
    /**
     * Filled from the BUNDLE_ID extra or from the loaded order's id. It is the key passed to the
     * fetch, delete, cancel and payment requests.
     */
    private var orderId: String? = null

    // 0 = WeChat Pay, 1 = Alipay
    private var defaultSelect = 0
    private var quantity = 0
    /**
     * Copied from the loaded order and sent with both payment requests in clickConfirm.
     */
    private var skuId: String? = null

    companion object {
        /**
         * The extra holds a serialized OrderData.OrderItemData that is rendered straight away,
         * with no network call.
         */
        const val BUNDLE_DATA = "data"
        /**
         * The extra holds only an order id, which makes initData fetch the order through
         * requestOrder.
         */
        const val BUNDLE_ID = "id"

        /**
         * Opens the screen through the caller's launcher, so the caller gets the need_refresh
         * result from finishAndFresh. Only BUNDLE_DATA is set, so the screen shows exactly the
         * passed object and does no fetch.
         */
        fun launchActivity(
            activity: ActivityResultLauncher<Intent>,
            context: Context,
            data: OrderData.OrderItemData?
        ) {
            val intent = Intent(context, OrderDetailActivity::class.java)
                .putExtra(BUNDLE_DATA, data)
            activity.launch(intent)
        }
    }

    /**
     * The binding must be inflated before initData, because every update method writes into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEventBus()
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
    }

    /**
     * EventBus throws if the same subscriber registers twice, so registration is skipped when it
     * is already in place.
     */
    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * When both extras are present, the serialized order is drawn first. The id then starts a
     * fetch that draws the view again once the response arrives.
     */
    private fun initData() {
        intent?.apply {
            getSerializableExtra(BUNDLE_DATA)?.apply {
                // The safe cast turns an extra of the wrong type into null, and null is then
                // ignored rather than crashing.
                val data = this as? OrderData.OrderItemData
                data?.apply {
                    initOrderData(this)
                }
            }
            getStringExtra(BUNDLE_ID)?.apply {
                orderId = this
                requestOrder()
            }
        }
        intent?.apply {
            getStringExtra("push_value")?.run {
                // An intent carrying push_value is reported under the event name PUSH_OPEN, with
                // the raw string as the pushData value.
                IBuryingPointUtilFacade.initPoint2(
                    "PUSH_OPEN",
                    hashMapOf(Pair("pushData", this))
                )
            }
        }
    }

    /**
     * A null order, such as a failed fetch, leaves every view untouched. Most views here are only
     * ever set visible, never hidden, so a second call keeps whatever the first call revealed.
     */
    private fun initOrderData(dataOrder: OrderData.OrderItemData?) {
        dataOrder?.apply {
            this@OrderDetailActivity.quantity = this.quantity
            this@OrderDetailActivity.skuId = this.skuId
            updateTopStatus(this)
            updateProductDetail(this)
            updatePayStatus(this)
            updateBottomStatus(this)
            // Runs last and replaces any id taken from the BUNDLE_ID extra with the id inside the
            // order data.
            this@OrderDetailActivity.orderId = this.id
        }
    }

    /**
     * The three content cards share one fill and corner radius. The bottom bar rounds only its top
     * corners.
     */
    private fun initBg() {
        binding.productBg.background =
            BackgroundUtil.createBackground("26293B", radius = 7f)
        binding.orderBg.background =
            BackgroundUtil.createBackground("26293B", radius = 7f)
        binding.wayBg.background =
            BackgroundUtil.createBackground("26293B", radius = 7f)
        binding.bottomBg.background =
            BackgroundUtil.createTopCornerBackground(
                "7F4A4F72",
                radius = 21f
            )
    }

    /**
     * Only the back button and the two payment checkboxes are wired here. Confirm, cancel, check
     * and delete get the same listener later, once the order state is known, and every tap goes
     * through onClick.
     */
    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.wechatCheckBox.setOnClickListener(this)
        binding.aliCheckBox.setOnClickListener(this)
    }

    /**
     * On the Google channel the payment-method section and the confirm button are not made
     * visible, so only cancel appears. The confirm listener is still attached in both cases.
     */
    private fun initPayView() {
        val googleChannel = AppHelper.isGoogleChannel()
        if (googleChannel.not()) {
            binding.wayBg.isVisible = true
            binding.wayTitle.isVisible = true
            binding.wechat.isVisible = true
            binding.wechatCheckBox.isVisible = true
            binding.ali.isVisible = true
            binding.aliCheckBox.isVisible = true
            binding.confirm.isVisible = true
        }
        binding.cancel.isVisible = true
        binding.confirm.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
    }

    /**
     * The check button appears only when the snapshot has a combination of type 2. A paymentMethod
     * other than the three handled values leaves beanWay with its layout text.
     */
    private fun initFinishView(dataOrder: OrderData.OrderItemData) {
        val data =
            dataOrder.snapshot?.combinations?.find { it.type == 2 }
        binding.check.isVisible = data != null
        binding.beanWayTitle.isVisible = true
        binding.beanWay.isVisible = true
        when (dataOrder.paymentMethod) {
            "WECHAT_PAY" -> {
                binding.beanWay.text = StringHelper.getString(resources, com.tugugu.www.R.string.wechat)
            }
            "ALIPAY" -> {
                binding.beanWay.text = StringHelper.getString(resources, com.tugugu.www.R.string.ali)
            }
            "IAP" -> {
                binding.beanWay.text = "app store"
            }
        }

        binding.check.setOnClickListener(this)
    }

    /**
     * The status text is filled in every case but shown only when it is non-empty and the state is
     * not PENDING_PAYMENT. The refund state is checked first, and each matching branch returns
     * early. For example, productRefundState "2" with state "SUCCESS" gets the fail icon, and the
     * SUCCESS styling below is never applied.
     */
    private fun updateTopStatus(dataOrder: OrderData.OrderItemData) {
        binding.orderStatus.isVisible =
            dataOrder.stateText.isNullOrEmpty().not() && dataOrder.state != "PENDING_PAYMENT"
        binding.orderStatus.text = dataOrder.stateText

        when (dataOrder.productRefundState) {
            "0", "1", "3" -> {
                binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icon_order_detail_refund
                    ), null, null, null
                )
                binding.orderStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorFFA100
                    )
                )
                binding.platformDiscountsTitle.isVisible = true
                binding.platformDiscountsPrice.isVisible = true
                return
            }
            "2", "5" -> {
                binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icon_order_detail_fail
                    ), null, null, null
                )
                binding.orderStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorFF4034
                    )
                )
                binding.platformDiscountsTitle.isVisible = true
                binding.platformDiscountsPrice.isVisible = true
                return
            }
            "4" -> {
                binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icon_order_detail_wait
                    ), null, null, null
                )
                binding.orderStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color0266EE
                    )
                )
                binding.platformDiscountsTitle.isVisible = true
                binding.platformDiscountsPrice.isVisible = true
                return
            }
        }
        // Reached only when productRefundState matched none of the values above. States such as
        // PAID or PENDING_PAYMENT have no branch here and keep the layout's icon and color.
        when (dataOrder.state) {
            "CANCELED" -> {
                binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.order_detail_cancel
                    ), null, null, null
                )
                binding.orderStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color6C6E72
                    )
                )
            }
            "SUCCESS", "COMPLETED" -> {
                binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icon_order_detail_wait
                    ), null, null, null
                )
                binding.orderStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color0266EE
                    )
                )
                binding.platformDiscountsTitle.isVisible = true
                binding.platformDiscountsPrice.isVisible = true
            }
        }
    }

    /**
     * Loads the snapshot image and name. It lists the combinations only when there are any, and
     * fills the order number, creation time and four price texts.
     */
    private fun updateProductDetail(dataOrder: OrderData.OrderItemData) {
        CoilUtil.coilLoadImage(binding.productImage, dataOrder.snapshot?.image)
        binding.productIntro.text = dataOrder.snapshot?.name
        if (dataOrder.snapshot?.combinations.isNullOrEmpty().not()) {
            binding.includeText.isVisible = true
            binding.includeRecyclerView.isVisible = true
            // The item layout is registered again on every call, and refreshData then replaces the
            // rows with this order's combinations.
            binding.includeRecyclerView.vertical()
                .registerItemLayout<ItemOrderDetailBinding, OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData>(
                    R.layout.item_order_detail
                ) { itemViewBinding, itemData, _ ->

                    itemViewBinding.data = itemData
                }
            binding.includeRecyclerView.refreshData(dataOrder.snapshot?.combinations ?: listOf())
        } else {
            binding.includeText.isVisible = false
            binding.includeRecyclerView.isVisible = false
        }

        binding.orderCode.text = dataOrder.tradeNo
        bindingFullTime(binding.orderCreate, dataOrder.createdAt)
        // Each price is plain string concatenation of the snapshot's symbol and the amount. For
        // example, symbol "¥" and amount 30 give "¥30".
        binding.orderPrice.text = dataOrder.snapshot?.priceSymbol + dataOrder.originalAmount
        binding.discountPrice.text = dataOrder.snapshot?.priceSymbol + dataOrder.discountAmount
        binding.platformDiscountsPrice.text =
            dataOrder.snapshot?.priceSymbol + dataOrder.couponAmount
        binding.actualPrice.text = dataOrder.snapshot?.priceSymbol + dataOrder.amount
    }

    // Counts down the remaining payment time (countDownBase seconds from the order's creation).
    private fun updatePayStatus(dataOrder: OrderData.OrderItemData, countDownBase: Long = 15 * 60) {
        // Only pending orders get the countdown. For any other state the chronometer keeps its
        // layout visibility and is not started.
        if (dataOrder.state == "PENDING_PAYMENT") {
            binding.platformDiscountsTitle.isVisible = true
            binding.platformDiscountsPrice.isVisible = true
            // createdAt must match this exact pattern. SimpleDateFormat.parse throws
            // ParseException on text it cannot read, and it reads the time in the device's default
            // time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date = dataOrder.createdAt?.let { sdf.parse(it) }
            val time = date?.time
            // On every tick the listener replaces the Chronometer's own text with the time left
            // until countDownBase seconds after creation. elapsed = now − base in milliseconds.
            // For example, an order created 630 s ago gives 900 − 630 = 270 s, so hour 0, min 4,
            // sec 30.
            binding.chronometer.onChronometerTickListener =
                Chronometer.OnChronometerTickListener { cArg ->
                    val time = System.currentTimeMillis() - cArg.base
                    // A creation time at or after the current clock means no countdown can be
                    // shown, so the view is hidden and stopped.
                    if (time <= 0) {
                        binding.chronometer.text = ""
                        binding.chronometer.stop()
                        binding.chronometer.isVisible = false
                        return@OnChronometerTickListener
                    }

                    val second = (countDownBase - (time / 1000))
                    // hour is taken out first so min stays below 60. With the default 900 seconds,
                    // hour is always 0 and is not shown.
                    val hour = second / 3600
                    val min = (second - hour * 3600) / 60
                    val sec = second - (hour * 3600) - min * 60
                    // Once the time runs out the view hides and stops ticking. The order state
                    // itself is not reloaded here.
                    if (second <= 0) {
                        binding.chronometer.text = ""
                        binding.chronometer.stop()
                        binding.chronometer.isVisible = false
                        return@OnChronometerTickListener
                    }
                    val minSec = "${
                        String.format(
                            StringHelper.getString(resources, R.string.min_second_format),
                            min.toString(), sec.toString()
                        )
                    }"
                    binding.chronometer.text =
                        "${String.format(StringHelper.getString(resources, R.string.order_least_bean_time), minSec)}"
                }
            // The listener compares base against System.currentTimeMillis, so base has to be epoch
            // milliseconds on that same clock. A missing createdAt falls back to the current time.
            binding.chronometer.base = time ?: System.currentTimeMillis()
            binding.chronometer.isVisible = true
            binding.chronometer.start()
        }
    }

    /**
     * SUCCESS, PAID and COMPLETED show the finished-order extras, and PENDING_PAYMENT shows the
     * pay and cancel buttons. Any other state shows neither.
     */
    private fun updateBottomStatus(dataOrder: OrderData.OrderItemData) {
        when (dataOrder.state) {
            "SUCCESS" -> {
                initFinishView(dataOrder)
            }
            "PAID" -> {
                initFinishView(dataOrder)
            }
            "PENDING_PAYMENT" -> {
                initPayView()
            }
            "COMPLETED" -> {
                initFinishView(dataOrder)
            }
        }
        // A null delete flag counts as false and hides the button.
        binding.delete.isVisible = dataOrder.delete == true
        binding.delete.setOnClickListener(this)

        // Both refund screens open through activityLauncher, so a need_refresh result from them
        // also closes this screen.
        when (dataOrder.applyRefund) {
            0 -> {
                binding.refund.isVisible = false
            }
            1 -> {
                binding.refund.isVisible = true
                binding.refund.text = StringHelper.getString(resources, R.string.refund_apply)
                binding.refund.setOnClickListener {
                    OrderRefundApplyActivity.launchActivity(
                        activityLauncher,
                        this,
                        dataOrder.id
                    )
                }
            }
            2 -> {
                binding.refund.isVisible = true
                binding.refund.text = StringHelper.getString(resources, R.string.refund_detail)
                binding.refund.setOnClickListener {
                    JumpActivity.jumpOrderRefundDetailProductActivity(
                        dataOrder.id,
                        this,
                        activityLauncher
                    )
                }
            }
            else -> {
                binding.refund.isVisible = false
            }
        }
        // Must run after every action button's visibility has been set above. The bar is shown
        // only if at least one of the five buttons is visible.
        val isShowBg =
            binding.check.isVisible || binding.refund.isVisible || binding.delete.isVisible || binding.confirm.isVisible || binding.cancel.isVisible
        binding.bottomBg.isVisible = isShowBg
    }

    private fun updateLoading(isShow: Boolean = true) {
        // Runs in lifecycleScope, so the call is dropped once the activity is destroyed.
        lifecycleScope.launch {
            loadingState(isShow)
        }
    }

    private fun requestDeleteOrder() {
        lifecycleScope.launch {
            // Only a successful response shows the toast and closes the screen. Any other response
            // leaves the screen open with no message from this method.
            orderViewModel.requestOrderDelete(orderId)?.apply {
                if (isSuccess()) {
                    toast(StringHelper.getString(resources, com.tugugu.www.R.string.toast_delete))
                    finishAndFresh()
                }
            }
        }
    }

    private fun requestCancelOrder() {
        lifecycleScope.launch {
            // Any non-null response is enough to show the toast and close. A null response leaves
            // the screen open.
            orderViewModel.requestCancelOrder(orderId)?.apply {
                toast(StringHelper.getString(resources, R.string.toast_cancel))
                finishAndFresh()
            }
        }
    }

    /**
     * The loading indicator is shown before the fetch and hidden once it returns. A null response
     * reaches initOrderData as null, so whatever the intent data drew stays on screen.
     */
    private fun requestOrder() {
        updateLoading(true)
        lifecycleScope.launch {
            orderViewModel.requestOrder(orderId).apply {
                updateLoading(false)
                initOrderData(this?.data)
            }
        }
    }


    /**
     * The dialog reads its title from the title_text argument. Only pressing confirm sends the
     * cancel request.
     */
    private fun clickCancelOrder() {
        val baseSimpleDialog =
            BaseSimpleDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        "title_text",
                        StringHelper.getString(this@OrderDetailActivity.resources, R.string.order_cancel)
                    )
                }
            }
        baseSimpleDialog.setConfirmListener {
            requestCancelOrder()
        }
        baseSimpleDialog.show(
            supportFragmentManager, "BaseSimpleDialog"
        )
    }

    /**
     * Same dialog pattern as cancelling: the request is sent only after the user confirms.
     */
    private fun clickDeleteOrder() {
        val baseSimpleDialog =
            BaseSimpleDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        "title_text",
                        StringHelper.getString(this@OrderDetailActivity.resources, R.string.order_delete)
                    )
                }
            }
        baseSimpleDialog.setConfirmListener {
            requestDeleteOrder()
        }
        baseSimpleDialog.show(
            supportFragmentManager, "BaseSimpleDialog"
        )
    }

    private fun clickCheckTicket() {
        // Started without a result launcher, so returning from the card screen never triggers a
        // refresh here.
        startActivity(Intent(this, MyCardActivity::class.java))
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as
     * registerForActivityResult requires. A child screen's need_refresh flag is passed up by
     * closing this screen with the same flag.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data?.getBooleanExtra("need_refresh", false) == true) {
            finishAndFresh()
        }
    }

    /**
     * The caller receives RESULT_OK with need_refresh=true. finishAfterTransition lets any running
     * activity transition finish before the screen closes.
     */
    private fun finishAndFresh() {
        val intent = Intent().apply {
            putExtra("need_refresh", true)
        }
        setResult(Activity.RESULT_OK, intent)
        finishAfterTransition()
    }

    /**
     * A second tap within 2000 ms is ignored. defaultSelect 0 starts the WeChat request and any
     * other value starts the Alipay request. A null response, or missing orderStr or prepay data,
     * only hides the loading indicator. The payment outcome is not handled here; the screen closes
     * only when onMessageEvent receives update_pay_status.
     */
    private fun clickConfirm() {
        if (ViewUtil.isFastDoubleClick(2000L))
            return
        updateLoading(true)
        lifecycleScope.launch {
            if (defaultSelect != 0) {
                viewModel.requestAliOrder(skuId, "1", orderId).apply {
                    updateLoading(false)
                    this?.data?.apply {
                        orderStr?.let { IPayHelperFacade.startAliPay(this@OrderDetailActivity, it) }
                    }
                }
            } else {
                viewModel.requestWechatOrder(skuId, "1", orderId).apply {
                    updateLoading(false)
                    this?.data?.apply {
                        prepay?.let { prepay ->
                            IPayHelperFacade.startWechatPay(
                                this@OrderDetailActivity,
                                appId = prepay.appid,
                                partnerId = prepay.partnerId,
                                prepayId = prepay.prepayId,
                                packageValue = prepay.packageVal,
                                nonceStr = prepay.nonceStr,
                                timestamp = prepay.timestamp,
                                sign = prepay.sign
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws both checkboxes from defaultSelect, so defaultSelect must be set before calling, as
     * onClick does. Until the first tap the icons are whatever the layout provides.
     */
    private fun clickSelect() {
        if (defaultSelect == 0) {
            binding.wechatCheckBox.setImageResource(com.tugugu.www.R.drawable.bean_selected)
            binding.aliCheckBox.setImageResource(com.tugugu.www.R.drawable.bean_unseleced)
        } else {
            binding.wechatCheckBox.setImageResource(com.tugugu.www.R.drawable.bean_unseleced)
            binding.aliCheckBox.setImageResource(com.tugugu.www.R.drawable.bean_selected)
        }
    }

    /**
     * One handler for every view wired to this listener, dispatched by view id. Ids with no branch
     * are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.delete -> {
                clickDeleteOrder()
            }
            R.id.check -> {
                clickCheckTicket()
            }
            R.id.cancel -> {
                clickCancelOrder()
            }
            R.id.wechat_check_box -> {
                defaultSelect = 0
                clickSelect()
            }
            R.id.ali_check_box -> {
                defaultSelect = 1
                clickSelect()
            }
            R.id.confirm -> {
                clickConfirm()
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before the activity is torn down, so the bus keeps no reference to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Because the parameter is Any?, this subscriber receives every event posted on the default
     * bus, delivered on the main thread. Only a HashMap whose "type" entry is "update_pay_status"
     * has any effect. runCatching absorbs the failure when "type" holds something other than a
     * String.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: Any?) {
        data ?: return
        data.runCatching {
            if (this !is HashMap<*, *>)
                return@runCatching
            when (this["type"] as String?) {
                "update_pay_status" -> {
                    finishAndFresh()
                }
                else -> {
                }
            }
        }
    }
}
