/*
 * Shows a payment sheet with the order price and a countdown, lets the user pick WeChat or Alipay,
 * and starts that payment for the order passed in the arguments. onViewCreated copies the
 * arguments into fields, starts the countdown, styles the views and registers the dialog as the
 * click listener. onClick updates defaultSelect and the check box images, or on confirm launches a
 * coroutine that requests one of four order variants from OrderViewModel. A successful result is
 * handed to PayHelper and the dialog closes. While the request runs, the loading state is shared
 * with the host activity through an activity-scoped BaseLoadingViewModel.
 */
package com.evravia.pay.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.BackgroundUtil.createRippleDrawable
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.evravia.middleware.model.WechatOrderData
import com.evravia.pay.R
import com.evravia.pay.databinding.DialogPayBinding
import com.evravia.pay.util.PayHelper
import com.evravia.pay.viewmodel.OrderViewModel
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pay/PayDialog")
class PayDialog : BaseFragmentDialog() {

    /**
     * Sent with every order request, whatever the type.
     */
    private var orderId: String? = null
    private var hotelId: String? = null
    private var roomId: String? = null
    private var ratePlanId: String? = null
    /**
     * Stays 0 when the argument is missing, as does quantity below.
     */
    private var roomNum = 0
    private var startDate: String? = null
    private var endDate: String? = null
    private var guestName: String? = null
    private var countryCode: String? = null
    private var mobile: String? = null
    private var message: String? = null
    private var type: String? = null
    private var quantity = 0
    private var skuId: String? = null

    private lateinit var binding: DialogPayBinding

    private val viewModel: OrderViewModel by viewModels<OrderViewModel>()

    /**
     * Scoped to the activity, so the activity and its other fragments see the same loading flag
     * this dialog updates.
     */
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels<BaseLoadingViewModel>()

    /**
     * Chosen payment channel: 0 means WeChat and any other value means Alipay. It starts at 0, so
     * WeChat is selected until the Alipay box is tapped.
     */
    private var defaultSelect = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogPayBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        // Nothing is read when arguments are null, and every field keeps its default.
        arguments?.let {
            startChronometer(it.getString("createdAt"))
            binding.price.text = it.getString("price")
            type = it.getString("type")
            orderId = it.getString("orderId")
            // Only type "1" carries hotel booking fields; any other value, including null, is read
            // as a product purchase keyed by the "id" argument.
            if (type == "1") {
                hotelId = it.getString("hotelId")
                roomId = it.getString("roomId")
                roomNum = it.getInt("roomNum", 0)
                startDate = it.getString("startDate")
                endDate = it.getString("endDate")
                guestName = it.getString("guestName")
                countryCode = it.getString("countryCode")
                mobile = it.getString("mobile")
                message = it.getString("message")
                ratePlanId = it.getString("ratePlanId")
            } else {
                quantity = it.getInt("quantity", 0)
                skuId = it.getString("id")
            }
        }
    }

    private fun initBg() {
        binding.layout_2.background =
            BackgroundUtil.createTopCornerBackground("313450", radius = 23f)
        binding.confirm.createRippleDrawable(
            ContextCompat.getDrawable(requireContext(), com.ai.utils.R.drawable.bg_gradient_0272f2_013ee0),
            com.ai.utils.R.color.color007DFF,
            0,
            19f
        )
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        binding.wechatCheckBox.setOnClickListener(this)
        binding.aliCheckBox.setOnClickListener(this)
    }

    private fun startChronometer(createTimeStr: String?, countDownBase: Long = 15 * 60L) {
        // The pattern has no zone, so the text is read in the device's default time zone. A
        // missing createdAt gives null, and a string that does not match the pattern makes parse
        // throw.
        val createTime: Long? =
            createTimeStr?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it) }?.time
        binding.chronometer.setOnChronometerTickListener {
            // Milliseconds since the order was created, measured against the wall clock because
            // base holds that creation time.
            val diff = System.currentTimeMillis() - it.base
            // A creation time that is not in the past hides and stops the countdown.
            if (diff <= 0) {
                binding.chronometer.text = ""
                binding.chronometer.stop()
                binding.chronometer.visibility = View.GONE
                return@setOnChronometerTickListener
            }
            val hour = 60 * 60
            val minute = 60

            // seconds left, split into minutes and seconds within the current hour
            val remainder = countDownBase - diff / 1000
            // Drops whole hours. For example, an order created 4 min 10 s ago gives remainder 900
            // - 250 = 650, minuteLeft 10 and secondLeft 50.
            val hourLeft = remainder - remainder / hour * hour
            val minuteLeft = hourLeft / minute
            val secondLeft = hourLeft - minuteLeft * minute
            // Once the window has run out, the countdown is hidden and stops ticking.
            if (remainder <= 0) {
                binding.chronometer.text = ""
                binding.chronometer.stop()
                binding.chronometer.visibility = View.GONE
                return@setOnChronometerTickListener
            }
            val minute2Second = String.format(
                StringHelper.getString(resources, R.string.min_second_format),
                minuteLeft.toString(),
                secondLeft.toString()
            )
            val time =
                String.format(StringHelper.getString(resources, R.string.least_bean_time), minute2Second)
            binding.chronometer.text = time
        }
        // The listener is set first so the very first tick is already formatted. Without a
        // creation time, the window starts now.
        binding.chronometer.base = createTime ?: System.currentTimeMillis()
        binding.chronometer.visibility = View.VISIBLE
        binding.chronometer.start()
    }

    private fun clickConfirm() {
        // Taps that ViewUtil.isFastDoubleClick(2000) reports as too quick do nothing, so a second
        // order is not requested.
        if (ViewUtil.isFastDoubleClick(2000)) return
        // updateLoading launches its own coroutine, so the loading dialog is shown independently
        // of the request below.
        updateLoading(true)
        lifecycleScope.launch {
            if (defaultSelect == 0) {
                if (type == "1") {
                    val result = viewModel.requestWechatOrder(
                        hotelId,
                        roomId,
                        roomNum,
                        startDate,
                        endDate,
                        guestName,
                        countryCode,
                        mobile,
                        message,
                        orderId,
                        ratePlanId
                    )
                    // Loading is hidden before the result is checked. A null result or a missing
                    // prepay leaves the dialog open so the user can retry.
                    updateLoading(false)
                    result?.data?.prepay?.apply {
                        startWeChatPay(this)
                    }
                } else {
                    // The product path sends "1" and the sku id, with orderId passed by name.
                    val result = viewModel.requestWechatOrder(
                        "1",
                        skuId,
                        orderId = orderId
                    )
                    updateLoading(false)
                    result?.data?.prepay?.apply {
                        startWeChatPay(this)
                    }
                }
            } else {
                if (type == "1") {
                    val result = viewModel.requestAliOrder(
                        hotelId,
                        roomId,
                        roomNum,
                        startDate,
                        endDate,
                        guestName,
                        countryCode,
                        mobile,
                        message,
                        orderId,
                        ratePlanId
                    )
                    updateLoading(false)
                    // The dialog is dismissed only when an order string came back. Otherwise it
                    // stays open.
                    result?.data?.orderStr?.apply {
                        PayHelper.startAliPay(requireActivity(), this)
                        dismissAllowingStateLoss()
                    }
                } else {
                    val result = viewModel.requestAliOrder(
                        "1",
                        skuId,
                        orderId = orderId
                    )
                    updateLoading(false)
                    result?.data?.orderStr?.apply {
                        PayHelper.startAliPay(requireActivity(), this)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Passes each prepay field to PayHelper unchanged, then closes the dialog.
     */
    private fun startWeChatPay(it: WechatOrderData.WechatOrderItemData.WechatOrderPrepayData) {
        PayHelper.startWechatPay(
            requireActivity(),
            it.appid,
            it.partnerId,
            it.prepayId,
            it.packageVal,
            it.nonceStr,
            it.timestamp,
            it.sign
        )
        // Allows state loss because this can run from a coroutine after the fragment's state has
        // been saved.
        dismissAllowingStateLoss()
    }

    private fun updateLoading(
        isShow: Boolean = true,
    ) {
        // Show sets the shared flag and opens a loading dialog as a child of this one. The back
        // key is allowed, and touches outside do not close it. Hide only clears the flag.
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    manager = childFragmentManager,
                    StringHelper.getString(resources, com.ai.utils.R.string.loading_pay),
                    isKeyBack = true,
                    isWindowCloseOnTouchOutside = false
                )
            }
        }
    }

    /**
     * Keeps the two check box images in step with defaultSelect, with exactly one shown as
     * selected.
     */
    private fun clickSelect() {
        if (defaultSelect == 0) {
            binding.wechatCheckBox.setImageResource(com.ai.utils.R.drawable.bean_selected)
            binding.aliCheckBox.setImageResource(com.ai.utils.R.drawable.bean_unseleced)
        } else {
            binding.wechatCheckBox.setImageResource(com.ai.utils.R.drawable.bean_unseleced)
            binding.aliCheckBox.setImageResource(com.ai.utils.R.drawable.bean_selected)
        }
    }

    override fun onStart() {
        // The dim amount is set to zero before the base onStart runs.
        setDimAmount(0f)
        super.onStart()
    }

    /**
     * Receives the taps for the four views registered in initClickListener. Other ids are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> {
                dismissAllowingStateLoss()
            }

            R.id.confirm -> {
                clickConfirm()
            }

            R.id.wechat_check_box -> {
                defaultSelect = 0
                clickSelect()
            }

            R.id.ali_check_box -> {
                defaultSelect = 1
                clickSelect()
            }
        }
    }

}
