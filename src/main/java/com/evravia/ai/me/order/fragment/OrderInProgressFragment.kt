/*
 * Shows the user's in-progress orders in a paged RecyclerView. Each row is bound by a multi-layout
 * data-binding adapter, and a row can hold a nested list of snapshot combinations. Pages are
 * fetched through the activity-scoped MyOrderViewModel, which also keeps the accumulated list, so
 * a delete can remove one row and rebind. Row actions (delete, refund apply, refund detail, item
 * detail) open screens through one shared result launcher, and a "need_refresh" result reloads
 * page 0. The refresh flag lets onResume reload page 0 except on the resume right after one of
 * those launches.
 */
package com.evravia.ai.me.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.net.model.isSuccess
import com.evravia.ai.databinding.FragmentOrderInProgressBinding
import com.evravia.ai.databinding.ItemMyOrderInProgressBinding
import com.evravia.ai.databinding.ItemMyOrderInclueBinding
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

/**
 * 进行中的订单
 */
class OrderInProgressFragment : BaseFragment() {

    private lateinit var binding: FragmentOrderInProgressBinding
    /**
     * Scoped to the host activity, so orderInProgressList lives in the activity's view model
     * rather than in this fragment's view.
     */
    private val viewModel: MyOrderViewModel by activityViewModels()

    // onResume 时是否刷新列表
    private var refresh: Boolean = true

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * fragment is created, as registerForActivityResult requires; every screen opened from this
     * fragment reports back here.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 返回结果要求刷新时重新请求列表
            if (it.data?.getBooleanExtra("need_refresh", false) == true) {
                // Page 0 is the first page in requestList, so this clears and replaces the list
                // rather than appending.
                requestList(0)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentOrderInProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            // 设置 RecyclerView
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh { requestList(0) }
            // The listener's page is shifted down by one for requestList; for example, listener
            // page 2 requests index 1, and only index 0 clears the list.
            listenerLoadMore { _, page, _ -> requestList(page - 1) }
            // 设置 空数据布局
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) {
                // Connectivity is checked each time the empty layout is configured, choosing the
                // no-network art and text when offline and the no-order art and text otherwise.
                if(!it.context.isConnectedNetwork()){
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(it.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
                } else {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.ai.utils.R.drawable.no_order)
                    StringHelper.setText(it.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.ai.utils.R.string.no_order)
                }
                // Tapping the empty or error view retries from the first page.
                it.setOnClickListener {
                    requestList(0)
                }
            }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // Turning off change animations means a row rebinding in place is redrawn without
                // a cross-fade.
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            // registerItemLayout exists only on BaseRvMultipleDataBindingAdapter, and the elvis
            // throw below fires if the adapter is any other type.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                context,
                com.evravia.ai.R.layout.item_my_order_in_progress,
                OrderData.OrderItemData::class.java
            ) { binding: ItemMyOrderInProgressBinding, data: OrderData.OrderItemData, _: Int ->
                binding.data = data

                updateBottomButtonStatus(binding, data)
                // The nested section appears only when the snapshot has at least one combination;
                // a null snapshot or an empty list hides it. Both branches set visibility, so a
                // recycled row never keeps another order's state.
                if(data.snapshot?.combinations?.isNotEmpty() == true) {
                    binding.includeBg.isVisible = true
                    binding.includeTitle.isVisible = true
                    binding.includeRecycleView.isVisible = true
                    binding.includeRecycleView.apply {
                        vertical()
                        (itemAnimator as? SimpleItemAnimator)?.apply {
                            supportsChangeAnimations = false
                            changeDuration = 0L
                        }
                        // The inner adapter is created once per row view, but its item layout is
                        // registered again on every bind of that row.
                        if (adapter == null) {
                            adapter = BaseRvMultipleDataBindingAdapter()
                        }
                        (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                            context,
                            com.evravia.ai.R.layout.item_my_order_inclue,
                            OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData::class.java
                        ) { sonBinding: ItemMyOrderInclueBinding, sonData: OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData, _: Int ->
                            sonBinding.data = sonData
                        } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
                    }
                    binding.includeRecycleView.refreshData(data.snapshot?.combinations ?: listOf())
                } else {
                    binding.includeBg.isVisible = false
                    binding.includeTitle.isVisible = false
                    binding.includeRecycleView.isVisible = false
                }
                // The click goes on the row background, and the listener captures this bind's
                // data, so a recycled row opens the order it currently shows.
                binding.bg.setOnClickListener {
                    clickItem(data)
                }
            } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
        }
    }

    /**
     * 处理底部按钮状态
     */
    private fun updateBottomButtonStatus(binding: ItemMyOrderInProgressBinding, data: OrderData.OrderItemData) {
        // 处理删除按钮
        binding.orderDelete.isVisible = data.delete == true
        // The listener is set even when the button is hidden, and it captures this order's id,
        // which may be null.
        binding.orderDelete.setOnClickListener { clickDeleteOrder(it, data.id) }

        // 处理退款按钮：1 申请退款，2 退款详情
        when (data.applyRefund) {
            // applyRefund 1 shows the apply button, 2 shows the detail button, and any other
            // value, including null, hides it.
            1 -> {
                binding.orderRefund.isVisible = true
                // Text and listener are set on every bind because the same button view is reused
                // across orders.
                binding.orderRefund.text = StringHelper.getString(this@OrderInProgressFragment.resources, com.evravia.ai.R.string.refund_apply)
                binding.orderRefund.setOnClickListener { clickRefundApply(it, data) }
            }

            2 -> {
                binding.orderRefund.isVisible = true
                binding.orderRefund.text = StringHelper.getString(this@OrderInProgressFragment.resources, com.evravia.ai.R.string.refund_detail)
                binding.orderRefund.setOnClickListener { clickRefundDetail(it, data) }
            }

            else -> {
                // Hiding here is required for recycled rows; without it, a row could keep a
                // previous order's refund button and listener.
                binding.orderRefund.isVisible = false
            }
        }
    }

    /**
     * 请求订单列表
     */
    private fun requestList(page: Int) {
        lifecycleScope.launch {
            val result = viewModel.requestOrderInProgressList(page)
            // A null result or null data counts as an empty page, so the loading state is still
            // finished, and on page 0 the old list is cleared.
            val list = result?.data ?: emptyList()

            // 如果当前是第一页，清空旧数据
            if (page == 0) {
                // Only the first page clears the shared list, so the list in the view model equals
                // all pages loaded since the last reload. refreshData is then passed just the new
                // page, appending when page is above 0, and finishRefreshOrLoadMore reports
                // whether more pages may exist.
                viewModel.orderInProgressList.clear()
            }

            // 向列表中添加数据
            viewModel.orderInProgressList.addAll(list)

            // 通知 RecyclerView 刷新
            binding.recyclerViewInclude.recyclerView.refreshData(list, page > 0)

            // 设置 loadMore 状态
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, list.isNotEmpty())
        }
    }

    /**
     * 点击处理退款申请
     */
    private fun clickRefundApply(view: View, data: OrderData.OrderItemData) {
        // 执行点击动画
        AnimUtil.clickScaleAnimation(view)

        // 跳转退款申请界面。
        OrderRefundApplyActivity.launchActivity(activityLauncher, requireContext(), data.id)
        // Clearing the flag stops the onResume after returning from the refund screen from
        // reloading; a reload then happens only if the result carries need_refresh.
        updateRefresh()
    }

    /**
     * 点击退款详情
     */
    private fun clickRefundDetail(view: View, data: OrderData.OrderItemData) {
        // 执行点击动画
        AnimUtil.clickScaleAnimation(view)

        // type 为 1 时是酒店订单，其余走商品订单
        if(data.type != 1){
            // Both refund-detail screens get the shared launcher, so their results reach the same
            // need_refresh check.
            JumpActivity.jumpOrderRefundDetailProductActivity(data.id, requireContext(), activityLauncher)
        } else {
            //酒店订单退款详情
            JumpActivity.jumpOrderRefundDetailHotelActivity(data.id, requireContext(), activityLauncher)
        }

        updateRefresh()
    }

    /**
     * 删除订单
     */
    private fun clickDeleteOrder(view: View, id: String?) {
        // 执行点击动画
        AnimUtil.clickScaleAnimation(view)

        // 弹出确认框
        val dialog = BaseSimpleDialog()
        // The confirmation title is passed in the arguments bundle under the key "title_text".
        val bundle = Bundle()
        bundle.putString("title_text", StringHelper.getString(this@OrderInProgressFragment.resources, com.evravia.ai.R.string.order_delete))
        dialog.arguments = bundle
        dialog.setConfirmListener {
            // The delete request is sent only after confirmation, with the id passed through even
            // if it is null.
            requestDeleteOrder(id)
        }
        dialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    /**
     * 请求删除订单
     */
    private fun requestDeleteOrder(id: String?){
        lifecycleScope.launch {
            val result = viewModel.requestOrderDelete(id)
            // A null result or a non-success result does nothing: no toast, and the list is
            // unchanged.
            if(result != null){
                if(result.isSuccess()){
                    StringHelper.getString(this@OrderInProgressFragment.resources, com.tugugu.www.R.string.toast_delete).toast()
                    // Only the first entry with a matching id is removed. If none matches, the
                    // success toast still shows but the list and view stay as they are.
                    val indexOfFirst = viewModel.orderInProgressList.indexOfFirst { it.id == id }
                    if(indexOfFirst != -1){
                        viewModel.orderInProgressList.removeAt(indexOfFirst)
                        binding.recyclerViewInclude.recyclerView.refreshData(viewModel.orderInProgressList)
                    }
                }
            }
        }
    }

    /**
     * 订单列表点击事件
     */
    private fun clickItem(data: OrderData.OrderItemData) {
        if(data.type != 1){
            // Non-hotel detail receives the whole item, while hotel detail receives only the id.
            OrderDetailActivity.launchActivity(activityLauncher, requireContext(), data)
        } else {
            JumpActivity.jumpOrderHotelDetailActivity(data.id, requireContext(), activityLauncher)
        }
        // Suppresses the reload on the resume after returning; the result callback decides whether
        // to reload instead.
        updateRefresh()
    }

    /**
     * 标记下次 onResume 时不刷新列表
     */
    private fun updateRefresh() {
        // The flag is cleared only here and is restored to true at the end of every onResume.
        refresh = false
    }

    override fun onResume() {
        super.onResume()
        // The flag starts as true and initRecyclerView requests nothing, so this first onResume
        // performs the initial load.
        if(refresh == true){
            requestList(0)
        }
        // Resetting means any later resume not preceded by a launch from this fragment reloads
        // page 0.
        refresh = true
    }
}
