/*
 * Shows an auto-renewing subscription purchase screen. When it opens, it loads package, benefit
 * and coupon-popup data through AutoRenewViewModel. It lists packages horizontally and benefits in
 * two vertical lists, and re-prices the selected package with coupons whenever the selection
 * changes. packageSelect indexes into packageList and is read by the price display, coupon
 * requests, the price animation and checkout, so most readers first compare it with packageList's
 * size. Confirm goes to GooglePayHelper on the Google channel, otherwise to an ali or wechat order
 * chosen by paySelect. Success arrives from the Google callback or as an EventBus HashMap event,
 * and both end in updatePayStatus.
 */
package com.evravia.pay

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.dialog.HomeCouponsDialog
import com.ai.utils.ext.getDp
import com.ai.utils.ext.toast
import com.ai.utils.global.AppHelper
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.BackgroundUtil.createRippleDrawable
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.BottomBorderDrawable
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.model.AutoRenewBenefitData
import com.evravia.middleware.model.AutoRenewSubscribeData
import com.evravia.pay.databinding.ActivityAutoRenewBinding
import com.evravia.pay.databinding.ItemAutoRenewPackageBinding
import com.evravia.pay.databinding.ItemAutoRenewVipBenefitBinding
import com.evravia.pay.databinding.ItemAutoRenewVipBenefitImageBinding
import com.evravia.pay.dialog.SubscriptionSuccessDialog
import com.evravia.pay.util.GooglePayHelper
import com.evravia.pay.util.PayHelper
import com.evravia.pay.viewmodel.AutoRenewViewModel
import com.evravia.pay.viewmodel.OrderViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.horizontal
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ai.utils.net.ApiUtil
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter path under which other modules open this screen.
 */
@Route(path = "/pay/autoRenewActivity")
class AutoRenewActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any init method touches a view.
     */
    private lateinit var binding: ActivityAutoRenewBinding

    private val viewModelOrder by viewModels<OrderViewModel>()
    private val viewModel by viewModels<AutoRenewViewModel>()

    /**
     * Activity-scoped like the other two view models, created lazily on first access.
     */
    internal val viewModelLoading by viewModels<BaseLoadingViewModel>()

    /**
     * 0 selects the wechat order path and any other value the ali path; only onClick changes it,
     * and it starts at 0 to match the wechat default.
     */
    private var paySelect: Int = 0

    /**
     * Filled from the latest subscriptions response; it is cleared and refilled in place rather
     * than reassigned.
     */
    private val packageList: MutableList<AutoRenewSubscribeData.AutoRenewSubscribeItemData.AutoRenewSubscriptionsItemData> by lazy { mutableListOf() }
    /**
     * Can point past the end, since clickItem(0) also runs when the response has no packages; that
     * is why readers compare it with packageList.size.
     */
    private var packageSelect: Int = 0

    /**
     * Kept so a newer coupon response can cancel a still-running count animation before writing
     * its own price.
     */
    private var priceAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        // Registered before any request starts, so a pay-status event posted while this screen is
        // open reaches onMessageEvent.
        initEventBus()
        binding = ActivityAutoRenewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
        initBenefitRecyclerView()
        initBenefitImageRecyclerView()
        // The four requests below run concurrently in lifecycleScope and may finish in any order;
        // initRequest's result calls clickItem(0), which in turn starts the coupon pricing
        // request.
        initRequest()
        initBenefitRequest()
        requestCouponsDialog()
        GooglePayHelper.queryHistory()
    }

    private fun initEventBus() {
        // EventBus throws if the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private var buryPointKey: String? = null
    private fun initData() {
        intent?.let {
            // The optional entry extra tags the SUB_VIEW tracking point and is reused later in
            // PAY_NOW_CLICK.
            buryPointKey = it.getStringExtra(BUNDLE_BURY_POINT)
            buryPointKey?.let { key ->
                IBuryingPointUtilFacade.initPoint2(
                    "SUB_VIEW",
                    hashMapOf(Pair(BUNDLE_BURY_POINT, key))
                )
            }

            binding.packageTitleLine.visibility = if (AppHelper.isGoogleChannel()) View.VISIBLE else View.GONE
            binding.packageTitleIntro.visibility = if (AppHelper.isGoogleChannel()) View.VISIBLE else View.GONE
        }
    }


    private fun initBg() {
        binding.bg.background = BottomBorderDrawable("1B5EEA", "7F4A4F72", getDp(1f), getDp(23F))
        binding.vipTitle.background = BackgroundUtil.createGradientLeftToRight("4E536D", "26293B", 12F)
        binding.confirm.createRippleDrawable(
            ContextCompat.getDrawable(this, com.ai.utils.R.drawable.bg_gradient_0272f2_013ee0),
            com.ai.utils.R.color.color007DFF,
            radius = 20F
        )
        binding.chronometer.background = BackgroundUtil.createBackground("3B2C3A", "FF4034", 1f, 4f)

        // Google channel checkout goes through GooglePayHelper, so the payment-method picker and
        // coupon row are hidden; requestUserCoupons keeps the coupon row hidden there too.
        if (AppHelper.isGoogleChannel()) {
            binding.wayTitle.visibility = View.GONE
            binding.wechat.visibility = View.GONE
            binding.wechatCheckBox.visibility = View.GONE
            binding.ali.visibility = View.GONE
            binding.aliCheckBox.visibility = View.GONE
            binding.couponsLayout.visibility = View.GONE
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        binding.wechatCheckBox.setOnClickListener(this)
        binding.aliCheckBox.setOnClickListener(this)
        binding.protocol.setOnClickListener(this)
        binding.couponsLayout.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        val packageRecyclerView = binding.packageRecyclerView
        packageRecyclerView.horizontal()
        val itemResId = R.layout.item_auto_renew_package
        (packageRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        // Keeps an adapter that is already set and only creates one when none exists.
        if (packageRecyclerView.adapter == null) {
            packageRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (packageRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
            registerItemLayout(
                packageRecyclerView.context,
                itemResId,
                AutoRenewSubscribeData.AutoRenewSubscribeItemData.AutoRenewSubscriptionsItemData::class.java
            ) { binding: ItemAutoRenewPackageBinding, data, pos ->
                binding.setData(data)
                // The highlight is decided from packageSelect at bind time, so it only moves once
                // the adapter is notified.
                if (packageSelect == pos) {
                    binding.bg.background = BackgroundUtil.createBackground(colorSolid = "27396F", radius = 12F)
                    binding.selected.background = BackgroundUtil.createBackground(colorStroke = "5E88E1", widthStroke = 1F, radius = 12F)
                    binding.selected.visibility = View.VISIBLE
                } else {
                    binding.bg.background = BackgroundUtil.createBackground(colorSolid = "26293B", radius = 12F)
                    binding.selected.visibility = View.GONE
                }
                binding.bottomText.background = BackgroundUtil.createRadiusBackground("161F37", bottomLeftRadius = 12F, bottomRightRadius = 12F)
            }
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")
        // notifyDataSetChanged only schedules a rebind, and clickItem updates packageSelect in the
        // same main-thread call, so the rebound rows already see the new selection.
        packageRecyclerView.itemClickListener<Any> { _, _, pos ->
            binding.packageRecyclerView.adapter?.notifyDataSetChanged()
            clickItem(pos)
        }
    }

    /**
     * Shows the plain list price at once; requestUserCoupons then replaces it with the
     * coupon-adjusted price. With an empty list, clickItem(0) hides the price, and the coupon
     * request returns early.
     */
    private fun clickItem(pos: Int) {
        packageSelect = pos
        if (packageSelect < packageList.size) {
            val data = packageList[packageSelect]
            binding.price.text = data.priceSymbol + data.price
        } else {
            binding.price.visibility = View.GONE
        }
        requestUserCoupons()
    }

    private fun initBenefitRecyclerView() {
        val benefitRecyclerView = binding.benefitRecyclerView
        benefitRecyclerView.vertical()
        val itemResId = R.layout.item_auto_renew_vip_benefit
        (benefitRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        if (benefitRecyclerView.adapter == null) {
            benefitRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (benefitRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
            // Both benefit lists bind the same AutoRenewBenefitItemData type through different
            // layouts, and initBenefitRequest feeds them the same list.
            registerItemLayout(
                benefitRecyclerView.context,
                itemResId,
                AutoRenewBenefitData.AutoRenewBenefitItemData::class.java
            ) { binding: ItemAutoRenewVipBenefitBinding, data, _ ->
                binding.setData(data)
            }
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")
    }

    private fun initBenefitImageRecyclerView() {
        val benefitImageRecyclerView = binding.benefitImageRecyclerView
        benefitImageRecyclerView.vertical()
        val itemResId = R.layout.item_auto_renew_vip_benefit_image
        (benefitImageRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        if (benefitImageRecyclerView.adapter == null) {
            benefitImageRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (benefitImageRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
            registerItemLayout(
                benefitImageRecyclerView.context,
                itemResId,
                AutoRenewBenefitData.AutoRenewBenefitItemData::class.java
            ) { binding: ItemAutoRenewVipBenefitImageBinding, data, _ ->
                binding.setData(data)
            }
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")
    }

    //自动扣费主界面的网络请求
    private fun initRequest() {
        // The loader is hidden as soon as the call returns, even when the result is null.
        updateLoading(true, StringHelper.getString(resources, com.ai.utils.R.string.loading_loading))
        lifecycleScope.launch {
            val result = viewModel.requestSubscriptions()
            updateLoading(false)
            result?.data?.let {
                binding.title.text = it.title
                binding.vipTitle.text = it.bannerTitle
                CoilUtil.coilLoadImage(binding.vipImage, it.bannerIcon, hasHolder = false)
                binding.vipStatus.text = it.status
                // Runs only when data is present, so on a failed request packageList stays as it
                // was and no selection is made.
                packageList.clear()
                packageList.addAll(it.subscriptions ?: mutableListOf())
                binding.packageRecyclerView.refreshData(packageList)
                // Resets the selection to the first package and starts coupon pricing for it.
                clickItem(0)
            }
        }
    }

    private fun initBenefitRequest() {
        lifecycleScope.launch {
            val result = viewModel.requestBenefit()
            val mList = result?.data
            // The benefit views are only ever made visible here, so on null or empty data they
            // keep whatever visibility the layout gives them.
            if (!mList.isNullOrEmpty()) {
                binding.benefitTitle.visibility = View.VISIBLE
                binding.benefitLayout.visibility = View.VISIBLE
                binding.benefitImageRecyclerView.visibility = View.VISIBLE
                binding.benefitRecyclerView.refreshData(mList)
                binding.benefitImageRecyclerView.refreshData(mList)
            }
        }
    }

    //优惠券的弹窗
    private fun requestCouponsDialog() {
        lifecycleScope.launch {
            val result = viewModel.requestCouponsPop()
            // The popup appears only for a non-empty list, which is copied into an ArrayList
            // because putSerializable needs a Serializable value and ArrayList is one.
            result?.data?.let {
                if (it.isNotEmpty()) {
                    val dialog = HomeCouponsDialog()
                    dialog.arguments = Bundle().apply {
                        putSerializable("data", ArrayList(it))
                    }
                    dialog.show(supportFragmentManager, "HomeCouponsDialog")
                }
            }
        }
    }

    /**
     * The coupon id the server last applied; it is sent with orders and handed to
     * SelectCouponsActivity. The parameter of the same name below shadows it, hence the this@
     * qualifier.
     */
    private var userCouponId: String? = null
    //选择的优惠券
    private fun requestUserCoupons(userCouponId: String? = null, count: Int = 0) {
        if (packageSelect >= packageList.size) {
            return
        }
        lifecycleScope.launch {
            val data = packageList[packageSelect]
            val result = viewModel.requestOrderCoupons("MEMBERSHIP", data.id, userCouponId)
            result?.data?.let {
                this@AutoRenewActivity.userCouponId = it.userCouponId
                // Stops an older animation so it cannot overwrite the price just received.
                priceAnimator?.cancel()
                binding.price.text = it.priceSymbol + it.paidAmount
                binding.couponsLayout.visibility = if (AppHelper.isGoogleChannel()) View.GONE else View.VISIBLE
                // A "-1" id with count above zero means the user picked no coupon on the selection
                // screen although coupons exist, so the count is shown instead of a discount.
                if (this@AutoRenewActivity.userCouponId == "-1" && count > 0){
                    //不使用优惠券并且有可用优惠券 手动点击的选择优惠券
                    binding.couponsPrice.visibility = View.GONE
                    binding.couponsAvailable.visibility = View.VISIBLE
                    binding.couponsAvailable.text = StringHelper.getString(resources, R.string.format_available_coupon).format(count)
                    stopChronometer()
                } else if (it.couponAmount == "0"){
                    //没有优惠券了 优惠券为0
                    binding.couponsPrice.visibility = View.GONE
                    binding.couponsAvailable.visibility = View.VISIBLE
                    binding.couponsAvailable.text = StringHelper.getString(resources, R.string.no_available_coupon)
                    stopChronometer()
                } else {
                    //有可使用的优惠券
                    binding.couponsPrice.visibility = View.VISIBLE
                    binding.couponsAvailable.visibility = View.GONE
                    binding.couponsPrice.text = "-" + it.priceSymbol + it.couponAmount
                    // Example: with a list price of 30 and paidAmount 25, the label counts from
                    // 30.00 down to 25.00 over 1000 ms at a linear rate.
                    startChronometer(it.validTo, it.priceSymbol, it.couponAmount)
                    animateNumberChange(it.paidAmount?.toFloat() ?: 0f)
                }
            }
        }
    }


    /**
     * endTimeMillis is an absolute wall-clock deadline compared with System.currentTimeMillis. A
     * null deadline shows nothing. The tick listener rewrites the text on each roughly one-second
     * tick, so Chronometer's own elapsed-time text never stays visible.
     */
    private fun startChronometer(endTimeMillis: Long?, priceSymbol: String?, couponAmount: String?) {
        if (endTimeMillis != null) {
            binding.chronometer.setOnChronometerTickListener {
                val remaining = endTimeMillis - System.currentTimeMillis()
                // When the deadline passes, the countdown is cleared and hidden; the price shown
                // is left as it is.
                if (remaining <= 0) {
                    stopChronometer()
                    return@setOnChronometerTickListener
                }
                // Example: 3,725,000 ms remaining gives 3725 s, so hours 1, minutes 125/60 = 2 and
                // secs 5, which prints "01:02:05"; under an hour only "MM:SS" is printed.
                val seconds = remaining / 1000
                val hours = seconds / 3600
                val minutes = (seconds % 3600) / 60
                val secs = seconds % 60
                val timeString = if (hours > 0) {
                    "%02d:%02d:%02d".format(hours, minutes, secs)
                } else {
                    "%02d:%02d".format(minutes, secs)
                }
                binding.chronometer.text = StringHelper.getString(
                    resources,
                    R.string.format_discounted_platform_coupon_by
                ).format(priceSymbol, couponAmount, timeString)
            }
            // The base only drives ticking; the displayed time comes from endTimeMillis in the
            // listener.
            binding.chronometer.base = SystemClock.elapsedRealtime()
            binding.chronometer.visibility = View.VISIBLE
            binding.chronometer.start()
        }
    }

    /**
     * The tick listener stays attached, but a stopped chronometer no longer ticks, so the text
     * stays empty until startChronometer runs again.
     */
    private fun stopChronometer() {
        binding.chronometer.text = ""
        binding.chronometer.stop()
        binding.chronometer.visibility = View.GONE
    }

    // 优惠券的数据动画
    private fun animateNumberChange(endValue: Float, duration: Long = 1000L) {
        // The animation starts from the selected package's list price, or from 0 when nothing
        // valid is selected or the price is null.
        val startValue: Float =
            if (packageSelect >= packageList.size) 0F else packageList[packageSelect].price?.toFloat() ?: 0F
        val animator = ValueAnimator.ofFloat(startValue, endValue)
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Writes the bare number with two decimals on every frame.
            binding.price.text = "%.2f".format(value)
        }
        priceAnimator = animator
        animator.start()
    }


    /**
     * The default message is the pay-loading string; the state change runs inside lifecycleScope.
     */
    private fun updateLoading(
        isShow: Boolean = true,
        content: String = StringHelper.getString(resources, com.ai.utils.R.string.loading_pay)
    ) {
        lifecycleScope.launch {
            updateLoadingState(isShow, content)
        }
    }

    //确认按钮
    private fun clickConfirm() {
        // Clicks within 2000 ms of the previous one are dropped, so one tap cannot create two
        // orders.
        if (ViewUtil.isFastDoubleClick(2000)) return
        if (packageSelect >= packageList.size) return
        val data = packageList[packageSelect]
        // The tracked amount is the package's list price, not the coupon-adjusted one.
        IBuryingPointUtilFacade.initPoint2(
            "PAY_NOW_CLICK",
            hashMapOf(
                Pair(BUNDLE_BURY_POINT, buryPointKey ?: ""),
                Pair("amount", data.price ?: ""),
            )
        )
        lifecycleScope.launch {
            // The Google path passes the product and package ids but no coupon; its success
            // callback goes straight to updatePayStatus(true).
            if (AppHelper.isGoogleChannel()) {
                GooglePayHelper.startPay(
                    this@AutoRenewActivity, data.googleProductId, data.id
                ) {
                    updatePayStatus(true)
                }
                return@launch
            }
            // The ali order carries the chosen coupon id, and only its orderStr is used to start
            // payment.
            if (paySelect != 0) {
                updateLoading()
                val result = viewModelOrder.requestAliOrder("1", null, data.id, null, userCouponId)
                updateLoading(false)
                result?.data?.let {
                    it.orderStr?.let { str ->
                        PayHelper.startAliPay(this@AutoRenewActivity, str)
                    }
                }
                return@launch
            }
            updateLoading()
            // For ali and wechat no success handling happens here; the outcome comes back as an
            // "update_pay_status" EventBus event.
            val result = viewModelOrder.requestWechatOrder("1", null, data.id, null, userCouponId)
            updateLoading(false)
            val prepay = result?.data?.prepay
            prepay?.let {
                PayHelper.startWechatPay(
                    this@AutoRenewActivity,
                    it.appid,
                    it.partnerId,
                    it.prepayId,
                    it.packageVal,
                    it.nonceStr,
                    it.timestamp,
                    it.sign
                )
            }
        }
    }


    /**
     * A failure does nothing. A success sends the Subscribe event through IFacebookFacade on the
     * Google channel, toasts with the selected package's name and shows the success dialog.
     */
    private fun updatePayStatus(success: Boolean) {
        if (success) {
            if (AppHelper.isGoogleChannel()) {
                IFacebookFacade.initBuryingPoint(this,"Subscribe")
            }
            val toastMsg = StringHelper.getString(resources, R.string.toast_subscription_open_success).format(packageList[packageSelect].name)
            toast(toastMsg)
            showSubscriptionSuccessDialog()
        }
    }

    private fun showSubscriptionSuccessDialog() {
        val dialog = SubscriptionSuccessDialog()
        // Confirming the success dialog closes this screen.
        dialog.setConfirmListener {
            finishAfterTransition()
        }
        dialog.show(supportFragmentManager, "SubscriptionSuccessDialog")
    }

    /**
     * Only swaps the two check icons to match paySelect; the order type itself is decided in
     * clickConfirm.
     */
    private fun clickSelect() {
        if (paySelect == 0) {
            //微信支付
            binding.wechatCheckBox.setImageResource(com.ai.utils.R.drawable.bean_selected)
            binding.aliCheckBox.setImageResource(com.ai.utils.R.drawable.bean_unseleced)
        } else {
            //支付宝支付
            binding.wechatCheckBox.setImageResource(com.ai.utils.R.drawable.bean_unseleced)
            binding.aliCheckBox.setImageResource(com.ai.utils.R.drawable.bean_selected)
        }
    }

    //点击返回
    private fun clickBack() {
        // Back confirmation: only the cancel button's listener finishes the activity, and no
        // confirm listener is set here.
        val dialog = BaseSimpleDialog()
        dialog.arguments = Bundle().also {
            it.putString("title_text", StringHelper.getString(resources, R.string.auto_renew_back_intro))
            it.putString("confirm_text", StringHelper.getString(resources, com.ai.utils.R.string.continue_to_open))
            it.putString("cancel_text", StringHelper.getString(resources, com.ai.utils.R.string.cruelly_leaving))
        }
        dialog.setCancelListener {
            finishAfterTransition()
        }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    /**
     * Registered in a property initializer because activity result launchers must exist before the
     * activity reaches STARTED. A result without a userCouponId extra is ignored; otherwise the
     * package is re-priced with that coupon and count.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.let { intent ->
            val userCouponId = intent.getStringExtra("userCouponId") ?: return@let
            val availableCount = intent.getIntExtra("availableCount", 0)
            requestUserCoupons(userCouponId, availableCount)
        }
    }

    private fun clickCouponsLayout() {
        if (packageSelect >= packageList.size) return
        // Passes the current coupon id and package id under the same "MEMBERSHIP" scope used by
        // requestOrderCoupons.
        SelectCouponsActivity.launchActivity(
            activityLauncher,
            context = this,
            id = userCouponId,
            "MEMBERSHIP",
            packageList[packageSelect].id
        )
    }

    private fun clickProtocol() {
        JumpActivity.jumpWebActivity(
            StringHelper.getString(resources, R.string.protocol_pay), ApiUtil.apiProtocolBean
        )
    }

    /**
     * Back presses lead to the same confirmation dialog instead of finishing directly.
     */
    override fun onBackPressed() {
        clickBack()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> clickBack()
            R.id.confirm -> clickConfirm()
            R.id.wechat_check_box -> {
                paySelect = 0
                clickSelect()
            }

            R.id.ali_check_box -> {
                paySelect = 1
                clickSelect()
            }

            R.id.protocol -> clickProtocol()
            R.id.coupons_layout -> clickCouponsLayout()
        }
    }

    /**
     * Unregistered here so EventBus no longer holds this destroyed activity.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        if (event == null) return
        runCatching {
            if (event !is HashMap<*, *>) return@runCatching
            // Generic types are erased at runtime, so this cast succeeds for any HashMap without
            // checking its key type.
            val mHashMap = event as? HashMap<String, Any> ?: return@runCatching
            if (mHashMap["type"] as String? == "update_pay_status") {
                val success = mHashMap["success"] as Boolean
                updatePayStatus(success)
            }
        }
    }

    companion object {
        /**
         * Serves as both the intent extra key and the tracking parameter name.
         */
        const val BUNDLE_BURY_POINT = "entry"
    }
}
