/*
 * Shows the user's refund orders in a paged, pull-to-refresh list, with per-row buttons to apply
 * for a refund, view refund details, delete the order or open its detail screen. Pages come from
 * the activity-scoped MyOrderViewModel, and its orderRefundList mirrors the rows on screen, so the
 * list is cleared on a page-0 load and edited in place after a delete. Screens opened from a row
 * go through one activity-result launcher, and a returned need_refresh flag reloads page 0. The
 * refresh flag makes onResume reload only when no row click has just opened another screen.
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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.net.model.isSuccess
import com.evravia.ai.databinding.FragmentOrderRefundBinding
import com.evravia.ai.databinding.ItemMyOrderInclueBinding
import com.evravia.ai.databinding.ItemMyOrderRefundBinding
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

class OrderRefundFragment: BaseFragment() {

    private lateinit var binding: FragmentOrderRefundBinding

    /**
     * Scoped to the host activity, so orderRefundList outlives this fragment's view and is shared
     * with anything else using the same activity's MyOrderViewModel.
     */
    private val viewModel by activityViewModels<MyOrderViewModel>()

    /**
     * Starts true so the first onResume loads page 0; row clicks set it false so the resume after
     * returning skips the reload.
     */
    private var refresh: Boolean = true

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; a result with no data or no need_refresh extra counts as false and
     * leaves the list unchanged.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data

            // Handle the Intent
            val needRefresh =
                data?.getBooleanExtra("need_refresh", false) ?: false
            if (needRefresh)  {
                requestList(0)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOrderRefundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerViewInclude.recyclerView
        recyclerView.vertical()
        // The false argument is passed as-is to the library; the refresh listener below still
        // reloads from page 0.
        recyclerView.enablePullToRefresh(false)
        recyclerView.enableLoadMore()
        recyclerView.listenerRefresh {
            requestList(0)
        }
        // The listener's page is shifted down by one before the request, so a listener page of 2
        // asks for page 1 and appends, while a listener page of 1 would become page 0 and replace
        // the list.
        recyclerView.listenerLoadMore { _, page, _ ->
            requestList(page -1)
        }
        // Shown when the list is empty; picks the no-network or no-order image and text by
        // checking connectivity each time the layout is set up, and a tap anywhere on it reloads
        // page 0.
        recyclerView.registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) { view ->
            val context = view.context
            val connected = context.isConnectedNetwork()
            if (!connected) {
                view.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_network)
                StringHelper.setText(view.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
            }
            else {
                view.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.ai.utils.R.drawable.no_order)
                StringHelper.setText(view.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.ai.utils.R.string.no_order)
            }

            view.setOnClickListener {
                requestList(0)
            }
        }
        // Runs for each bound refund row; rows are recycled, so every visibility, text and click
        // listener is set on every bind, not only when showing.
        val callBack: (ItemMyOrderRefundBinding, OrderData.OrderItemData, Int) -> Unit = { binding, data, position ->
            binding.data = data
            updateBottomButtonStatus(binding, data)
            if (!data.snapshot?.combinations.isNullOrEmpty()) {
                binding.includeBg.visibility = View.VISIBLE
                binding.includeTitle.visibility = View.VISIBLE
                binding.includeRecycleView.visibility = View.VISIBLE
                val recyclerView = binding.includeRecycleView
                recyclerView.vertical()
                val callBack1:
                            (ItemMyOrderInclueBinding,
                            OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData, Int) -> Unit =
                    { binding1, data1, _ ->
                        binding1.data = data1
                    }
                (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
                    supportsChangeAnimations = false
                    changeDuration = 0
                }
                // A recycled row keeps its inner adapter, so one is created only on first bind;
                // the item layout is registered again on every bind.
                var adapter = recyclerView.adapter
                if (adapter == null) {
                    adapter = BaseRvMultipleDataBindingAdapter()
                    recyclerView.adapter = adapter
                }
                if (adapter is BaseRvMultipleDataBindingAdapter) {
                    adapter.registerItemLayout(
                        recyclerView.context, com.evravia.ai.R.layout.item_my_order_inclue,
                        OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData::class.java, callBack1)
                } else {
                    // Thrown when the inner list already has an adapter of another type, since
                    // only BaseRvMultipleDataBindingAdapter can map the combination class to its
                    // layout.
                    throw RuntimeException("使用的适配器不支持多样式布局")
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

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
        }
        // Same adapter check as for the inner list, here for the outer list that maps
        // OrderItemData to the refund row layout.
        var adapter = recyclerView.adapter
        if (adapter == null) {
            adapter = BaseRvMultipleDataBindingAdapter()
            recyclerView.adapter = adapter
        }
        if (adapter is BaseRvMultipleDataBindingAdapter) {
            adapter.registerItemLayout(
                recyclerView.context, com.evravia.ai.R.layout.item_my_order_refund,
                OrderData.OrderItemData::class.java, callBack)
        } else {
            throw RuntimeException("使用的适配器不支持多样式布局")
        }
    }

    private fun updateBottomButtonStatus(binding: ItemMyOrderRefundBinding, data: OrderData.OrderItemData) {
        // Only an explicit true shows the delete button; null and false both hide it.
        binding.orderDelete.visibility = if (data.delete == true) View.VISIBLE else View.GONE
        binding.orderDelete.setOnClickListener {
            clickDeleteOrder(it, data.id)
        }


        // applyRefund 1 shows the button as refund apply and 2 as refund detail; any other value
        // or null hides it. The delete listener is set even while that button is hidden.
        when(data.applyRefund) {
            1-> {
                // 申请退款
                binding.orderRefund.visibility = View.VISIBLE
                binding.orderRefund.setText(StringHelper.getString(resources, com.evravia.ai.R.string.refund_apply))
                binding.orderRefund.setOnClickListener {
                    clickRefundApply(it, data)
                }
            }
            2 -> {
                // 退款详情
                binding.orderRefund.visibility = View.VISIBLE
                binding.orderRefund.setText(StringHelper.getString(resources, com.evravia.ai.R.string.refund_detail))
                binding.orderRefund.setOnClickListener {
                    clickRefundDetail(it, data)
                }
            }
            else -> {
                // 无需退款时隐藏退款按钮
                binding.orderRefund.visibility = View.GONE
            }
        }
    }

    /**
     * Page 0 replaces the list and any higher page appends, both in the view model copy and on
     * screen; a null response body is treated as an empty page.
     */
    private fun requestList(page: Int) {
        lifecycleScope.launch {
            val baseBody = viewModel.requestOrderRefundList(page)
            val data = baseBody?.data ?: listOf()
            if (page == 0) {
                viewModel.orderRefundList.clear()
            }
            viewModel.orderRefundList.addAll(data)
            // The second argument appends when page > 0, so page 0 redraws the list from this page
            // alone.
            binding.recyclerViewInclude.recyclerView.refreshData(data, page > 0)
            // An empty page passes false as the second argument, the same check that decides
            // whether more pages are expected; an empty page 0 leaves the empty layout showing.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, !data.isEmpty())
        }
    }


    private fun clickRefundApply(it: View, data: OrderData.OrderItemData) {
        AnimUtil.clickScaleAnimation(it)
        // 申请退款
        OrderRefundApplyActivity.launchActivity(activityLauncher,requireContext(), data.id)
        // Set after launching so the resume on return skips the automatic reload and relies on the
        // launcher's need_refresh result instead.
        updateRefresh()
    }

    // 点击退款详情
    private fun clickRefundDetail(it: View, data: OrderData.OrderItemData) {
        AnimUtil.clickScaleAnimation(it)
        // type 1 opens the hotel refund detail screen and every other type the product one; both
        // report back through activityLauncher.
        when(data.type) {
            1 -> {
                //酒店订单
                JumpActivity.jumpOrderRefundDetailHotelActivity(data.id, requireContext(), activityLauncher)
            }
            else -> {
                // 其他订单
                JumpActivity.jumpOrderRefundDetailProductActivity(data.id, requireContext(), activityLauncher)
            }
        }
        updateRefresh()
    }

    // 点击删除订单
    private fun clickDeleteOrder(it: View, id: String?) {
        AnimUtil.clickScaleAnimation(it)
        // The dialog reads its title from the title_text argument; deletion only starts when the
        // user confirms.
        val dialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text", StringHelper.getString(resources, com.evravia.ai.R.string.order_delete))
        dialog.setArguments(bundle)
        dialog.setConfirmListener {
            requestDeleteOrder(id)
        }
        dialog.show(childFragmentManager, "BaseSimpleDialog")
    }


    // 请求删除订单接口
    private fun requestDeleteOrder(id: String?) {
        lifecycleScope.launch {
            val baseBody = viewModel.requestOrderDelete(id)
            // Nothing changes on screen when the body is null or not successful; no error message
            // is shown.
            if (baseBody != null && baseBody.isSuccess()) {
                StringHelper.getString(resources, com.tugugu.www.R.string.toast_delete).toast()
                // Matches by id, so the first row with an equal id is removed; a null id matches
                // the first row whose id is also null. If no row matches, the list is left as it
                // is.
                val position = viewModel.orderRefundList.indexOfFirst {
                    id == it.id
                }
                if (position != -1) {
                    viewModel.orderRefundList.removeAt(position)
                    // Redraws from the view model list so the screen and orderRefundList stay in
                    // step after the removal.
                    binding.recyclerViewInclude.recyclerView.refreshData(viewModel.orderRefundList)
                }
            }
        }
    }

    private fun clickItem(data: OrderData.OrderItemData) {
        // Hotel orders (type 1) go through JumpActivity by id; all others open OrderDetailActivity
        // with the whole item.
        when(data.type) {
            1 -> {
                //酒店订单
                JumpActivity.jumpOrderHotelDetailActivity(data.id, requireContext(), activityLauncher)
            }
            else -> {
                // 其他订单
                OrderDetailActivity.launchActivity(activityLauncher, requireContext(), data)
            }
        }
        updateRefresh()
    }

    private fun updateRefresh() {
        refresh = false
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 0 on every resume except the one right after a row click, then sets the
        // flag back so the next resume reloads again.
        if (refresh) {
            requestList(0)
        }
        refresh = true
    }
}
