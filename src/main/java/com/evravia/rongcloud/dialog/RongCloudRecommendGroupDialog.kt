/*
 * Shows a list of recommended city groups that the user can tick and then join together.
 * onViewCreated styles the panel, wires the three buttons and sets up the list, then loads the
 * groups through the activity-scoped view model while a loading dialog shows. The selection lives
 * in selectGroup: each row binding reads it to draw the check icon, and row clicks toggle it. Once
 * loaded, every group starts selected. Joining needs a non-empty selection and a set group tag,
 * then waits for one callback per group id before hiding the loading state and closing.
 */
package com.evravia.rongcloud.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.evravia.rongcloud.R
import com.evravia.rongcloud.databinding.DialogRongCloudRecommendGroupBinding
import com.evravia.rongcloud.databinding.ItemRongCloudRecommendGroupBinding
import com.evravia.rongcloud.model.RongCloudCityGroupData
import com.evravia.rongcloud.util.RongCloudUtil
import com.evravia.rongcloud.viewmodel.RongCloudRecommendGroupViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

@Route(path = "/rongcloud/RongCloudRecommendGroupDialog")
class RongCloudRecommendGroupDialog : BaseFragmentDialog(), View.OnClickListener {

    private lateinit var binding: DialogRongCloudRecommendGroupBinding

    /**
     * Scoped to the hosting activity, so this state is shared with it and can outlive the dialog.
     */
    private val viewModel: RongCloudRecommendGroupViewModel by activityViewModels()

    /**
     * Loading flag shared with the activity; updateLoading is the only place here that changes it.
     */
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    /**
     * Current selection. Both row binding and click handling match entries by id, not by object
     * identity. It starts empty and receives the whole list once loading finishes.
     */
    private val selectGroup = ArrayList<RongCloudCityGroupData.RongCloudCityGroupItemData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRongCloudRecommendGroupBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initClickListener()
        initData()
        initRecyclerView()
        // Runs last, so the adapter and item layout are already registered when rows arrive.
        initRequest()
    }

    private fun initData() {

    }


    private fun initBg() {
        // Rounds only the top corners of the group panel.
        binding.groupLayout.background = BackgroundUtil.createTopCornerBackground("181B2F", radius =  23F)
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.cancelSelect.setOnClickListener(this)
        binding.quickJoin.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {

            vertical()

            val layoutId = R.layout.item_rong_cloud_recommend_group
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false // 禁止刷新动画，防止闪烁
                changeDuration = 0 // 设置动画时长为 0，进一步避免闪烁
            }
            // Keeps an existing adapter; a non-multi-layout adapter is rejected by the throw
            // below.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
                registerItemLayout<RongCloudCityGroupData.RongCloudCityGroupItemData, ItemRongCloudRecommendGroupBinding>(
                    context,
                    layoutId
                ) { binding, data, position ->
                    binding.setData(data)
                    // The id list is rebuilt on every bind, so a row's icon shows the selection at
                    // the moment it is bound. Any change to the selection therefore needs a
                    // rebind.
                    val selectGroupIds = selectGroup.map { it.id }.toList()
                    val resId = if (selectGroupIds.contains(data.id)) {
                        com.ai.utils.R.drawable.bean_selected
                    } else {
                        com.ai.utils.R.drawable.bean_unseleced
                    }
                    binding.select.setImageResource(resId)
                }
            } ?: run { throw RuntimeException("使用的适配器不支持多样式布局") }
            // Toggles by id: a row whose id is already selected is removed, otherwise it is
            // appended. All rows are then rebound so their icons update.
            itemClickListener<RongCloudCityGroupData.RongCloudCityGroupItemData> { item, data, position ->
                val find = selectGroup.find { it.id == data.id }
                if (find != null) {
                    selectGroup.remove(find)
                } else {
                    selectGroup.add(data)
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun updateLoading(isShow: Boolean = true) {
        // Runs inside lifecycleScope, so showing or hiding happens after this call returns and is
        // dropped once the lifecycle is destroyed.
        lifecycleScope.launch {
            if (isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    childFragmentManager,
                    StringHelper.getString(resources, com.ai.utils.R.string.loading_loading)
                )
            } else {
                // Hiding only sets the shared flag to false; no dialog is dismissed directly here.
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    private fun initRequest() {
        updateLoading(true)
        lifecycleScope.launch {
            // A null response or null data is treated as an empty list, so nothing is shown or
            // selected.
            val data = viewModel.requestList()
            updateLoading(false)
            data?.data.also {
                val list = it ?: emptyList()
                selectGroup.addAll(list)
                binding.recyclerView.refreshData(list)
            }
        }
    }

    private fun clickQuickJoin() {
        if (selectGroup.isEmpty()) {
            toast(StringHelper.getString(resources, R.string.toast_select_one_group))
            return
        }

        // When no group tag is set, the tag dialog opens first. Confirming it re-runs this method,
        // which checks the selection and the tag again.
        if (!MMKVUtil.getGroupTag()) {
            RongCloudTagDialog().apply {
                setConfirmListener {
                    clickQuickJoin()
                }
            }.show(childFragmentManager, "RongCloudTagDialog")
            return
        }

        updateLoading(true)

        // Counts completion callbacks. Loading hides and the dialog closes only when the count
        // reaches the number of ids; for example, 3 groups need 3 callbacks. With fewer callbacks
        // the dialog stays open.
        val count = AtomicInteger(0)
        // Items with a null id are dropped, so they are neither joined nor counted.
        val groupIds = selectGroup.mapNotNull { it.id }
        RongCloudUtil.enterListGroup(groupIds, requireActivity().supportFragmentManager) {
            val incrementAndGet = count.incrementAndGet()
            if (incrementAndGet == groupIds.size) {
                updateLoading(false)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun clickCancelSelect() {
        // Empties the whole selection, then rebinds every row so all icons show unselected.
        selectGroup.clear()
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Routes each click by view id to close, quick join or clear selection.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                dismissAllowingStateLoss()
            }
            R.id.quick_join -> {
                clickQuickJoin()
            }
            R.id.cancel_select -> {
                clickCancelSelect()
            }
        }
    }


}
