/*
 * Shows the refund detail of a hotel order. It reads the order id from the launching Intent, asks
 * OrderRefundViewModel for the refund detail, and binds the result into the layout, the progress
 * list and the bottom action bar. The refund state string decides whether the bottom bar is
 * hidden, offers contacting support, or offers a reapply flow whose result comes back through
 * activityLauncher. Each request opens the loading dialog first and sets the loading flow to false
 * once the suspend call returns. The needRefresh flag is handed back to the caller as the
 * "need_refresh" extra when the screen is left through system back or the back icon.
 */
package com.evravia.ai.me.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.net.model.isSuccess
import com.ai.utils.view.OtherUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityOrderRefundDetailHotelBinding
import com.evravia.ai.databinding.ItemOrderRefundProgressBinding
import com.evravia.ai.hotel.dialog.HotelPhoneDialog
import com.evravia.ai.me.ContactUsActivity
import com.evravia.ai.model.OrderRefundDetailStateData
import com.evravia.ai.viewmodel.OrderRefundViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.ILanguageUtilsFacade
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.getCustomAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Registered under this ARouter path, so it can be opened by path as well as by an explicit
 * Intent; either way the order id is read from the BUNDLE_ID extra.
 */
@Route(path = "/app/OrderRefundDetailHotelActivity")
class OrderRefundDetailHotelActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Extra key for the order id; a missing extra leaves orderId null, and that null is still
         * passed to the detail request.
         */
        const val BUNDLE_ID = "id"
    }

    private lateinit var binding: ActivityOrderRefundDetailHotelBinding
    private val viewModel by viewModels<OrderRefundViewModel>()
    /**
     * Loading state shared with the loading dialog; updateLoading sets it to true before a request
     * and to false after the request returns.
     */
    internal val viewModelLoading by viewModels<BaseLoadingViewModel>()
    private var orderId: String? = null
    /**
     * Becomes true when the reapply screen reports a change, and is never reset; finishRefresh
     * returns it so the caller knows whether to reload.
     */
    private var needRefresh = false

    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a result carrying need_refresh = true reloads the detail and marks this screen
            // changed; a cancelled result without data leaves everything as it was.
            if (it.data?.getBooleanExtra("need_refresh", false) == true) {
                needRefresh = true
                initRequest()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityOrderRefundDetailHotelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        // initData has to run before initRequest because the request reads orderId, and the
        // progress layout has to be registered before refreshData is called with
        // OrderRefundDetailStateData items.
        initData()
        initBg()
        initProgressRecyclerView()
        initClickListener()
        initRequest()
    }

    private fun initData() {
        orderId = intent?.getStringExtra(BUNDLE_ID)
        // The push_value extra only matters when present; its raw value is reported as a PUSH_OPEN
        // point.
        intent?.getStringExtra("push_value")?.let {
            IBuryingPointUtilFacade.initPoint2("PUSH_OPEN", hashMapOf("pushData" to it))
        }
    }

    private fun initBg() {
        binding.bottomBg.background =
            BackgroundUtil.createTopCornerBackground("7F4A4F72", radius = 21f)
    }

    private fun initClickListener() {
        binding.apply {
            iconBack.setOnClickListener(this@OrderRefundDetailHotelActivity)
            confirm.setOnClickListener(this@OrderRefundDetailHotelActivity)
            refundAccountInstructions.setOnClickListener(this@OrderRefundDetailHotelActivity)
            navigation.setOnClickListener(this@OrderRefundDetailHotelActivity)
            navigationText.setOnClickListener(this@OrderRefundDetailHotelActivity)
            phone.setOnClickListener(this@OrderRefundDetailHotelActivity)
            phoneText.setOnClickListener(this@OrderRefundDetailHotelActivity)
        }
    }

    private fun initProgressRecyclerView() {
        binding.progressRecyclerView.apply {
            vertical()
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            // An adapter is created only if none is set; an existing adapter of another type makes
            // the cast below fail, and the run block then throws.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
                registerItemLayout(
                    context,
                    R.layout.item_order_refund_progress,
                    OrderRefundDetailStateData::class.java,
                ) { b: ItemOrderRefundProgressBinding, data: OrderRefundDetailStateData, position: Int ->
                    b.data = data
                    // The reason link is shown only when the step has refusal text, and tapping it
                    // opens that text in clickRefuseReason.
                    b.reason.isVisible = !data.refuse.isNullOrEmpty()
                    b.reason.setOnClickListener { clickRefuseReason(data.refuse) }
                    // The first step gets the first-step icon and no connector above it; every
                    // later step gets the other icon plus a top connector, so the line joins
                    // consecutive icons.
                    if (position == 0) {
                        b.statusIcon.setImageResource(R.drawable.icon_order_refund_progress_first)
                        b.lineTop.visibility = View.GONE
                    } else {
                        b.lineTop.visibility = View.VISIBLE
                        b.statusIcon.setImageResource(R.drawable.icon_order_refund_progress_other)
                    }
                    // The bottom connector is hidden only on the last item: with 3 steps itemCount
                    // - 1 is 2, so position 2 loses its line while positions 0 and 1 keep theirs.
                    b.lineBottom.isGone = binding.progressRecyclerView.getCustomAdapter().itemCount - 1 == position
                }
            } ?: kotlin.run {
                // Fails fast if the view holds an adapter that cannot register item layouts.
                throw RuntimeException("使用的适配器不支持多样式布局")
            }
        }
    }

    private fun updateLoading(isShow: Boolean = true) {
        // Runs in lifecycleScope on the main thread and is cancelled with the activity.
        lifecycleScope.launch {
            if (isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    supportFragmentManager,
                    StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading),
                    true,
                    false,
                )
            } else {
                // Hiding only sets the flow to false and does not touch the dialog directly.
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    private fun initRequest() {
        updateLoading()
        lifecycleScope.launch {
            // If the result or its data is null, nothing on screen changes, but loading is still
            // turned off above.
            val detailRequest = viewModel.requestRefundHotelDetail(orderId)
            updateLoading(false)
            detailRequest?.data?.let {
                binding.data = it

                // Forces the binding to apply now, so the state-specific changes to confirm and
                // the bottom views below are not overwritten later by a pending binding pass.
                binding.executePendingBindings()
                // A null states list shows an empty progress list.
                binding.progressRecyclerView.refreshData(it.states ?: emptyList())

                // States outside 0 to 6 keep the bottom bar exactly as the layout and binding left
                // it.
                when (it.state) {
                    // These states offer no action, so the bottom bar is hidden
                    "0", "1", "3", "4" -> {
                        binding.confirm.visibility = View.GONE
                        binding.bottomBg.visibility = View.GONE
                        binding.bottomBg1.visibility = View.GONE
                    }
                    "2", "5" -> {
                        binding.confirm.text = StringHelper.getString(resources, com.ai.utils.R.string.me_contact_us)
                    }
                    "6" -> {
                        binding.confirm.text = StringHelper.getString(resources, R.string.reapply)
                    }
                }

                it.hotelDetailVo?.let {
                    // Phone icon and label are toggled together, matching the empty-list guard in
                    // clickPhone.
                    binding.phone.isVisible = !it.phones.isNullOrEmpty()
                    binding.phoneText.isVisible = !it.phones.isNullOrEmpty()

                    binding.navigation.isVisible = it.latitude != null && it.longitude != null
                    binding.navigationText.isVisible = it.latitude != null && it.longitude != null

                    val result = StringBuilder()
                    // Both times are needed; otherwise checkTime keeps whatever text it already
                    // had.
                    if (it.checkInTime != null && it.checkOutTime != null) {
                        val checkIn = OtherUtil.stringToCalendar(it.checkInTime)
                        val checkOut = OtherUtil.stringToCalendar(it.checkOutTime)
                        // The night count comes from the two calendars and is inserted into the
                        // night_format string below.
                        val day = OtherUtil.daysBetweenByCalendar(checkIn, checkOut)
                        // The app's language tag, not the device locale, decides month names and
                        // ordering in the output.
                        val locale = Locale.forLanguageTag(ILanguageUtilsFacade.getLanguageTag())
                        // Both times are read with the yyyy-MM-dd pattern and rewritten with the
                        // localised month-day pattern taken from calendar_month_day.
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd", locale)
                        val outputFormat = SimpleDateFormat(
                            StringHelper.getString(resources, R.string.calendar_month_day),
                            locale,
                        )
                        inputFormat.parse(it.checkInTime)?.let { date ->
                            result.append(outputFormat.format(date))
                        }
                        result.append(" - ")
                        inputFormat.parse(it.checkOutTime)?.let { date ->
                            result.append(outputFormat.format(date))
                        }
                        val textDay = String.format(StringHelper.getString(resources, R.string.night_format), day)
                        // The final text has the shape "<check-in> - <check-out> <nights text>".
                        result.append(" $textDay")
                        binding.checkTime.text = result.toString()
                    }
                }
            }
        }
    }

    private fun requestRetract() {
        updateLoading()
        lifecycleScope.launch {
            val request = viewModel.requestRefundRetract(orderId)
            updateLoading(false)
            if (request.isSuccess()) {
                needRefresh = true
                binding.confirm.text = StringHelper.getString(resources, R.string.reapply)
                binding.data?.state = "6"
            }
        }
    }

    private fun finishRefresh() {
        // The result code is always RESULT_OK; only the need_refresh extra tells the caller
        // whether anything changed.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("need_refresh", needRefresh) })
        finishAfterTransition()
    }

    private fun clickConfirm() {
        AnimUtil.clickScaleAnimation(binding.confirm)
        binding.data?.let { data ->
            when(data.state) {
                "2", "5" -> {
                    binding.confirm.text = StringHelper.getString(resources, com.ai.utils.R.string.me_contact_us)
                    startActivity(Intent(this, ContactUsActivity::class.java))
                }
                "6" -> {
                    binding.confirm.text = StringHelper.getString(resources, R.string.reapply)
                    // Reapplying needs a confirmation first. The screen is then launched through
                    // activityLauncher, so its result reaches the callback at the top of the
                    // class.
                    showDialog(StringHelper.getString(resources, R.string.reapply)) {
                        OrderRefundApplyActivity.launchActivity(activityLauncher, this, data.id)
                    }
                }
            }
        }
    }

    /**
     * l runs only when the user confirms; cancelling the dialog does nothing.
     */
    private fun showDialog(text: String, l: () -> Unit) {
        val dialog = BaseSimpleDialog()
        dialog.arguments = Bundle().apply {
            putString("title_text", text)
        }
        dialog.setConfirmListener {
            l()
        }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    /**
     * Shows an info dialog with a single button that displays the refusal text of a progress step;
     * the cancel button is hidden.
     */
    private fun clickRefuseReason(text: String?) {
        val dialog = BaseSimpleDialog()
        dialog.arguments = Bundle().apply {
            putString("title_text", StringHelper.getString(resources, R.string.check_fail_reason))
            putString("content", text)
            putString("confirm_text", StringHelper.getString(resources, com.tugugu.www.R.string.i_knows))
            putBoolean("cancel_gone", true)
        }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    private fun clickRefundAccountInstructions() {
        // display holds the state before the toggle, so the arrow points down when the intro has
        // just been collapsed and up when it has been expanded.
        val display = binding.refundAccountInstructionsIntro.isVisible
        binding.refundAccountInstructionsIntro.isVisible = !display
        val drawable = ContextCompat.getDrawable(
            this,
            if (display) R.drawable.icon_arrow_down else R.drawable.icon_arrow_up,
        )
        binding.refundAccountInstructions.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        if (!display) {
            // The scroll is posted so it runs after layout has measured the newly shown intro;
            // scrolling right away would stop short of its bottom.
            binding.scrollView.post {
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
    }

    private fun clickPhone() {
        val list = binding.data?.hotelDetailVo?.phones
        // Also guards the phone label, which stays clickable even if it was hidden only visually.
        if (list.isNullOrEmpty()) return
        AnimUtil.clickScaleAnimation(binding.phone)
        val dialog = HotelPhoneDialog()
        dialog.arguments = Bundle().apply {
            // The list is copied into an ArrayList, which is Serializable, so the bundle can carry
            // it.
            putSerializable("list", ArrayList(list))
        }
        dialog.show(supportFragmentManager, "HotelPhoneDialog")
    }

    private fun clickNavigation() {
        val item = binding.data?.hotelDetailVo ?: return
        // The navigation dialog needs both coordinates, so a tap with either one missing is
        // ignored.
        if (item.latitude == null || item.longitude == null) return
        JumpDialog.jumpSelectNavigationDialog(
            supportFragmentManager,
            item.name,
            item.latitude,
            item.longitude,
        )
    }

    /**
     * System back is routed through finishRefresh so the caller gets need_refresh here too, and
     * the activity finishes with a transition.
     */
    override fun onBackPressed() {
        finishRefresh()
    }

    override fun onClick(v: View) {
        // Image and label of the navigation and phone rows share a handler, so either part of a
        // row reacts to a tap.
        when(v.id) {
            R.id.confirm -> clickConfirm()
            R.id.icon_back -> finishRefresh()
            R.id.navigation, R.id.navigation_text -> clickNavigation()
            R.id.phone, R.id.phone_text -> clickPhone()
            R.id.refund_account_instructions -> clickRefundAccountInstructions()
        }
    }
}
