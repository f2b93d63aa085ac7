/*
 * Shows finished orders in a paged list backed by a MyOrderViewModel scoped to the host activity,
 * so its orderFinishList mirrors the rows on screen. Every load goes through requestList: the
 * refresh and load-more callbacks, the empty view, results from launched pages and onResume all
 * call it, and page 0 means a full reload. Each bound row picks its nested item list and bottom
 * buttons from the order's fields. Leaving for another page clears the refresh flag so the next
 * onResume skips one reload, while a result carrying need_refresh reloads instead.
 */
package com.evravia.ai.me.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.ai.utils.net.model.isSuccess
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentOrderFinishBinding
import com.evravia.ai.databinding.ItemMyOrderFinishlBinding
import com.evravia.ai.databinding.ItemMyOrderInclueBinding
import com.evravia.ai.me.card.MyCardActivity
import com.evravia.ai.me.order.OrderDetailActivity
import com.evravia.ai.me.order.OrderRefundApplyActivity
import com.evravia.ai.viewmodel.MyOrderViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.model.OrderData
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class OrderFinishFragment : BaseFragment() {

    private lateinit var binding: FragmentOrderFinishBinding
    /**
     * Shared with the host activity, so the cached orderFinishList outlives this fragment's view
     * and stays in step with what the adapter shows.
     */
    private val viewModel: MyOrderViewModel by activityViewModels()

    // Set to false when leaving for another page so the next onResume skips one reload
    private var refresh = true

    /**
     * The list reloads from page 0 only when the returned intent carries need_refresh set to true;
     * a result with no intent or no such extra changes nothing.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("need_refresh", false) == true) {
                requestList(0)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOrderFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh {
                requestList(0)
            }
            // The page value from the load-more callback is lowered by one before the request, so
            // a callback page of 2 asks the view model for page 1.
            listenerLoadMore { _, page, _ ->
                requestList(page.toInt() - 1)
            }
            // The empty view picks its image and text by connectivity: no network shows the
            // no_network pair, otherwise the no_order pair. Tapping it reloads from page 0.
            registerEmptyLayout(
                binding.recyclerViewInclude.recyclerView,
                com.tugugu.www.R.layout.base_layout_error
            ) { view ->
                val context = view.context
                if (!context.isConnectedNetwork()) {
                    view.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(
                        view.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                        com.tugugu.www.R.string.no_network
                    )
                } else {
                    view.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.ai.utils.R.drawable.no_order)
                    StringHelper.setText(
                        view.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                        com.ai.utils.R.string.no_order
                    )
                }
                view.setOnClickListener {
                    requestList(0)
                }
            }
            // Change animations are turned off and given zero duration so rows rebound by
            // refreshData are redrawn in place rather than animated.
            itemAnimator.apply {
                if (this is SimpleItemAnimator) {
                    supportsChangeAnimations = false
                    changeDuration = 0
                }
            }
            // An adapter is created only when none is set; if another adapter type is present, the
            // safe cast below yields null and the bind setup throws.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)
                ?.registerItemLayout<OrderData.OrderItemData, ItemMyOrderFinishlBinding>(
                    context,
                    R.layout.item_my_order_finishl
                ) { itemBinding, itemData, _ ->
                    itemBinding.data = itemData
                    updateBottomButtonStatus(itemBinding, itemData)
                    // Rows are recycled, so every branch below sets visibility both ways;
                    // otherwise a row could keep showing a previous order's combinations.
                    val combinations = itemData.snapshot?.combinations
                    if (!combinations.isNullOrEmpty()) {
                        itemBinding.includeBg.isVisible = true
                        itemBinding.includeTitle.isVisible = true
                        itemBinding.includeRecycleView.isVisible = true
                        itemBinding.includeRecycleView.vertical()
                        itemBinding.includeRecycleView.itemAnimator.apply {
                            if (this is SimpleItemAnimator) {
                                supportsChangeAnimations = false
                                changeDuration = 0
                            }
                        }
                        // Each row holds its own nested list; its adapter is kept across rebinds
                        // and only created on first use, then refilled with this order's
                        // combinations.
                        if (itemBinding.includeRecycleView.adapter == null) {
                            itemBinding.includeRecycleView.adapter =
                                BaseRvMultipleDataBindingAdapter()
                        }
                        (itemBinding.includeRecycleView.adapter as? BaseRvMultipleDataBindingAdapter)
                            ?.registerItemLayout<OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData, ItemMyOrderInclueBinding>(
                                itemBinding.includeRecycleView.context,
                                R.layout.item_my_order_inclue
                            ) { includeBinding, includeData, _ ->
                                includeBinding.data = includeData
                            }
                            ?: throw RuntimeException("使用的适配器不支持多样式布局")
                        itemBinding.includeRecycleView.refreshData(combinations)
                    } else {
                        itemBinding.includeBg.isVisible = false
                        itemBinding.includeTitle.isVisible = false
                        itemBinding.includeRecycleView.isVisible = false
                    }
                    // The click listener is set on each bind so it captures the order now shown,
                    // not one from an earlier bind of the recycled row.
                    itemBinding.bg.setOnClickListener {
                        clickItem(itemData)
                    }
                } ?: throw RuntimeException("使用的适配器不支持多样式布局")
        }
    }

    /**
     * Check ticket shows only when some combination has type 2, and delete only when delete is
     * exactly true, so null hides it. applyRefund 1 shows the apply button, 2 shows the detail
     * button, and any other value, null included, hides it.
     */
    private fun updateBottomButtonStatus(
        binding: ItemMyOrderFinishlBinding,
        data: OrderData.OrderItemData
    ) {
        binding.checkTicket.isVisible =
            data.snapshot?.combinations?.find { it.type == 2 } != null
        binding.orderDelete.isVisible = data.delete == true
        // Listeners are replaced on every bind so each button acts on the order currently in the
        // row.
        binding.checkTicket.setOnClickListener {
            clickCheckTicket(it)
        }
        binding.orderDelete.setOnClickListener {
            clickDeleteOrder(it, data.id)
        }
        when (data.applyRefund) {
            1 -> {
                binding.orderRefund.isVisible = true
                binding.orderRefund.text =
                    StringHelper.getString(resources, R.string.refund_apply)
                binding.orderRefund.setOnClickListener {
                    clickRefundApply(it, data)
                }
            }

            2 -> {
                binding.orderRefund.isVisible = true
                binding.orderRefund.text =
                    StringHelper.getString(resources, R.string.refund_detail)
                binding.orderRefund.setOnClickListener {
                    clickRefundDetail(it, data)
                }
            }

            else -> {
                binding.orderRefund.isVisible = false
            }
        }
    }

    /**
     * A null response or null data becomes an empty list. Page 0 clears the cached list before
     * adding, so a reload replaces it; later pages add to it. The adapter gets true as its second
     * flag for every page after the first, and finishRefreshOrLoadMore gets false as its second
     * flag when a page comes back empty.
     */
    private fun requestList(page: Int) {
        lifecycleScope.launch {
            val orderList = viewModel.requestOrderFinishList(page)?.data ?: mutableListOf()
            if (page == 0) {
                viewModel.orderFinishList.clear()
            }
            viewModel.orderFinishList.addAll(orderList)
            binding.recyclerViewInclude.recyclerView.refreshData(orderList, page > 0)
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, orderList.isNotEmpty())
        }
    }

    private fun clickCheckTicket(view: View) {
        AnimUtil.clickScaleAnimation(view)
        startActivity(
            Intent(requireContext(), MyCardActivity::class.java)
        )
        // Clears the flag so coming back from the card page skips the reload in onResume. This
        // page is started without the launcher, so no need_refresh result can come back from it.
        updateRefresh()
    }

    private fun clickDeleteOrder(view: View, id: String?) {
        AnimUtil.clickScaleAnimation(view)
        // The title reaches the dialog through its arguments under the title_text key; the delete
        // request is sent only when the user confirms.
        val dialog = BaseSimpleDialog()
        val args = Bundle()
        args.putString(
            "title_text",
            StringHelper.getString(resources, R.string.order_delete)
        )
        dialog.arguments = args
        dialog.setConfirmListener {
            requestDeleteOrder(id)
        }
        dialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    private fun clickRefundApply(view: View, data: OrderData.OrderItemData) {
        AnimUtil.clickScaleAnimation(view)
        // Started through the launcher so a need_refresh result reloads the list; updateRefresh
        // stops onResume from reloading it a second time.
        OrderRefundApplyActivity.launchActivity(
            activityLauncher,
            requireContext(),
            data.id
        )
        updateRefresh()
    }

    private fun clickRefundDetail(view: View, data: OrderData.OrderItemData) {
        AnimUtil.clickScaleAnimation(view)
        // Type 1 orders open the hotel refund detail; every other type opens the product refund
        // detail.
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

    /**
     * Only a successful result changes anything. The first cached order with a matching id is
     * removed and the whole cached list is pushed back to the adapter; if no order matches,
     * neither list nor view changes.
     */
    private fun requestDeleteOrder(id: String?) {
        lifecycleScope.launch {
            val result = viewModel.requestOrderDelete(id)
            if (result?.isSuccess() == true) {
                toast(
                    StringHelper.getString(resources, com.tugugu.www.R.string.toast_delete)
                )
                viewModel.orderFinishList.also {
                    val index = it.indexOfFirst { item ->
                        id == item.id
                    }
                    if (index != -1) {
                        it.removeAt(index)
                        binding.recyclerViewInclude.recyclerView.refreshData(it)
                    }
                }
            }
        }
    }

    private fun clickItem(data: OrderData.OrderItemData) {
        // Type 1 orders open the hotel detail page; all other types open OrderDetailActivity with
        // the whole order. Both go through the launcher so a need_refresh result reloads.
        if (data.type == 1) {
            JumpActivity.jumpOrderHotelDetailActivity(data.id, requireContext(), activityLauncher)
        } else {
            OrderDetailActivity.launchActivity(activityLauncher, requireContext(), data)
        }
        updateRefresh()
    }

    private fun updateRefresh() {
        refresh = false
    }

    /**
     * Because refresh starts true, the first resume loads page 0. After a row or button opens
     * another page, the flag is false, so that return skips the reload; the flag is then set true,
     * so only one resume is ever skipped and a later resume reloads again.
     */
    override fun onResume() {
        super.onResume()
        if (refresh) {
            requestList(0)
        }
        refresh = true
    }
}
