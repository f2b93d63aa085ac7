/*
 * Shows the user's orders as a paged list, choosing each row's buttons from the order state and
 * refund flag, running a 15-minute countdown for unpaid orders and showing a nested list of
 * combination items. Pages come from MyOrderViewModel through requestList, which keeps the shared
 * orderAllList in step with the adapter. Pull-to-refresh, taps on the empty view, successful
 * cancels, activity results carrying need_refresh and "update_pay_status" bus events all reload
 * page 0. The refresh flag links the click handlers to onResume: opening another screen clears it
 * so the next resume skips one reload, and onResume then sets it back.
 */
package com.evravia.ai.me.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.global.AppHelper
import com.ai.utils.net.model.isSuccess
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentOrderAllBinding
import com.evravia.ai.databinding.ItemMyOrderAllBinding
import com.evravia.ai.databinding.ItemMyOrderInclueBinding
import com.evravia.ai.me.card.MyCardActivity
import com.evravia.ai.me.order.OrderDetailActivity
import com.evravia.ai.me.order.OrderRefundApplyActivity
import com.evravia.ai.viewmodel.MyOrderViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.evravia.middleware.model.OrderData.OrderItemData
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.*
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderAllFragment : BaseFragment() {

    private lateinit var binding: FragmentOrderAllBinding
    /**
     * Scoped to the host activity, so orderAllList is shared with any other fragment of that
     * activity using MyOrderViewModel and outlives this fragment's view.
     */
    private val viewModel: MyOrderViewModel by activityViewModels()
    /**
     * When true, onResume reloads page 0; it starts true, so the first resume does the initial
     * load.
     */
    private var refresh = true
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts. Screens opened through it reload page 0 only if they return need_refresh
     * set to true; any other result leaves the list alone.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getBooleanExtra("need_refresh", false) == true) {
                requestList(0)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is guarded because onViewCreated can run again for the same instance after
        // view recreation, while unregistering waits for onDestroy.
        initEventBus()
        initRecyclerView()
    }

    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh { requestList(0) }
            // The load-more page is one-based and requestList is zero-based, so curPage 2 fetches
            // page 1, which is appended rather than replacing the list.
            listenerLoadMore { _, curPage, _ -> requestList(curPage - 1) }
            // Fills the empty view each time it is set up: without a network connection it shows
            // the no-network image and text, otherwise the no-order ones. A tap anywhere on it
            // reloads the first page.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) {
                if (!isConnectedNetwork(it.context)) {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(it.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
                } else {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.ai.utils.R.drawable.no_order)
                    StringHelper.setText(it.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.ai.utils.R.string.no_order)
                }
                it.setOnClickListener {
                    requestList(0)
                }
            }

            (itemAnimator as? SimpleItemAnimator)?.apply {
                // Rows rebound in place, for example after a delete, are redrawn without the
                // change cross-fade.
                supportsChangeAnimations = false
                changeDuration = 0
            }

            // An adapter is created only if none is set; the cast below throws if a different
            // adapter type was installed, because per-type layout registration needs this one.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter ?: throw RuntimeException("使用的适配器不支持多样式布局")).apply {
                // Runs on every bind of an order row. Rows are recycled, so every branch below
                // sets each visibility and listener explicitly; skipping one would leave the
                // previous order's state showing.
                registerItemLayout(
                    context,
                    R.layout.item_my_order_all,
                    OrderItemData::class.java
                ) { binding: ItemMyOrderAllBinding, data, _ ->
                    binding.data = data
                    startChronometer(data.state, binding.chronometer, data.createdAt)
                    updateBottomButtonStatus(binding, data)
                    // A null snapshot, null combinations or an empty list all hide the nested
                    // section; only a non-empty list shows it.
                    data.snapshot?.combinations?.let { combinations ->
                        if (combinations.isNotEmpty()) {
                            binding.includeBg.isVisible = true
                            binding.includeTitle.isVisible = true
                            binding.includeRecycleView.isVisible = true
                            // 初始化 RecyclerView
                            binding.includeRecycleView.apply {
                                vertical()

                                // 配置 ItemAnimator
                                (itemAnimator as? SimpleItemAnimator)?.apply {
                                    supportsChangeAnimations = false
                                    changeDuration = 0
                                }
                                // 设置 Adapter
                                if (adapter == null) adapter = BaseRvMultipleDataBindingAdapter()
                                (adapter as? BaseRvMultipleDataBindingAdapter
                                    ?: throw RuntimeException("使用的适配器不支持多样式布局")).apply {
                                    registerItemLayout(
                                        context,
                                        R.layout.item_my_order_inclue,
                                        OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData::class.java
                                    ) { childBinding: ItemMyOrderInclueBinding, itemData, _ ->
                                        childBinding.data = itemData
                                    }
                                }
                                // 刷新数据
                                refreshData(combinations)
                            }
                        } else {
                            binding.includeBg.isVisible = false
                            binding.includeTitle.isVisible = false
                            binding.includeRecycleView.isVisible = false
                        }
                    }?:run {
                        binding.includeBg.isVisible = false
                        binding.includeTitle.isVisible = false
                        binding.includeRecycleView.isVisible = false
                    }
                    // Taps on the row background open the order's detail screen.
                    binding.bg.setOnClickListener {
                        clickItem(data)
                    }
                }
            }
        }
    }

    private fun updateBottomButtonStatus(
        binding: ItemMyOrderAllBinding,
        data: OrderItemData
    ) {
        // Unknown or null states fall to the else branch, which hides all three action buttons.
        when (data.state) {

            "SUCCESS", "PAID", "COMPLETED" -> {
                binding.orderNow.isVisible = false
                binding.orderCancel.isVisible = false
                // 只有包含 combinations 数据且 type = 2
                val hasType2Combination = data.snapshot
                    ?.combinations
                    ?.any { it.type == 2 } == true
                // The ticket button needs at least one combination of type 2: types [1, 2] show
                // it, while [1, 1] or a missing snapshot hide it, since "== true" turns null into
                // false.
                binding.checkTicket.isVisible =
                    hasType2Combination
                binding.checkTicket.setOnClickListener { clickCheckTicket(it) }
            }

            "PAY_ERROR","CANCELED","CLOSED" -> {
                binding.orderNow.isVisible = false
                binding.orderCancel.isVisible = false
                binding.checkTicket.isVisible = false
            }

            "PENDING_PAYMENT" -> {
                // Pay-now is hidden when AppHelper.isGoogleChannel() is true, but cancel is always
                // offered for a pending payment.
                binding.orderNow.isVisible = !AppHelper.isGoogleChannel()
                binding.orderCancel.isVisible = true
                binding.checkTicket.isVisible = false
                // Listeners capture this row's data and are replaced on each bind, so a recycled
                // row acts on the order it currently shows.
                binding.orderCancel.setOnClickListener { clickCancelOrder(it, data.id) }
                binding.orderNow.setOnClickListener { clickOrderNow(it, data) }
            }

            else -> {
                binding.orderNow.isVisible = false
                binding.orderCancel.isVisible = false
                binding.checkTicket.isVisible = false
            }
        }

        // 可删除
        binding.orderDelete.isVisible = data.delete == true
        binding.orderDelete.setOnClickListener { clickDeleteOrder(it, data.id) }

        // 1 offers a refund application, 2 opens the refund detail, and any other value, including
        // null, hides the button.
        when (data.applyRefund) {
            1 -> {
                binding.orderRefund.isVisible = true
                binding.orderRefund.text = StringHelper.getString(resources, R.string.refund_apply)
                binding.orderRefund.setOnClickListener { clickRefundApply(it, data) }
            }

            2 -> {
                binding.orderRefund.isVisible = true
                binding.orderRefund.text = StringHelper.getString(resources, R.string.refund_detail)
                binding.orderRefund.setOnClickListener { clickRefundDetail(it, data) }
            }

            else -> {
                binding.orderRefund.isVisible = false
            }
        }
    }

    /**
     * Counts down 15 minutes from the order's creation time for pending payments. Each tick
     * computes elapsed time from the wall clock against base, which is set from createdAt. For
     * example, an order created 5 min 30 s ago gives elapsed 330000 ms, totalSeconds 900 - 330 =
     * 570, then minutes 9 and seconds 30, shown as "9" and "30" without zero padding.
     */
    private fun startChronometer(state: String?, chronometer: Chronometer, date: String?) {
        if (state == "PENDING_PAYMENT") {
            var countDownBase = 15 * 60 // 15 分钟转换为秒
            // The pattern carries no zone, so createdAt is read in the device's default time zone;
            // a null date leaves dateObj null, and base then falls back to now, giving a full 15
            // minutes.
            val dateObj = date?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it) }
            chronometer.apply {
                setOnChronometerTickListener { chronometer ->
                    val elapsedMillis = System.currentTimeMillis() - chronometer.base
                    // A creation time later than the device clock gives zero or negative elapsed
                    // time, and the countdown is hidden.
                    if (elapsedMillis > 0) {
                        val totalSeconds = countDownBase - (elapsedMillis / 1000)
                        var remainingSeconds = totalSeconds
                        // Because totalSeconds starts at most 900, hours is 0 whenever the text is
                        // shown.
                        val hours = remainingSeconds / 3600
                        remainingSeconds -= hours * 3600
                        val minutes = remainingSeconds / 60
                        remainingSeconds -= minutes * 60

                        // Once the 15 minutes run out, the countdown stops and the view is removed
                        // from layout.
                        if (totalSeconds > 0) {
                            val timeString = String.format(
                                StringHelper.getString(this@OrderAllFragment.resources, R.string.min_second_format),
                                minutes.toString(),
                                remainingSeconds.toString()
                            )
                            text = String.format(
                                StringHelper.getString(this@OrderAllFragment.resources, R.string.order_least_bean_time),
                                timeString
                            )
                        } else {
                            text = ""
                            stop()
                            visibility = View.GONE
                        }
                    } else {
                        // 起始时间未到，隐藏计时
                        text = ""
                        stop()
                        visibility = View.GONE
                    }
                }
                // The listener is attached before base and start(), so the first tick already uses
                // the countdown text.
                base = dateObj?.time ?: System.currentTimeMillis()
                visibility = View.VISIBLE
                start()
            }
        } else {
            // Non-pending rows must stop the countdown, because a recycled view may still be
            // running one from an earlier pending order.
            chronometer.apply {
                stop()
                text = ""
                visibility = View.GONE
            }
        }
    }

    /**
     * A null response is treated as an empty page. Page 0 clears the shared list before appending,
     * so the list and the adapter stay in step, and refreshData appends only when page is above 0.
     */
    private fun requestList(page: Int) {
        lifecycleScope.launch {
            val data = viewModel.requestOrderAllList(page)?.data ?: emptyList()
            if (page == 0) {
                viewModel.orderAllList.clear()
            }
            viewModel.orderAllList.addAll(data)
            binding.recyclerViewInclude.recyclerView.refreshData(data, page > 0)
            // Whether this page returned any rows is passed on as the second argument.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, data.isNotEmpty())
        }
    }

    /**
     * Asks for confirmation first; the cancel request is sent only from the dialog's confirm
     * listener.
     */
    private fun clickCancelOrder(view: View, id: String?) {
        AnimUtil.clickScaleAnimation(view)
        val dialog = BaseSimpleDialog().apply {
            arguments = Bundle().apply {
                putString(
                    "title_text",
                    StringHelper.getString(this@OrderAllFragment.resources, R.string.order_cancel)
                )
            }
            setConfirmListener {
                requestCancelOrder(id)
            }
        }
        dialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    private fun clickOrderNow(view: View, data: OrderItemData) {
        AnimUtil.clickScaleAnimation(view)
        // Type 1 orders open the hotel payment dialog, filled from the snapshot's hotel and guest
        // fields; a null snapshot passes nulls for those. Other types open the generic payment
        // dialog.
        if (data.type == 1) {
            JumpDialog.jumpPayHotelDialog(
                childFragmentManager,
                data.type.toString(),
                data.createdAt,
                data.id,
                data.snapshot?.discountPrice,
                data.snapshot?.hotelId,
                data.snapshot?.roomId,
                data.snapshot?.roomNum,
                data.snapshot?.checkInTime,
                data.snapshot?.checkOutTime,
                data.snapshot?.guestName,
                data.snapshot?.countryCode,
                data.snapshot?.guestMobile,
                data.snapshot?.guestMessage,
                data.snapshot?.ratePlanId
            )
        } else {
            JumpDialog.jumpPayDialog(
                childFragmentManager,
                data.snapshot?.discountPrice,
                data.createdAt,
                data.skuId,
                data.quantity,
                data.id,
            )
        }
    }

    private fun clickCheckTicket(view: View) {
        AnimUtil.clickScaleAnimation(view)
        val intent = Intent(requireContext(), MyCardActivity::class.java)
        startActivity(intent)
        // Skips the reload on the next resume; this screen is started without the launcher, so no
        // result can ask for a refresh.
        updateRefresh()
    }

    private fun clickDeleteOrder(view: View, id: String?) {
        AnimUtil.clickScaleAnimation(view)
        val dialog = BaseSimpleDialog().apply {
            arguments = Bundle().apply {
                putString(
                    "title_text",
                    StringHelper.getString(this@OrderAllFragment.resources, R.string.order_delete)
                )
            }
            setConfirmListener {
                requestDeleteOrder(id)
            }
        }
        dialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    /**
     * On success the order is removed locally without refetching: the first entry whose id matches
     * is dropped and the adapter gets the whole list again. If no entry matches, the toast still
     * shows and the list is left as it is.
     */
    private fun requestDeleteOrder(id: String?) {
        lifecycleScope.launch {
            val data = viewModel.requestOrderDelete(id)
            if (data != null && data.isSuccess()) {
                toast(StringHelper.getString(resources, com.tugugu.www.R.string.toast_delete))
                // 通知删除适配器状态
                val indexToRemove = viewModel.orderAllList.indexOfFirst { it.id == id }
                if (indexToRemove != -1) {
                    viewModel.orderAllList.removeAt(indexToRemove)
                    // 更新 RecyclerView
                    binding.recyclerViewInclude.recyclerView.refreshData(viewModel.orderAllList)
                }
            }
        }
    }

    private fun requestCancelOrder(id: String?) {
        lifecycleScope.launch {
            // Any non-null response counts here and triggers the toast and a full reload of page
            // 0.
            val data = viewModel.requestCancelOrder(id)
            if (data != null) {
                toast(StringHelper.getString(resources, R.string.toast_cancel))
                // 通知刷新列表
                requestList(0)
            }
        }
    }

    private fun clickRefundApply(view: View, data: OrderItemData) {
        AnimUtil.clickScaleAnimation(view)
        // Started through activityLauncher, so a need_refresh result reloads the list even though
        // this resume's automatic reload is skipped.
        OrderRefundApplyActivity.launchActivity(activityLauncher, requireContext(), data.id)
        updateRefresh()
    }

    private fun clickRefundDetail(view: View, data: OrderItemData) {
        AnimUtil.clickScaleAnimation(view)
        // Type 1 orders go to the hotel refund detail and others to the product one, both through
        // activityLauncher.
        if (data.type == 1) {
            JumpActivity.jumpOrderRefundDetailHotelActivity(
                data.id,
                requireContext(),
                activityLauncher
            )
        } else {
            JumpActivity.jumpOrderRefundDetailProductActivity(
                data.id,
                requireContext(),
                activityLauncher
            )
        }
        updateRefresh()
    }

    private fun clickItem(data: OrderItemData) {
        // Type 1 orders open the hotel detail; other types pass the whole order item to
        // OrderDetailActivity.
        if (data.type == 1) {
            JumpActivity.jumpOrderHotelDetailActivity(
                data.id,
                requireContext(),
                activityLauncher
            )
        } else {
            OrderDetailActivity.launchActivity(activityLauncher, requireContext(), data)
        }
        updateRefresh()
    }

    private fun updateRefresh() {
        refresh = false
    }

    /**
     * Reloads unless a click handler cleared the flag just before leaving, then sets it back so
     * only that one resume is skipped.
     */
    override fun onResume() {
        super.onResume()
        if (refresh) requestList(0)
        refresh = true
    }

    /**
     * With an Any? parameter this subscriber receives every event posted on the default bus, on
     * the main thread. Only a HashMap whose "type" is "update_pay_status" triggers a reload, and
     * runCatching keeps any exception inside from reaching the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(any: Any?) {
        runCatching {
            if (any == null) return@runCatching
            if (any is HashMap<*, *> && any["type"] == "update_pay_status") {
                requestList(0)
            }
        }
    }

    /**
     * Unregistering here rather than with the view keeps one registration for the fragment's whole
     * life, across view recreation.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
