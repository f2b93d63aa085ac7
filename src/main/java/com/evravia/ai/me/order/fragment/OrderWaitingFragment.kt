/*
 * Shows a paged list of orders fetched through the activity-shared MyOrderViewModel, with a
 * payment countdown, a cancel button, a pay button and a tap-through to details on each row.
 * requestList is the single loading path: pull-to-refresh, load-more, the empty-layout tap,
 * onResume, a successful cancel, an activity result flagged need_refresh and an
 * "update_pay_status" EventBus map all lead to it. The refresh flag is shared between clickItem
 * and onResume so that coming back from a detail screen skips the automatic reload. The detail
 * screen's result decides instead.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.global.AppHelper
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentOrderWaitingBinding
import com.evravia.ai.databinding.ItemMyOrderInclueBinding
import com.evravia.ai.databinding.ItemMyOrderWaitingBinding
import com.evravia.ai.me.order.OrderDetailActivity
import com.evravia.ai.viewmodel.MyOrderViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.evravia.middleware.model.OrderData
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.supportItem
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.HashMap

class OrderWaitingFragment : BaseFragment() {

    private lateinit var binding: FragmentOrderWaitingBinding

    /**
     * Scoped to the host activity, so this instance is shared with anything else in that activity
     * that uses MyOrderViewModel.
     */
    private val viewModel: MyOrderViewModel by activityViewModels()
    /**
     * When true, onResume reloads page 0. clickItem clears it just before leaving, and onResume
     * sets it back to true after each check.
     */
    private var refresh = true

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created. Reloads only when the returned Intent carries need_refresh=true; a
     * missing Intent or extra counts as false.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val needRefresh = result.data?.getBooleanExtra("need_refresh", false) ?: false
            if (needRefresh) {
                requestList(0)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOrderWaitingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEventBus()
        initRecyclerView()
    }

    /**
     * onViewCreated can run again for the same fragment instance when its view is recreated, and
     * EventBus rejects a second register of the same subscriber, hence the guard.
     */
    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh {
                requestList(0)
            }
            // The page value from the listener is reduced by one before requesting, so request
            // pages sit one below the listener's numbering and page 0 stays reserved for a full
            // reload.
            listenerLoadMore { _, page, _ ->
                requestList(page.toInt() - 1)
            }
            // Picks the content when the list is empty: with no network it shows the no-network
            // image and text, otherwise the no-order pair. Tapping the layout reloads page 0.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) {
                val context = it.context
                if (!context.isConnectedNetwork()) {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(
                        it.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                        com.tugugu.www.R.string.no_network
                    )
                } else {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.ai.utils.R.drawable.no_order)
                    StringHelper.setText(
                        it.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                        com.ai.utils.R.string.no_order
                    )
                }
                it.setOnClickListener {
                    requestList(0)
                }
            }
            // Every branch below sets visibility explicitly, so a row bound earlier with other
            // data does not keep stale views or a running countdown.
            supportItem<ItemMyOrderWaitingBinding, OrderData.OrderItemData>(R.layout.item_my_order_waiting) { binding, data, _ ->
                binding.data = data
                startChronometer(data.state, binding.chronometer, data.createdAt)
                binding.orderCancel.setOnClickListener {
                    clickCancelOrder(data.id)
                }
                // The pay button is hidden only on the Google channel.
                binding.orderNow.visibility = if (AppHelper.isGoogleChannel().not()) View.VISIBLE else View.GONE
                binding.orderNow.setOnClickListener {
                    clickOrderNow(data)
                }
                // The nested list of combinations is shown only when the snapshot has a non-empty
                // list; a null snapshot or null list hides all three views.
                val combinationList = data.snapshot?.combinations
                if (!combinationList.isNullOrEmpty()) {
                    binding.includeBg.visibility = View.VISIBLE
                    binding.includeTitle.visibility = View.VISIBLE
                    binding.includeRecycleView.visibility = View.VISIBLE
                    binding.includeRecycleView.apply {
                        vertical()
                        supportItem<ItemMyOrderInclueBinding, OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData>(
                            R.layout.item_my_order_inclue
                        ) { binding, combinationData, _ ->
                            binding.data = combinationData
                        }
                    }
                    binding.includeRecycleView.refreshData(data.snapshot?.combinations ?: listOf())
                } else {
                    binding.includeBg.visibility = View.GONE
                    binding.includeTitle.visibility = View.GONE
                    binding.includeRecycleView.visibility = View.GONE
                }

                binding.bg.setOnClickListener {
                    clickItem(data)
                }
            }
        }
    }

    private fun requestList(page: Int) {
        lifecycleScope.launch {
            // A null response or null data becomes an empty list. Page 0 and later pages are told
            // apart by the page > 0 argument.
            val data = viewModel.requestOrderWaitingList(page)
            val items = data?.data ?: listOf()
            binding.recyclerViewInclude.recyclerView.refreshData(items, page > 0)
            // An empty result passes false as the second argument, so the list is told no items
            // came back.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, items.isNotEmpty())
        }
    }

    private fun clickCancelOrder(id: String?) {
        val dialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text", StringHelper.getString(resources, R.string.order_cancel))
        dialog.arguments = bundle
        dialog.setConfirmListener {
            requestCancelOrder(id)
        }
        dialog.show(childFragmentManager, BaseSimpleDialog::class.simpleName)
    }

    private fun clickOrderNow(data: OrderData.OrderItemData) {
        // Type 1 orders go to the hotel payment dialog with the stay details from the snapshot.
        // Every other type, including a null type, uses the generic payment dialog.
        if (data.type != 1) {
            JumpDialog.jumpPayDialog(
                childFragmentManager,
                data.snapshot?.discountPrice,
                data.createdAt,
                data.skuId,
                data.quantity,
                data.id
            )
        }else{
            JumpDialog.jumpPayHotelDialog(
                childFragmentManager,
                type = data.type.toString(),
                orderId = data.id,
                price = data.snapshot?.discountPrice,
                createdAt = data.createdAt,
                hotelId = data.snapshot?.hotelId,
                roomId = data.snapshot?.roomId,
                roomNum = data.snapshot?.roomNum,
                startDate = data.snapshot?.checkInTime,
                endDate = data.snapshot?.checkOutTime,
                guestName = data.snapshot?.guestName,
                countryCode = data.snapshot?.countryCode,
                mobile = data.snapshot?.guestMobile,
                message = data.snapshot?.guestMessage,
                ratePlanId = data.snapshot?.ratePlanId,
            )
        }
    }

    private fun requestCancelOrder(id: String?) {
        lifecycleScope.launch {
            // A null result leaves the list untouched and shows nothing. Any non-null result shows
            // the toast and reloads page 0.
            val result = viewModel.requestCancelOrder(id)
            result?.also {
                toast(StringHelper.getString(resources, R.string.toast_cancel))
                requestList(0)
            }
        }
    }

    // Shows the remaining payment time, counting down countDownBase seconds from the order's creation time
    private fun startChronometer(
        state: String?,
        chronometer: Chronometer,
        date: String?,
        countDownBase: Long = 900
    ) {
        // Only PENDING_PAYMENT orders count down; every other state stops, clears and hides the
        // chronometer.
        if (state == "PENDING_PAYMENT") {
            // The pattern has no zone, so the text is read in the device's default time zone. Text
            // that does not match makes parse throw.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // A null creation time falls back to now, which shows the full countDownBase (15
            // minutes at the default of 900).
            val startDate = date?.run {
                dateFormat.parse(this)?.time
            } ?: System.currentTimeMillis()
            chronometer.setOnChronometerTickListener {
                val currentTime = System.currentTimeMillis()
                // base holds the creation time in epoch milliseconds, matching
                // System.currentTimeMillis here. A creation time at or after now hides the
                // chronometer.
                val diffTime = currentTime - it.base
                if (diffTime <= 0) {
                    chronometer.text = ""
                    chronometer.stop()
                    chronometer.visibility = View.GONE
                    return@setOnChronometerTickListener
                }
                // Example: an order created 630 000 ms ago gives 630 s elapsed and 900 - 630 = 270
                // s left, so hour 0, minute 4, second 30. Only minute and second are shown, and
                // hour stays 0 while countDownBase is below 3600.
                val surplusSecond = countDownBase - diffTime.div(1000)
                val hour = surplusSecond.div(60 * 60)
                val minute = (surplusSecond - hour * 60 * 60).div(60)
                val second = surplusSecond - hour * 60 * 60 - minute * 60
                // Once the time is used up the chronometer hides itself and stops ticking.
                if (surplusSecond <= 0) {
                    chronometer.text = ""
                    chronometer.stop()
                    chronometer.visibility = View.GONE
                    return@setOnChronometerTickListener
                }
                // The minute and second are formatted first, then placed inside the outer message.
                val formatBean = String.format(StringHelper.getString(resources, R.string.min_second_format), "$minute", "$second")
                val formatString = String.format(StringHelper.getString(resources, R.string.order_least_bean_time), formatBean)
                chronometer.text = formatString
            }
            chronometer.base = startDate
            chronometer.visibility = View.VISIBLE
            chronometer.start()
        } else {
            chronometer.stop()
            chronometer.text = ""
            chronometer.visibility = View.GONE
        }
    }

    private fun clickItem(data: OrderData.OrderItemData) {
        if (data.type != 1) {
            // Both screens are opened through activityLauncher, so their need_refresh result
            // decides whether the list reloads.
            OrderDetailActivity.launchActivity(activityLauncher, requireContext(), data)
        } else {
            JumpActivity.jumpOrderHotelDetailActivity(data.id, requireContext(),activityLauncher)
        }
        // Keeps the following onResume from reloading, leaving the reload to the launcher
        // callback.
        updateRefresh()
    }

    private fun updateRefresh(){
        refresh = false
    }

    override fun onResume() {
        super.onResume()
        if (refresh) requestList(0)
        refresh = true
    }

    /**
     * The Any? parameter makes this subscriber receive every event type posted to the default bus,
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: Any?) {
        data ?: return
        runCatching {
            // Only HashMap events are handled. A non-String "type" value throws on the cast and
            // runCatching swallows it, so only "update_pay_status" reloads the list.
            if (data !is HashMap<*, *>) return@runCatching
            if (data["type"] as String? == "update_pay_status") requestList(0)
        }
    }

    override fun onDestroy() {
        // Unregistered in onDestroy rather than with the view, so the subscription lasts for the
        // whole fragment instance.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
