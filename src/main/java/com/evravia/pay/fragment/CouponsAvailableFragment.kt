/*
 * Shows the user's available coupons in a vertical list and lets them pick one. The fragment
 * shares two activity-scoped view models with its host: one holds the chosen coupon id and the
 * available count, and the other holds the loading state. onViewCreated sets up the list first and
 * then requests the data, and the result fills the list. Tapping a row toggles which coupon is
 * selected and then closes the host through finishAndFresh when the host is SelectCouponsActivity.
 */
package com.evravia.pay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.R
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.evravia.pay.SelectCouponsActivity
import com.evravia.pay.databinding.FragmentCouponsAvailableBinding
import com.evravia.pay.databinding.ItemCouponsAvailableBinding
import com.evravia.pay.model.CouponsData.CouponsItemData
import com.evravia.pay.viewmodel.SelectCouponsViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.disableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class CouponsAvailableFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCouponsAvailableBinding

    //activity的viewModel
    private val viewModel: SelectCouponsViewModel by activityViewModels()
    /**
     * Scoped to the activity, so the loading state is shared with the host and any sibling
     * fragments.
     */
    internal val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponsAvailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and item layout must be registered before requestList, because its
        // refreshData call fills this list.
        initRecyclerView()
        requestList()
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical() //初始化垂直布局
            enablePullToRefresh(false) //禁用下拉刷新
            disableLoadMore() //禁用加载更多
            // The refresh callback reloads the whole list through requestList.
            listenerRefresh { requestList() } //监听刷新
            //注册空视图，并配置空视图的显示内容
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, R.layout.base_layout_error) { emptyView ->
                //判断网络是否连接
                val isConnectedNetwork = emptyView.context.isConnectedNetwork()
                // The connectivity check runs each time the empty view is configured, so it shows
                // the no-network or no-data state as of that moment.
                if (!isConnectedNetwork) {
                    //显示无网络和无网络的提示文案
                    emptyView.findViewById<ImageView>(R.id.error_image).setImageResource(R.drawable.no_network)
                    StringHelper.setText(emptyView.findViewById<TextView>(R.id.error_text), R.string.no_network)
                } else {
                    //显示无数据的状态
                    emptyView.findViewById<ImageView>(R.id.error_image).setImageResource(R.drawable.no_image)
                    StringHelper.setText(emptyView.findViewById<TextView>(R.id.error_text), R.string.no_data)
                }
                //为空视图赋值点击回调，点击之后，会主动调用刷新方法
                emptyView.setOnClickListener { requestList() }
            }
            (itemAnimator as? SimpleItemAnimator)?.run {
                // 禁用更新动画
                supportsChangeAnimations = false

                // 将动画持续时间设置为0
                changeDuration = 0
            }
            // A new adapter is created only when none is set, so running this setup again keeps
            // the existing adapter.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter() //初始化多样式条目DataBinding的适配器
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.run {
                //注册条目布局文件
                registerItemLayout(
                    //适用于所有子view的共用的Context上下文
                    context,
                    //条目专用的布局文件
                    com.evravia.pay.R.layout.item_coupons_available,
                    //条目对应的实体类
                    CouponsItemData::class.java
                ) { itemBinding: ItemCouponsAvailableBinding,
                    itemData: CouponsItemData,
                    _: Int ->
                    itemBinding.data = itemData
                    // A row shows the selected icon only when its userCouponId equals
                    // viewModel.id; with id "A" stored, only the row whose id is "A" is checked.
                    itemBinding.checkBox.setImageResource(if (itemData.userCouponId == viewModel.id) R.drawable.bean_selected else R.drawable.bean_unseleced)
                }
            } ?: kotlin.run {
                // Thrown when the attached adapter is not a BaseRvMultipleDataBindingAdapter,
                // because row layouts cannot be registered then.
                throw RuntimeException("使用的适配器不支持多样式布局")
            }
            //注册条目点击
            itemClickListener { _: View,
                                data: CouponsItemData,
                                _: Int ->
                if (data.userCouponId == viewModel.id) viewModel.updateId("-1")
                else viewModel.updateId(data.userCouponId)
                // Tapping the row that is already selected stores "-1" and clears the choice,
                // while tapping any other row stores that row's id; then the host closes if it is
                // a SelectCouponsActivity.
                activity?.let { if (it is SelectCouponsActivity) it.finishAndFresh() }
            }
        }
    }

    /** 更新加载框的显示 */
    private fun updateLoading(isShow: Boolean = true) {
        // Hiding only clears the shared flag, while showing also opens the loading dialog on
        // childFragmentManager.
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                childFragmentManager, StringHelper.getString(resources, R.string.loading_loading)
            )
        }
    }

    private fun requestList() {
        updateLoading(true) //显示请求加载框
        lifecycleScope.launch {
            // A null response or null data becomes an empty list, so the count becomes 0 and the
            // empty layout appears.
            val requestData: List<CouponsItemData> = viewModel.requestCouponsOrderPage(true)?.data ?: emptyList() //获取可用列表
            // The loading state is cleared before the list updates, on both the empty path and the
            // non-empty path.
            updateLoading(false) //停止请求加载框
            //更新可用数量
            viewModel.updateAvailableCount(requestData.size)
            //更新列表
            binding.recyclerViewInclude.recyclerView.refreshData(requestData)
            //完成刷新
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(isSuccess = true, isHasMoreData = requestData.isNotEmpty())
        }
    }
}
