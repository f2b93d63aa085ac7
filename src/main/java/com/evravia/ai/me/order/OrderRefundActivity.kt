/*
 * Shows an order's refund progress as a vertical timeline list with one row per step. onCreate
 * inflates the view binding, then styles the background, registers the row layout on the list
 * adapter, wires click handling and only then supplies the entries, so every row has a layout
 * registered before any data arrives. Each row is bound by position: the first and last rows drop
 * their outer connector lines so the timeline has clean ends.
 */
package com.evravia.ai.me.order

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.image.BackgroundUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityOrderRefundBinding
import com.evravia.ai.databinding.ItemOrderRefundProgressBinding
import com.evravia.ai.model.OrderRefundData
import com.evravia.ai.model.OrderRefundDetailStateData
import com.evravia.ai.viewmodel.OrderRefundViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.getCustomAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

// 订单流程进度页UI
class OrderRefundActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOrderRefundBinding
    private val viewModel by viewModels<OrderRefundViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityOrderRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        initBg()
        initProgressRecyclerView()
        initClickListener()
        initRequest()
    }

    private fun initBg() {
        binding.bottomBg.background = BackgroundUtil.createTopCornerBackground("7F4A4F72",
            null,0f, 21f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.reapply.setOnClickListener(this)
    }

    private fun initProgressRecyclerView() {
        binding.progressRecyclerView.apply {
            vertical()

            // 禁用默认动画
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }

            // 使用多样式布局适配器
            if (adapter == null){
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)
                ?.registerItemLayout(context, R.layout.item_order_refund_progress,
                    OrderRefundData.OrderRefundItemData::class.java) { binding: ItemOrderRefundProgressBinding, data: OrderRefundData.OrderRefundItemData, pos: Int ->
                    binding.data = OrderRefundDetailStateData(data.content, data.createdAt, null)

                    // Row 0 gets its own icon and no top line; every later row shows the top line
                    // that joins it to the row above.
                    when (pos) {
                        0 -> {
                            binding.statusIcon.setImageResource(R.drawable.icon_order_refund_progress_first)
                            binding.lineTop.visibility = View.GONE
                        }
                        else -> {
                            binding.lineTop.visibility = View.VISIBLE
                            binding.statusIcon.setImageResource(R.drawable.icon_order_refund_progress_other)
                        }
                    }
                    // The bottom line hides only on the last row, counted at bind time: with three
                    // entries, position 2 hides it; with one entry, row 0 hides both lines.
                    binding.lineBottom.visibility = if (this@OrderRefundActivity.binding.progressRecyclerView.getCustomAdapter().itemCount -1 == pos) View.GONE else View.VISIBLE
                } ?: throw RuntimeException("使用的适配器不支持多样式布局")
        }
    }

    private fun initRequest() {
        // The list order is the display order, so the first element added becomes the top row with
        // the distinct icon.
        val data = mutableListOf<OrderRefundData.OrderRefundItemData>().apply {
            add(OrderRefundData.OrderRefundItemData(id = "1", content = "退款已退回至您的账户", createdAt = "2024-09-21T10:43:57"))
            add(OrderRefundData.OrderRefundItemData(id = "2", content = "退款审核通过，待财务退款", createdAt = "2024-09-20T10:43:57"))
            add(OrderRefundData.OrderRefundItemData(id = "3", content = "用户提交退款申请，系统正在审核中", createdAt = "2024-09-19T10:43:57"))
        }

        binding.progressRecyclerView.refreshData(data)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                // Closing with finishAfterTransition lets any exit transition run before the
                // activity finishes.
                finishAfterTransition()
            }
        }
    }
}
