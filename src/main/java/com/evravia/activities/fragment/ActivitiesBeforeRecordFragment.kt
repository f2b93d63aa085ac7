/*
 * Shows a paged list of activity records, with a loading state shown until the first page arrives.
 * Each row's button either claims a reward or opens a chat. onViewCreated sets up the list, turns
 * loading on and then requests page 0. Each request goes through ActivitiesRecordViewModel and,
 * once it returns, turns loading off and posts the rows into the RecyclerView. A successful reward
 * claim reloads page 0 so the rows show their new state. viewModelLoading is scoped to the host
 * activity, so the loading flag it holds is shared beyond this fragment.
 */
package com.evravia.activities.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.R
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragment
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.net.model.isSuccess
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.activities.databinding.FragmentActivitiesBeforeRecordBinding
import com.evravia.activities.databinding.ItemActivitiesCurrentRecordBinding
import com.evravia.activities.model.ActivitiesRecordData.ActivitiesRecordItemData
import com.evravia.activities.viewmodel.ActivitiesRecordViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IWeChatUtilFacade
import com.evravia.middleware.JumpDialog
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

class ActivitiesBeforeRecordFragment : BaseFragment() {
    private lateinit var binding: FragmentActivitiesBeforeRecordBinding
    private val viewModel: ActivitiesRecordViewModel by viewModels()

    internal val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivitiesBeforeRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        updateLoading()
        requestList()
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerViewInclude.recyclerView
        recyclerView.vertical()
        recyclerView.enablePullToRefresh(false)
        recyclerView.enableLoadMore()
        recyclerView.listenerRefresh {
            requestList()
        }
        // The callback's page value is lowered by one before the request. For example, a value of
        // 2 requests page 1, which requestList appends because it is above 0.
        recyclerView.listenerLoadMore { _, pag, _ ->
            requestList(pag.toInt() - 1)
        }
        // The empty view picks its image and text from the current network state each time it is
        // set up. Tapping it reloads page 0.
        recyclerView.registerEmptyLayout(binding.recyclerViewInclude.recyclerView, R.layout.base_layout_error) {
            if (!it.context.isConnectedNetwork()) {
                it.findViewById<ImageView>(R.id.error_image).setImageResource(R.drawable.no_network)
                StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_network)
            } else {
                it.findViewById<ImageView>(R.id.error_image).setImageResource(R.drawable.no_image)
                StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_data)
            }
            it.setOnClickListener {
                requestList()
            }
        }

        val itemLayout: Int = com.evravia.activities.R.layout.item_activities_current_record
        // The button is hidden when clickState is -1. State 0 gives grey with white text, and
        // states 1 and 2 give yellow with black text. On click, state 1 claims the reward and
        // state 2 opens the chat. State 0 only plays the press animation.
        val bindItem: (binding: ItemActivitiesCurrentRecordBinding, data: ActivitiesRecordItemData, position: Int) -> Unit =
            { binding, data, position ->
                binding.data = data
                binding.confirm.isVisible = data.clickState != -1
                when(data.clickState) {
                    0 -> {
                        binding.confirm.background = BackgroundUtil.createBackground("6C6E72", radius = 10f)
                        binding.confirm.setTextColor(Color.WHITE)
                    }
                    1, 2 -> {
                        binding.confirm.background = BackgroundUtil.createBackground("FFCF00", radius = 10f)
                        binding.confirm.setTextColor(Color.BLACK)
                    }
                }
                binding.confirm.setOnClickListener {
                    AnimUtil.clickScaleAnimation(binding.confirm)
                    when(data.clickState) {
                        1 -> requestGetLotteryReward(data.activityId, data.date)
                        2 -> startUrl()
                    }
                }
            }

        // 禁用列表项的更改动画
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            supportsChangeAnimations = false
            changeDuration = 0
        }
        // An existing adapter is kept rather than replaced. If it is not a
        // BaseRvMultipleDataBindingAdapter, the cast fails and setup throws.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
            registerItemLayout(recyclerView.context, itemLayout, ActivitiesRecordItemData::class.java, bindItem)
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")
    }

    /**
     * Does nothing when no contact id is stored or it is empty.
     */
    private fun startUrl() {
        val contact = MMKVUtil.getContactId()
        if (!contact.isNullOrEmpty()) {
            IWeChatUtilFacade.openChat(requireActivity(), contact)
        }
    }

    /**
     * Passing true sets the shared flag and opens a loading dialog. Passing false only clears the
     * flag and opens nothing.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(childFragmentManager, StringHelper.getString(resources, R.string.loading_loading))
            } else {
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    /**
     * Page 0 replaces the rows and any higher page appends to them. A null result is treated as an
     * empty list, which also passes false as the second argument to finishRefreshOrLoadMore.
     * Loading is turned off after every request, failed or not.
     */
    private fun requestList(pag: Int = 0) {
        lifecycleScope.launch {
            val result = viewModel.requestHistory(pag)
            updateLoading(false)
            val listData = result?.data ?: emptyList()
            // Defers the list update to the RecyclerView's message queue instead of applying it
            // inside the coroutine.
            binding.recyclerViewInclude.recyclerView.post {
                binding.recyclerViewInclude.recyclerView.refreshData(listData, pag > 0)
                binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, listData.isNotEmpty())
            }
        }
    }

    /**
     * The success toast and the reload of page 0 happen only when the result reports success. A
     * null or failed result shows nothing.
     */
    private fun requestGetLotteryReward(activityId: String?, date: String?) {
        lifecycleScope.launch {
            val result = viewModel.requestGetLotteryReward(activityId, date)
            if (result?.isSuccess() == true) {
                StringHelper.getString(resources, R.string.toast_get_success).toast()
                requestList()
            }
        }
    }
}
