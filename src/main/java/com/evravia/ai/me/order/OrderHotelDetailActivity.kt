/*
 * Shows one hotel order, loaded by the id passed in the launching intent, and lets the user pay,
 * cancel, delete, ask for a refund, call the hotel or navigate to it. onCreate wires the views and
 * starts requestOrder, which stores the result in orderData and passes it to the top-status,
 * detail, countdown and bottom-button updaters. While the order is in certain refund or hotel
 * states, updateTopStatus schedules requestOrderStatus. That reloads after ten seconds and calls
 * back into updateTopStatus, forming a polling loop bound to lifecycleScope. Every action that
 * changes the order ends in finishAndFresh, which hands need_refresh back to the caller, and
 * results from child screens and EventBus pay messages lead to the same exit.
 */
package com.evravia.ai.me.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.toast
import com.ai.utils.global.AppHelper
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.net.model.isSuccess
import com.ai.utils.view.OtherUtil
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityOrderHotelDetailBinding
import com.evravia.ai.hotel.dialog.HotelPhoneDialog
import com.evravia.ai.me.card.MyCardActivity
import com.evravia.ai.viewmodel.MyOrderViewModel
import com.evravia.ai.viewmodel.OrderHotelDetailViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.ILanguageUtilsFacade
import com.evravia.middleware.IPayHelperFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.evravia.middleware.model.OrderHotelData.OrderHotelItemData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter can open this screen by this path string; the order id must still arrive in the "id"
 * extra.
 */
@Route(path = "/app/OrderHotelDetailActivity")
class OrderHotelDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated in onCreate before anything else touches a view; every updater reads it, so none of
     * them may run before onCreate assigns it.
     */
    private lateinit var binding: ActivityOrderHotelDetailBinding

    /**
     * Read once from the intent in initData and sent unchanged with every load, pay, cancel and
     * delete request; if the extra is absent it stays null and is passed on as null.
     */
    private var orderId: String? = null
    /**
     * Latest order from requestOrder or requestOrderStatus; the click handlers read it and do
     * nothing while it is still null.
     */
    private var orderData: OrderHotelItemData? = null

    /**
     * Stays 0 until the Alipay checkbox is tapped; clickConfirm takes the Alipay route for any
     * nonzero value and the WeChat route otherwise.
     */
    private var defaultSelect = 0 //默认支付方式，0表示微信、1表示阿里

    /**
     * Loads the order detail and creates the new payment orders used by clickConfirm.
     */
    private val viewModel: OrderHotelDetailViewModel by viewModels()
    /**
     * Used only for the cancel and delete requests.
     */
    private val orderViewModel: MyOrderViewModel by viewModels()
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()

    companion object {
        // Intent extra key under which callers pass the order id.
        const val BUNDLE_ORDER_ID = "id"
    }


    /**
     * The binding must exist before initBg, initClickListener and requestOrder, which all touch
     * views; requestOrder runs last and fills the screen asynchronously.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEventBus()
        binding = ActivityOrderHotelDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
        requestOrder()
    }


    /**
     * EventBus
     */
    private fun initEventBus() {
        // Guards against registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initData() {
        intent?.also {
            orderId = it.getStringExtra(BUNDLE_ORDER_ID)
        }
        // 跳转活动埋点
        intent?.also {
            // Present only when the launching intent carries it; its value is logged as a
            // PUSH_OPEN event, and nothing is recorded when it is absent.
            val pushData = it.getStringExtra("push_value")
            if (pushData != null) {
                IBuryingPointUtilFacade.initPoint2("PUSH_OPEN", hashMapOf("pushData" to pushData))
            }
        }
    }

    private fun initBg() {
        val bgColor = "7F4A4F72"
        // Only the top corners are rounded, with radius 21; whether this background shows is
        // decided later in updateBottomStatus.
        binding.bottomBg.background = BackgroundUtil.createTopCornerBackground(bgColor, radius = 21f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.wechatCheckBox.setOnClickListener(this)
        binding.aliCheckBox.setOnClickListener(this)
        binding.navigation.setOnClickListener(this)
        binding.navigationText.setOnClickListener(this)
        binding.phone.setOnClickListener(this)
        binding.phoneText.setOnClickListener(this)
        binding.copyImage.setOnClickListener(this)
    }

    /**
     * Called only for PENDING_PAYMENT orders. On the Google channel the WeChat/Alipay chooser is
     * hidden, but confirm and cancel still show. Their click listeners are attached here, so those
     * two buttons react only after this has run. The status label is hidden here, and because
     * updateBottomStatus runs after updateTopStatus, this overrides the label that updateTopStatus
     * just showed.
     */
    private fun initPayView() {
        binding.wayBg.visibility = if (AppHelper.isGoogleChannel()) View.GONE else View.VISIBLE
        binding.wayTitle.visibility = if (AppHelper.isGoogleChannel()) View.GONE else View.VISIBLE
        binding.wechat.visibility = if (AppHelper.isGoogleChannel()) View.GONE else View.VISIBLE
        binding.wechatCheckBox.visibility = if (AppHelper.isGoogleChannel()) View.GONE else View.VISIBLE
        binding.ali.visibility = if (AppHelper.isGoogleChannel()) View.GONE else View.VISIBLE
        binding.aliCheckBox.visibility = if (AppHelper.isGoogleChannel()) View.GONE else View.VISIBLE
        binding.aliSpace.visibility = if (AppHelper.isGoogleChannel()) View.GONE else View.VISIBLE
        binding.confirm.visibility = View.VISIBLE
        binding.cancel.visibility = View.VISIBLE
        binding.confirm.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.orderStatus.visibility = View.GONE
    }

    /**
     * Each call launches its own coroutine on lifecycleScope, so callers do not wait for the
     * change and it is dropped once the activity is destroyed.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            updateLoadingState(isShow)
        }
    }

    /**
     * Shows loading, fetches the order, hides loading, then applies the result; a null body or
     * null data leaves the views as laid out and shows no error.
     */
    private fun requestOrder() {
        updateLoading(true)
        lifecycleScope.launch {
            val responseBody = viewModel.requestOrder(orderId)
            //隐藏加载弹窗
            updateLoading(false)
            responseBody?.data?.also {
                // executePendingBindings applies the bound expressions now, so they land before,
                // not after, the manual view changes made by the updaters below.
                binding.setData(it)
                binding.executePendingBindings()
                // Stored before the updaters run so that the click handlers act on the same data
                // the screen shows.
                this@OrderHotelDetailActivity.orderData = it
                updateTopStatus(it)
                updateDetail(it)
                updatePayStatus(it)
                updateBottomStatus(it)
            }
        }
    }

    /**
     * Chooses the icon and colour of the status label. refundState is checked first, and only when
     * it is none of "1", "2" or "3" are hotelState and then state consulted. Two branches return
     * right after scheduling a poll, so they skip the final check and queue exactly one reload per
     * pass. Example: refundState "2" with hotelState "1" gets the wait style and is then polled by
     * the final check.
     */
    private fun updateTopStatus(orderData: OrderHotelItemData) {
        val status = orderData.stateText
        // A null or empty stateText hides the label, but the icon and colour below are still
        // applied.
        binding.orderStatus.visibility = if (status.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.orderStatus.text = status
        // 退款状态
        when (orderData.refundState) {
            "1" -> {
                binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this@OrderHotelDetailActivity, R.drawable.icon_order_detail_refund),
                    null,
                    null,
                    null
                )
                binding.orderStatus.setTextColor(ContextCompat.getColor(this@OrderHotelDetailActivity, R.color.colorFFA100))
                // Schedules a reload in ten seconds; the return skips the hotelState check at the
                // end, so only one poll is queued.
                requestOrderStatus()
                return
            }

            "2" -> {
                binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this@OrderHotelDetailActivity, R.drawable.icon_order_detail_wait),
                    null,
                    null,
                    null
                )
                binding.orderStatus.setTextColor(ContextCompat.getColor(this@OrderHotelDetailActivity, R.color.color0266EE))
            }

            "3" -> {
                binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(this@OrderHotelDetailActivity, R.drawable.icon_order_detail_fail),
                    null,
                    null,
                    null
                )
                binding.orderStatus.setTextColor(ContextCompat.getColor(this@OrderHotelDetailActivity, R.color.colorFF4034))
            }

            else -> {
                // hotelState "4" is handled before the state switch and, like refundState "1",
                // polls and returns.
                if (orderData.hotelState == "4") {
                    binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(this@OrderHotelDetailActivity, R.drawable.icon_order_detail_refund),
                        null,
                        null,
                        null
                    )
                    binding.orderStatus.setTextColor(ContextCompat.getColor(this@OrderHotelDetailActivity, R.color.colorFFA100))
                    requestOrderStatus()
                    return
                } else {
                    when (orderData.state) {
                        "SUCCESS" -> {
                            // For a SUCCESS order, hotelState "0" or "1" takes the same icon and
                            // colour as refundState "1"; any other hotelState takes the wait
                            // style.
                            if (orderData.hotelState == "0" || orderData.hotelState == "1") {
                                binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(this@OrderHotelDetailActivity, R.drawable.icon_order_detail_refund),
                                    null,
                                    null,
                                    null
                                )
                                binding.orderStatus.setTextColor(ContextCompat.getColor(this@OrderHotelDetailActivity, R.color.colorFFA100))
                            } else {
                                binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(this@OrderHotelDetailActivity, R.drawable.icon_order_detail_wait),
                                    null,
                                    null,
                                    null
                                )
                                binding.orderStatus.setTextColor(ContextCompat.getColor(this@OrderHotelDetailActivity, R.color.color0266EE))
                            }
                        }

                        "PAY_ERROR", "CANCELED", "CLOSED" -> {
                            // These three states share the cancel icon and grey text; any state
                            // not listed falls through to the wait style.
                            binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ContextCompat.getDrawable(this@OrderHotelDetailActivity, R.drawable.order_detail_cancel),
                                null,
                                null,
                                null
                            )
                            binding.orderStatus.setTextColor(ContextCompat.getColor(this@OrderHotelDetailActivity, R.color.color6C6E72))
                        }

                        else -> {
                            binding.orderStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ContextCompat.getDrawable(this@OrderHotelDetailActivity, R.drawable.icon_order_detail_wait),
                                null,
                                null,
                                null
                            )
                            binding.orderStatus.setTextColor(ContextCompat.getColor(this@OrderHotelDetailActivity, R.color.color0266EE))
                        }
                    }
                }
            }
        }
        // Keeps polling while hotelState is "0", "1" or "2". Each reload calls back into this
        // method, so the loop ends only when a reload returns another hotelState, a reload returns
        // no data, or lifecycleScope is cancelled.
        if (orderData.hotelState == "0" || orderData.hotelState == "1" || orderData.hotelState == "2") {
            requestOrderStatus()
        }
    }

    /**
     * Fills in phone, navigation, payment method and stay dates. The phone and navigation views
     * stay gone when their data is missing, and the click handlers check the same data again
     * before acting.
     */
    private fun updateDetail(orderData: OrderHotelItemData) {
        val hotelData = orderData.hotelSimpleVo
        // True only when phones is a non-null, non-empty list.
        val havePhone = hotelData?.phones.isNullOrEmpty().not()
        binding.phone.visibility = if (havePhone) View.VISIBLE else View.GONE
        binding.phoneText.visibility = if (havePhone) View.VISIBLE else View.GONE
        val lat = hotelData?.latitude
        val lng = hotelData?.longitude
        // Both coordinates are required; having only one of them hides the navigation buttons.
        val haveWay = lat != null && lng != null
        binding.navigation.visibility = if (haveWay) View.VISIBLE else View.GONE
        binding.navigationText.visibility = if (haveWay) View.VISIBLE else View.GONE
        // An unknown or null paymentMethod gives an empty string, so pay_format is still filled
        // in, with nothing in its slot.
        val payWay = when (orderData.paymentMethod) {
            "WECHAT_PAY" -> StringHelper.getString(resources, com.tugugu.www.R.string.wechat)
            "ALIPAY" -> StringHelper.getString(resources, com.tugugu.www.R.string.ali)
            "IAP" -> "app store"
            else -> ""
        }
        val payFormat = StringHelper.getString(resources, R.string.pay_format)
        binding.payWay.text = String.format(payFormat, payWay)
        //checkTime
        orderData.snapshot?.also {
            val checkTimeBuilder = StringBuilder()
            val checkInTime = it.checkInTime
            val checkOutTime = it.checkOutTime
            if (checkInTime != null && checkOutTime != null) {
                val checkIn = OtherUtil.stringToCalendar(checkInTime)
                val checkOut = OtherUtil.stringToCalendar(checkOutTime)
                // The night count comes from OtherUtil and is written through night_format after
                // the date range.
                val totalDay = OtherUtil.daysBetweenByCalendar(checkIn, checkOut)
                val locale = Locale.forLanguageTag(ILanguageUtilsFacade.getLanguageTag())
                // Check times are read as yyyy-MM-dd and shown with the month-day pattern from
                // calendar_month_day, in the locale of the app's chosen language tag rather than
                // the device locale.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
                val monthDayFormat = SimpleDateFormat(StringHelper.getString(resources, R.string.calendar_month_day), locale)
                dateFormat.parse(checkInTime)?.also {
                    val format = monthDayFormat.format(it)
                    checkTimeBuilder.append(format)
                }
                checkTimeBuilder.append(" - ")
                dateFormat.parse(checkOutTime)?.also {
                    val format = monthDayFormat.format(it)
                    checkTimeBuilder.append(format)
                }
                val totalDayStr = String.format(StringHelper.getString(resources, R.string.night_format), totalDay)
                checkTimeBuilder.append(" $totalDayStr")
                binding.checkTime.text = checkTimeBuilder.toString()
            }
        }
    }

    /**
     * Runs a payment countdown for unpaid orders, measured from createdAt; countTime is the pay
     * window in seconds, 900 by default. The Chronometer is used only for its ticks: each tick
     * recomputes the remaining time from the wall clock and overwrites the text. Example: an order
     * created 330 s ago gives leftSecond 570, which splits into hour 0, minute 9 and second 30,
     * and the text is built from "9" and "30" with no zero padding.
     */
    private fun updatePayStatus(orderData: OrderHotelItemData, countTime: Long = 15 * 60) {
        // 更新订单支付状态
        if (orderData.state == "PENDING_PAYMENT") {
            // createdAt is parsed with this fixed pattern in the device's default time zone; a
            // null createdAt starts the countdown from now, giving the full window.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val startTime: Long? = orderData.createdAt?.let {
                val date = simpleDateFormat.parse(it)
                date?.time
            }
            binding.chronometer.setOnChronometerTickListener { chronometer ->
                val spendTime = System.currentTimeMillis() - chronometer.base
                // A creation time at or after the current time hides the countdown instead of
                // showing it.
                if (spendTime <= 0) {
                    binding.let {
                        it.chronometer.text = ""
                        it.chronometer.stop()
                        it.chronometer.visibility = View.GONE
                    }
                    return@setOnChronometerTickListener
                }
                // Here base holds a wall-clock time in milliseconds, so the elapsed time is
                // computed against currentTimeMillis.
                val spendSecond = spendTime / 1000
                val leftSecond = countTime - spendSecond
                // Hours are split off so that the minutes stay under 60, but the hour value itself
                // is never shown; with the default 900 s window it is 0.
                val currentHour = leftSecond / 3600;
                val currentLeftMinute = (leftSecond - currentHour * 3600) / 60;
                val currentLeftSecond = (leftSecond - currentHour * 3600) % 60;
                // When the window has run out, the timer is stopped and hidden; the order is not
                // reloaded here.
                if (leftSecond <= 0) {
                    binding.let {
                        it.chronometer.text = ""
                        it.chronometer.stop()
                        it.chronometer.visibility = View.GONE
                    }
                } else {
                    var minuteString = currentLeftMinute.toString()
                    var secondString = currentLeftSecond.toString()
                    val minuteSecondFormat = StringHelper.getString(resources, R.string.min_second_format)
                    minuteString = String.format(minuteSecondFormat, minuteString, secondString)
                    val textFormat = StringHelper.getString(resources, R.string.order_least_bean_time)
                    val finalTimeText = String.format(textFormat, minuteString)
                    binding.let {
                        it.chronometer.text = finalTimeText
                    }
                }

            }
            binding.chronometer.apply {
                // Falls back to the current time when createdAt is missing or did not parse to a
                // date.
                base = if (startTime != null) {
                    startTime
                } else {
                    System.currentTimeMillis()
                }
                visibility = View.VISIBLE
                start()
            }
        }
    }

    /**
     * Decides which bottom actions appear and hides the bottom panel when none do. This runs after
     * each load and each poll, so the listeners are set again every time and replace the earlier
     * ones.
     */
    private fun updateBottomStatus(orderData: OrderHotelItemData) {
        if (orderData.state == "PENDING_PAYMENT") {
            initPayView()
        }

        // Only an explicit true shows delete; null or false hides it. The listener is set either
        // way, but a view that is gone cannot be tapped.
        binding.delete.visibility = if (orderData.delete == true) View.VISIBLE else View.GONE
        binding.delete.setOnClickListener { clickDeleteOrder() }
        val applyRefund = orderData.applyRefund

        // applyRefund 1 opens the refund application and 2 opens the refund detail; any other
        // value, including null, hides the button. Both screens are launched through
        // activityLauncher, so a need_refresh result from either of them also closes this screen.
        when (applyRefund) {
            1 -> {
                binding.refund.visibility = View.VISIBLE
                binding.refund.text = StringHelper.getString(resources, R.string.refund_apply)
                binding.refund.setOnClickListener {
                    OrderRefundApplyActivity.launchActivity(activityLauncher, this@OrderHotelDetailActivity, orderData.id)
                }
            }

            2 -> {
                binding.refund.visibility = View.VISIBLE
                binding.refund.text = StringHelper.getString(resources, R.string.refund_detail)
                binding.refund.setOnClickListener {
                    JumpActivity.jumpOrderRefundDetailHotelActivity(orderData.id, this@OrderHotelDetailActivity, activityLauncher)
                }
            }

            else -> {
                binding.refund.visibility = View.GONE
            }
        }

        // confirm and cancel count only if initPayView or the layout made them visible; when all
        // four buttons are hidden, both bottom backgrounds are hidden too.
        val hide = binding.refund.visibility != View.VISIBLE
                && binding.delete.visibility != View.VISIBLE
                && binding.confirm.visibility != View.VISIBLE
                && binding.cancel.visibility != View.VISIBLE
        binding.bottomBg.visibility = if (hide) View.GONE else View.VISIBLE
        binding.bottomImageBg.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A child that returns need_refresh true makes this screen
     * pass the same flag up and close; any other result is ignored.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data?.getBooleanExtra("need_refresh", false) == true) {
            finishAndFresh()
        }
    }

    /**
     * One polling step: it waits 10 s, reloads, and refreshes only the status label and the bottom
     * actions, not the detail or the countdown. A null reply ends the polling because nothing
     * re-enters updateTopStatus. The step runs in lifecycleScope, so no reload happens after the
     * activity is destroyed, and no loading indicator is shown.
     */
    private fun requestOrderStatus() {
        lifecycleScope.launch {
            delay(10 * 1000L)
            val responseBody = viewModel.requestOrder(orderId)
            responseBody?.data?.also {
                binding.setData(it)
                binding.executePendingBindings()
                this@OrderHotelDetailActivity.orderData = it
                updateTopStatus(it)
                updateBottomStatus(it)
            }
        }
    }

    /**
     * 请求取消订单
     */
    private fun requestCancelOrder() {
        lifecycleScope.launch {
            // Any non-null response counts as done here, while the delete request also checks
            // isSuccess.
            val responseBody = orderViewModel.requestCancelOrder(orderId)
            responseBody?.also {
                toast(StringHelper.getString(resources, R.string.toast_cancel))
                finishAndFresh()
            }
        }
    }

    /**
     * 请求删除订单
     */
    private fun requestDeleteOrder() {
        lifecycleScope.launch {
            val responseBody = orderViewModel.requestOrderDelete(orderId)
            if (responseBody != null) {
                // A null or unsuccessful response shows nothing and leaves the screen open.
                if (responseBody.isSuccess()) {
                    toast(StringHelper.getString(resources, com.tugugu.www.R.string.toast_delete))
                    finishAndFresh()
                }
            }
        }
    }

    /**
     * Cancel and delete both go through a confirmation dialog; the request is sent only from the
     * dialog's confirm callback.
     */
    private fun clickCancelOrder() {
        val fragment = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text", StringHelper.getString(resources, R.string.order_cancel))
        fragment.arguments = bundle
        fragment.setConfirmListener {
            requestCancelOrder()
        }
        fragment.show(supportFragmentManager, "BaseSimpleDialog")
    }

    private fun clickDeleteOrder() {
        val fragment = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text", StringHelper.getString(resources, R.string.order_delete))
        fragment.arguments = bundle
        fragment.setConfirmListener {
            requestDeleteOrder()
        }
        fragment.show(supportFragmentManager, "BaseSimpleDialog")
    }

    // 查看车票
    private fun clickCheckTicket() {
        startActivity(Intent(this@OrderHotelDetailActivity, MyCardActivity::class.java))
    }

    /**
     * Returns RESULT_OK with need_refresh true, the same key that activityLauncher reads from
     * child screens, so the caller can reload its data.
     */
    private fun finishAndFresh() {
        val intent = Intent()
        intent.putExtra("need_refresh", true)
        setResult(RESULT_OK, intent)
        finishAfterTransition()
    }

    /**
     * The phone list is checked again because orderData may still be null. It is copied into an
     * ArrayList because Bundle.putSerializable needs a Serializable value.
     */
    private fun clickPhone() {
        orderData?.hotelSimpleVo?.also {
            val phones = it.phones
            if (phones.isNullOrEmpty()) {
                return
            }
            AnimUtil.clickScaleAnimation(binding.phone)
            val fragment = HotelPhoneDialog()
            val bundle = Bundle()
            bundle.putSerializable("list", ArrayList(it.phones))
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "HotelPhoneDialog")
        }
    }

    /**
     * Both coordinates must be present; the hotel name is passed along with them to the navigation
     * chooser.
     */
    private fun clickNavigation() {
        orderData?.hotelSimpleVo?.also {
            val lat = it.latitude
            val lng = it.longitude
            if (lat == null || lng == null) {
                return
            }
            JumpDialog.jumpSelectNavigationDialog(supportFragmentManager, it.name, lat, lng)
        }

    }

    /**
     * Pays for the existing order by creating a new payment from the snapshot's booking fields
     * plus orderId. A tap that isFastDoubleClick(2000) flags is dropped. A missing snapshot hides
     * the loading indicator and stops before any request is sent. The payment result is not read
     * here; onMessageEvent closes the screen when an update_pay_status message arrives.
     */
    private fun clickConfirm() {
        if (ViewUtil.isFastDoubleClick(2000)) return
        updateLoading(true)
        lifecycleScope.launch {
            val hotelSnapshot = orderData?.snapshot ?: run { updateLoading(false); return@launch }
            if (defaultSelect != 0) {
                //阿里
                val aliData = viewModel.requestAliOrder(
                    hotelSnapshot.hotelId, hotelSnapshot.roomId, hotelSnapshot.roomNum, hotelSnapshot.checkInTime,
                    hotelSnapshot.checkOutTime, hotelSnapshot.guestName, hotelSnapshot.countryCode, hotelSnapshot.guestMobile,
                    hotelSnapshot.guestMessage, orderId
                )
                //隐藏加载弹窗
                updateLoading(false)
                // Without data or orderStr, Alipay is not started and no message is shown.
                aliData?.data?.also {
                    it.orderStr?.also {
                        IPayHelperFacade.startAliPay(this@OrderHotelDetailActivity, it)
                    }
                }
            } else {
                //微信
                val wechatData = viewModel.requestWechatOrder(
                    hotelSnapshot.hotelId, hotelSnapshot.roomId, hotelSnapshot.roomNum, hotelSnapshot.checkInTime,
                    hotelSnapshot.checkOutTime, hotelSnapshot.guestName, hotelSnapshot.countryCode, hotelSnapshot.guestMobile,
                    hotelSnapshot.guestMessage, orderId
                )
                //隐藏加载弹窗
                updateLoading(false)
                wechatData?.data?.also {
                    val prepay = it.prepay
                    // Without prepay data, WeChat Pay is not started and no message is shown.
                    if (prepay != null) {
                        IPayHelperFacade.startWechatPay(
                            this@OrderHotelDetailActivity,
                            prepay.appid,
                            prepay.partnerId,
                            prepay.prepayId, //预支付Id
                            prepay.packageVal,
                            prepay.nonceStr,
                            prepay.timestamp,
                            prepay.sign
                        )
                    }
                }
            }
        }
    }

    /**
     * Only repaints the two checkbox images from defaultSelect; onClick sets defaultSelect before
     * calling this.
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
     * 复制订单id
     */
    private fun clickCopy() {
        // Copies tradeNo, not orderId, and does nothing before the order has loaded.
        orderData?.also {
            ViewUtil.copyTextToClipboard(this@OrderHotelDetailActivity, it.tradeNo)
        }
    }

    /**
     * confirm and cancel receive clicks only after initPayView has attached this listener; ids
     * without a branch are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.wechat_check_box -> {
                //微信选择按钮
                defaultSelect = 0
                clickSelect()
            }

            R.id.ali_check_box -> {
                //阿里选择按钮
                defaultSelect = 1
                clickSelect()
            }
            // 查票
            R.id.check -> {
                clickCheckTicket()
            }
            R.id.navigation, R.id.navigation_text -> {
                clickNavigation()
            }
            R.id.phone, R.id.phone_text -> {
                clickPhone()
            }
            R.id.confirm -> {
                // 支付
                clickConfirm()
            }
            R.id.cancel -> {
                // 取消订单
                clickCancelOrder()
            }
            R.id.copy_image -> {
                clickCopy()
            }

            R.id.icon_back -> {
                finishAfterTransition()
            }
        }
    }

    /**
     * EventBus接收消息
     * Function with exactly one parameter.
     * 此处只能一个参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(message: Any?) {
        // Because the parameter type is Any, every event object posted to the default bus reaches
        // this subscriber on the main thread. Only a HashMap whose "type" is update_pay_status
        // closes the screen with need_refresh, and runCatching absorbs any exception thrown while
        // checking.
        if (message == null) {
            return
        }
        runCatching {
            if (message is HashMap<*, *>) {
                if (message["type"] == "update_pay_status") {
                    finishAndFresh()
                }
            }
        }
    }

    override fun onDestroy() {
        // Matches the guarded register in initEventBus and runs before super.onDestroy, so no
        // further events reach the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy()
    }
}
