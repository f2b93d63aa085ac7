/*
 * Shows a confirmation screen for one product SKU passed in through the intent, prices it against
 * the user's coupon and starts payment for it. launchActivity packs the extras, initData fills the
 * views and calls requestUserCoupons, and that response replaces the paid price and the coupon
 * line. Picking a coupon in SelectCouponsActivity returns through activityLauncher and runs
 * requestUserCoupons again. On confirm, clickConfirm either hands the SKU to GooglePayHelper on
 * the Google channel, or creates a WeChat or Alipay order chosen by defaultSelect and passes the
 * returned data to PayHelper. The outcome reaches updatePayStatus from the Google callback or from
 * an EventBus map event, and every path there finishes with RESULT_OK.
 */
package com.evravia.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.global.AppHelper
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.evravia.middleware.model.ProductDetailData
import com.evravia.pay.databinding.ActivityConfirmOrderBinding
import com.evravia.pay.databinding.ItemConfirmOrderIncludeBinding
import com.evravia.pay.util.GooglePayHelper
import com.evravia.pay.util.PayHelper
import com.evravia.pay.viewmodel.OrderViewModel
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.math.BigDecimal
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers this screen under a route path for ARouter, while launchActivity opens it with an
 * explicit Intent instead.
 */
@Route(path = "/pay/OrderConfirmActivity")
class OrderConfirmActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityConfirmOrderBinding
    private val viewModel by viewModels<OrderViewModel>()
    private val viewModelLoading by viewModels<BaseLoadingViewModel>()
    /**
     * Set only in initData from the intent extra. It stays null when the extra is missing or is
     * not a ProductSku, and then clickConfirm does nothing and the coupon request is sent with a
     * null ownerId.
     */
    private var orderData: ProductDetailData.ProductDetailItemData.ProductSku? = null

    var defaultSelect = 0 // 默认使用第一个，0：微信，1：支付宝
    /**
     * Order id passed in by the caller and sent unchanged with every payment request.
     */
    var orderId: String? = null
    /**
     * Overwritten with the order id returned by the latest WeChat or Alipay order request, or with
     * null if that response carries none.
     */
    var currentOrderId: String? = null
    /**
     * Read from the intent and passed only to the Google payment path.
     */
    var attractionId: String? = null
    /**
     * Taken from each coupon response and sent with the WeChat and Alipay order requests, so it
     * holds the coupon the server last confirmed.
     */
    var userCouponId: String? = null

    companion object {
        private const val BUNDLE_AGENT_DATA = "data"
        private const val BUNDLE_ORDER_ID = "order_id"
        private const val BUNDLE_ATTRACTION_ID = "attractionId"

        /**
         * The SKU is stored through the Serializable overload of putExtra, and initData reads it
         * back with getSerializableExtra. The caller's launcher receives the result that
         * finishActivity sets.
         */
        fun launchActivity(launcher: ActivityResultLauncher<Intent>, context: Context, orderData: ProductDetailData.ProductDetailItemData.ProductSku?, orderId: String?, attractionId: String?) {
            val intent = Intent(context, OrderConfirmActivity::class.java)
            intent.putExtra(BUNDLE_AGENT_DATA, orderData as Serializable?)
            intent.putExtra(BUNDLE_ORDER_ID, orderId)
            intent.putExtra(BUNDLE_ATTRACTION_ID, attractionId)
            launcher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer so the registration happens during construction, before
     * the activity is started, as the Activity Result API requires. It reacts only when the
     * returned data carries a userCouponId.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val userCouponId = it.data?.getStringExtra("userCouponId")
        if (userCouponId != null) {
            it.data?.let { intent ->
                val availableCount = intent.getIntExtra("availableCount", 0)
                requestUserCoupons(userCouponId, availableCount)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        initEventBus()
        // The binding must be inflated before any init call below, because all of them touch the
        // lateinit binding.
        binding = ActivityConfirmOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        // The list gets its item layout and binding here, before initData feeds it with
        // refreshData.
        initRecyclerView()
        initData()
        initBg()
        initClickListener()
    }

    private fun initEventBus() {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // by the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initData() {
        intent?.let {
            // The as? cast below skips the whole SKU block when the extra is absent or has another
            // type. The order and attraction ids are still read in that case.
            val data = it.getSerializableExtra(BUNDLE_AGENT_DATA)
            (data as? ProductDetailData.ProductDetailItemData.ProductSku)?.let { productSkuData ->
                orderData = productSkuData
                val price = productSkuData.price
                val discountPrice = productSkuData.discountPrice

                // 设置商品图片和名称
                CoilUtil.coilLoadImage(binding.productImage, productSkuData.image)
                binding.productIntro.text = productSkuData.name

                // 设置商品属性列表
                val combinations = productSkuData.combinations
                // With no combinations, the list and its header line and text are hidden rather
                // than left empty.
                if (!combinations.isNullOrEmpty()) {
                    binding.recyclerView.refreshData(combinations)
                } else {
                    binding.includeLine.visibility = View.GONE
                    binding.includeText.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                }

                // 设置价格和货币
                binding.orderPrice.text = productSkuData.priceSymbol + price
                // The difference is computed with BigDecimal built from strings, which avoids
                // binary floating error. For example, price 100 and discountPrice 80 show the
                // symbol followed by 20 here and by 80 as the actual price.
                binding.discountPrice.text = productSkuData.priceSymbol + (BigDecimal(price.toString())
                    .subtract(BigDecimal(discountPrice.toString())))
                // This value is only provisional. The coupon response in requestUserCoupons
                // replaces it with paidAmount.
                binding.actualPrice.text = productSkuData.priceSymbol + discountPrice
            }
            orderId = it.getStringExtra(BUNDLE_ORDER_ID)
            attractionId = it.getStringExtra(BUNDLE_ATTRACTION_ID)
        }

        // On the Google channel, the payment method choices and the coupon row are hidden, so only
        // the Google path in clickConfirm can run.
        if (AppHelper.isGoogleChannel) {
            binding.wayBg.visibility = View.GONE
            binding.wayTitle.visibility = View.GONE
            binding.wechat.visibility = View.GONE
            binding.wechatCheckBox.visibility = View.GONE
            binding.ali.visibility = View.GONE
            binding.aliCheckBox.visibility = View.GONE
            binding.aliSpace.visibility = View.GONE
            binding.couponsLayout.visibility = View.GONE
        }
        // Runs after orderData is set above, because the request uses orderData.id as its ownerId.
        requestUserCoupons()
    }

    private fun initBg() {
        // The three cards share the same rounded background, and the confirm button gets a
        // gradient with a ripple.
        binding.productBg.background = BackgroundUtil.createBackground("26293B", null, 0F, 7F)
        binding.orderBg.background = BackgroundUtil.createBackground("26293B", null, 0F, 7F)
        binding.wayBg.background = BackgroundUtil.createBackground("26293B", null, 0F, 7F)
        with(BackgroundUtil) {
            binding.confirm.createRippleDrawable(ContextCompat.getDrawable(this@OrderConfirmActivity, com.ai.utils.R.drawable.bg_gradient_0272f2_013ee0), com.ai.utils.R.color.color007DFF, 0, 19f)
        }
    }

    private fun initClickListener() {
        binding.apply {
            iconBack.setOnClickListener(this@OrderConfirmActivity)
            confirm.setOnClickListener(this@OrderConfirmActivity)
            wechatCheckBox.setOnClickListener(this@OrderConfirmActivity)
            aliCheckBox.setOnClickListener(this@OrderConfirmActivity)
            couponsLayout.setOnClickListener(this@OrderConfirmActivity)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            vertical()
            // Each Combination row is bound by assigning it to the item binding's data variable.
            registerItemLayout<ItemConfirmOrderIncludeBinding, ProductDetailData.ProductDetailItemData.ProductSku.Combination>(R.layout.item_confirm_order_include) { binding, data, position ->
                binding.data = data
            }
        }
    }

    private fun clickConfirm() {
        // Returns early when ViewUtil.isFastDoubleClick reports a repeat within the 2000 ms window
        // passed to it, so repeated taps do not send a second order request.
        if (ViewUtil.isFastDoubleClick(2 * 1000L)) return
        orderData?.let { data ->
            lifecycleScope.launch {
                // The Google path reports success only through the refresh callback, which closes
                // the screen through updatePayStatus(true).
                if (AppHelper.isGoogleChannel) {
                    GooglePayHelper.startPay(
                        this@OrderConfirmActivity,
                        data.googleProductId,
                        null,
                        data.id,
                        attractionId,
                        orderId,
                        refresh = {
                            updatePayStatus(true)
                        }
                    )
                } else {
                    // defaultSelect 0 picks WeChat and any other value picks Alipay.
                    if (defaultSelect == 0) {
                        updateLoading()
                        val response = viewModel.requestWechatOrder(
                            "1",
                            skuId = data.id,
                            orderId = orderId,
                            userCouponId = userCouponId
                        )
                        // The loading state is cleared as soon as the suspend request returns,
                        // whether or not it produced data.
                        updateLoading(false)
                        currentOrderId = response?.data?.orderId
                        // If the response, its data or its prepay block is null, no payment starts
                        // and the user stays on this screen.
                        response?.data?.prepay?.apply {
                            PayHelper.startWechatPay(this@OrderConfirmActivity, appid, partnerId, prepayId, packageVal, nonceStr, timestamp, sign)
                        }
                    } else {
                        updateLoading()
                        val response = viewModel.requestAliOrder(
                            "1",
                            skuId = data.id,
                            orderId = orderId,
                            userCouponId = userCouponId
                        )
                        updateLoading(false)
                        currentOrderId = response?.data?.orderId
                        response?.data?.orderStr?.apply {
                            PayHelper.startAliPay(this@OrderConfirmActivity, this)
                        }
                    }
                }
            }
        }
    }

    /**
     * With the default arguments it fetches the initial coupon pricing. With a couponId from the
     * selection screen, it asks the server to price that coupon. A null response leaves the views
     * as they were.
     */
    private fun requestUserCoupons(couponId: String? = null, availableCount: Int = 0) {
        lifecycleScope.launch {
            val response = viewModel.requestOrderCoupons(ownership = "PRODUCT", ownerId = orderData?.id, userCouponId = couponId)
            response?.data?.let {
                userCouponId = it.userCouponId
                binding.actualPrice.text = it.priceSymbol + it.paidAmount
                // The coupon row stays hidden on the Google channel, matching what initData did.
                binding.couponsLayout.visibility = if (AppHelper.isGoogleChannel) View.GONE else View.VISIBLE
                // Only when the server returns "-1" and the selection screen reported a positive
                // count does the row show that count instead of an amount.
                if (userCouponId == "-1" && availableCount > 0) {
                    binding.couponsPrice.visibility = View.GONE
                    binding.couponsAvailable.visibility = View.VISIBLE
                    binding.couponsAvailable.text = String.format(StringHelper.getString(resources, R.string.format_available_coupon), availableCount)
                } else {
                    // The check compares against the exact string "0", not a numeric value.
                    if (it.couponAmount == "0") {
                        binding.couponsPrice.visibility = View.GONE
                        binding.couponsAvailable.visibility = View.VISIBLE
                        binding.couponsAvailable.text = StringHelper.getString(resources, R.string.no_available_coupon)
                    } else {
                        binding.couponsPrice.visibility = View.VISIBLE
                        binding.couponsAvailable.visibility = View.GONE
                        // For example, symbol "$" and couponAmount "5" produce "-$5".
                        binding.couponsPrice.text = "-${it.priceSymbol}${it.couponAmount}"
                    }
                }

            }
        }
    }

    /**
     * Runs in its own coroutine, so the call returns before the flow is updated. Showing sets the
     * flow to true and opens the loading dialog, while hiding only sets the flow to false.
     */
    private fun updateLoading(isShow: Boolean = true, content: String = StringHelper.getString(resources, com.ai.utils.R.string.loading_pay)) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(supportFragmentManager, content, true, false)
            }
        }
    }

    private fun clickSelect() {
        // Only redraws the two check icons from defaultSelect, so onClick must update
        // defaultSelect before calling this.
        if (defaultSelect == 0) {
            binding.wechatCheckBox.setImageResource(com.ai.utils.R.drawable.bean_selected)
            binding.aliCheckBox.setImageResource(com.ai.utils.R.drawable.bean_unseleced)
        } else {
            binding.wechatCheckBox.setImageResource(com.ai.utils.R.drawable.bean_unseleced)
            binding.aliCheckBox.setImageResource(com.ai.utils.R.drawable.bean_selected)
        }
    }

    private fun clickCouponsLayout() {
        // Sends the current userCouponId, the "PRODUCT" ownership and the SKU id to the selection
        // screen. Its result comes back through activityLauncher.
        SelectCouponsActivity.launchActivity(activityLauncher, this@OrderConfirmActivity, userCouponId, "PRODUCT", orderData?.id)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }

            R.id.confirm -> {
                clickConfirm()
            }

            R.id.wechat_check_box -> {
                defaultSelect = 0 // 点击微信按钮，设置defaultSelect为0
                clickSelect()
            }

            R.id.ali_check_box -> {
                defaultSelect = 1 // 点击支付宝按钮，设置defaultSelect为1
                clickSelect()
            }

            R.id.coupons_layout -> {
                clickCouponsLayout()
            }
        }
    }

    /**
     * Public so the Google callback and onMessageEvent can both reach it. A failure first opens
     * the order list, and both outcomes then close this screen with the same result.
     */
    fun updatePayStatus(isSuccess: Boolean) {
        if (isSuccess) {
            finishActivity()
        } else {
            JumpActivity.jumpMyOrderActivity()
            finishActivity()
        }
    }

    private fun finishActivity() {
        // The result is RESULT_OK with "finish" set to true, whether payment succeeded or failed.
        val intent: Intent = Intent()
        intent.putExtra("finish", true)
        setResult(RESULT_OK, intent)
        finishAfterTransition()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(action: Any?) {
        action?.apply {
            try {
                if (this is HashMap<*, *>) {
                    if (this["type"] == "update_pay_status") {
                        // A missing or non-Boolean "success" value makes this cast throw, and the
                        // catch below drops that event.
                        updatePayStatus(this["success"] as Boolean)
                    }
                }
            } catch (_: Throwable) {

            }
        }
    }

    override fun onDestroy() {
        // Unregisters with the same guard used in initEventBus, before the base class tears down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
