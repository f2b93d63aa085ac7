/*
 * Shows the user's cancelled orders as a paged list, loading pages from the activity-scoped
 * MyOrderViewModel inside lifecycle coroutines. initRecyclerView runs once the view exists and
 * wires refresh, load-more, the empty layout and one row layout into a multi-layout adapter. The
 * first load happens in onResume, and every resume reloads from page 0. Each row may hold a nested
 * list of snapshot combinations. Deleting a row asks for confirmation first, then reloads the
 * list. Tapping a row opens one of two detail screens, chosen by the order type.
 */
package com.evravia.ai.me.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.net.model.isSuccess
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentOrderCancelBinding
import com.evravia.ai.databinding.ItemMyOrderCancelBinding
import com.evravia.ai.databinding.ItemMyOrderInclueBinding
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

class OrderCancelFragment : BaseFragment() {

    /**
     * Set in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: FragmentOrderCancelBinding
    /**
     * Scoped to the hosting activity, so any fragment of that activity that asks for
     * MyOrderViewModel gets this same instance.
     */
    private val viewModel by activityViewModels<MyOrderViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This only configures the list. No request is sent here; onResume triggers the first
        // load.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            // False is passed here, but the refresh listener below is still registered.
            this.enablePullToRefresh(false)
            this.enableLoadMore()
            // Page 0 makes requestList replace the whole list rather than append to it.
            this.listenerRefresh { requestList(0) }
            // The load-more callback passes page - 1 as the request argument, while refresh
            // paths pass 0; requestList treats any value above 0 as an append.
            this.listenerLoadMore { _, page, _ -> requestList(page - 1) }
            // The empty view picks its image and text from connectivity at the moment the callback
            // runs. Tapping that view retries from page 0.
            this.registerEmptyLayout(
                binding.recyclerViewInclude.recyclerView,
                R.layout.base_layout_error
            ) {
                if (!it.context.isConnectedNetwork()) {
                    it.findViewById<ImageView>(R.id.error_image)
                        .setImageResource(R.drawable.no_network)
                    StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_network)
                } else {
                    it.findViewById<ImageView>(R.id.error_image)
                        .setImageResource(R.drawable.no_order)
                    StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_order)
                }
                it.setOnClickListener {
                    requestList(0)
                }
            }
            // Binds one cancelled-order row. The delete button is hidden when type equals 1, and
            // every other type shows it.
            val onBind: (ItemMyOrderCancelBinding, OrderData.OrderItemData, Int) -> Unit =
                { viewItemBinding, itemData, position ->
                    viewItemBinding.data = itemData

                    viewItemBinding.orderDelete.visibility = if (itemData.type == 1) View.GONE else View.VISIBLE
                    viewItemBinding.orderDelete.setOnClickListener {
                        clickDeleteOrder(itemData.id)
                    }
                    if (!itemData.snapshot?.combinations.isNullOrEmpty()) {
                        // The nested section appears only when combinations is non-empty. A null
                        // snapshot or a null list is treated as empty.
                        viewItemBinding.includeBg.visibility = View.VISIBLE
                        viewItemBinding.includeTitle.visibility = View.VISIBLE
                        viewItemBinding.includeRecycleView.visibility = View.VISIBLE
                        viewItemBinding.includeRecycleView.apply {
                            vertical()
                            // Turning off change animations stops the nested rows from
                            // cross-fading each time the outer row is rebound.
                            if (this.itemAnimator is SimpleItemAnimator) {
                                (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                                (this.itemAnimator as SimpleItemAnimator).changeDuration = 0
                            }

                            // Recycled rows keep their nested adapter, so a new adapter is created
                            // only when none is attached yet.
                            if (this.adapter == null) {
                                this.adapter = BaseRvMultipleDataBindingAdapter()
                            }
                            if (this.adapter is BaseRvMultipleDataBindingAdapter) {
                                (this.adapter as BaseRvMultipleDataBindingAdapter?)?.registerItemLayout(
                                    context,
                                    R.layout.item_my_order_inclue,
                                    OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData::class.java
                                ) { includeItemBinding: ItemMyOrderInclueBinding,
                                    includeItemData: OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData,
                                    includePosition: Int ->
                                    includeItemBinding.data = includeItemData
                                }
                            } else {
                                throw RuntimeException("使用的适配器不支持多样式布局")
                            }
                            // Fills the nested list with this row's combinations.
                            refreshData(itemData.snapshot?.combinations ?: emptyList())
                        }
                    } else {
                        // Hiding all three views matters because a recycled row may still show the
                        // section from an earlier item.
                        viewItemBinding.includeBg.visibility = View.GONE
                        viewItemBinding.includeTitle.visibility = View.GONE
                        viewItemBinding.includeRecycleView.visibility = View.GONE
                    }

                    viewItemBinding.bg.setOnClickListener {
                        // Only the row background is clickable for navigation. The delete button
                        // has its own listener.
                        clickItem(itemData)
                    }
                }

            // Change animations are disabled on the outer list for the same reason as on the
            // nested list.
            if (this.itemAnimator is SimpleItemAnimator) {
                (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                (this.itemAnimator as SimpleItemAnimator).changeDuration = 0
            }

            // The multi-layout adapter picks a layout by data class, so OrderItemData items are
            // drawn with item_my_order_cancel.
            if (this.adapter == null) {
                this.adapter = BaseRvMultipleDataBindingAdapter()
            }
            if (this.adapter is BaseRvMultipleDataBindingAdapter) {
                (this.adapter as BaseRvMultipleDataBindingAdapter?)?.registerItemLayout(
                    context,
                    R.layout.item_my_order_cancel, OrderData.OrderItemData::class.java,
                    onBind
                )
            } else {
                throw RuntimeException("使用的适配器不支持多样式布局")
            }
        }
    }

    /**
     * A page above 0 appends and 0 replaces. For example, load-more reporting page 3 calls
     * requestList(2), which appends. A null response or null data becomes an empty list, and on
     * page 0 that empties the list.
     */
    private fun requestList(page: Int) {
        // This runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            val data = viewModel.requestOrderCancelList(page)?.data ?: emptyList()
            binding.recyclerViewInclude.recyclerView.refreshData(data, page > 0)
            // The second argument is true only when this request returned at least one row.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, data.isNotEmpty())
        }
    }

    private fun clickDeleteOrder(id: String?) {
        // The dialog gets its title through the "title_text" argument. Deletion runs only from the
        // confirm listener.
        val baseSimpleDialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString(
            "title_text",
            StringHelper.getString(this.resources, R.string.order_delete)
        )
        baseSimpleDialog.arguments = bundle
        baseSimpleDialog.setConfirmListener {
            requestDeleteOrder(id)
        }
        // Using childFragmentManager ties the dialog to this fragment.
        baseSimpleDialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    private fun requestDeleteOrder(id: String?) {
        lifecycleScope.launch {
            val deleteOrderData = viewModel.requestOrderDelete(id)
            // On a null or unsuccessful result nothing is shown and the list stays as it is.
            if (deleteOrderData != null && deleteOrderData.isSuccess()) {
                toast(StringHelper.getString(this@OrderCancelFragment.resources, R.string.toast_delete))
                // Reloading from page 0 removes the deleted row and resets paging.
                requestList(0)
            }
        }
    }

    private fun clickItem(itemData: OrderData.OrderItemData) {
        // type 1 marks a hotel order
        if (itemData.type != 1) {
            // Every type value other than 1 opens the general order detail.
            JumpActivity.jumpOrderDetailActivity(itemData.id)
        } else {
            JumpActivity.jumpOrderHotelDetailActivity(itemData.id)
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a detail screen reloads the first page, which drops any pages appended
        // earlier.
        requestList(0)
    }
}
