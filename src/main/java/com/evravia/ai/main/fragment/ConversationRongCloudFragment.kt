/*
 * Lists the group chats held by RongCloud through IRongCloudUtilFacade rather than the view model.
 * The view model shared with the host supplies only the search text. requestList picks the full
 * list or a search, and the callback fills the recycler view. A tap opens the RongCloud chat for
 * that row's targetId.
 */
package com.evravia.ai.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragment
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentConversationRongCloudBinding
import com.evravia.ai.databinding.ItemRongCloudConversationBinding
import com.evravia.middleware.IRongCloudUtilFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.model.RongCloudConversationData
import com.evravia.ai.viewmodel.MsgFragmentViewModel
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemBinding
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

/**
 * Second page of the social tab and of MsgActivity: the group chats on RongCloud, searched with the
 * text typed in the host (HomeChatFragment, or MsgActivity).
 */
class ConversationRongCloudFragment : BaseFragment() {
    private lateinit var binding: FragmentConversationRongCloudBinding
    /**
     * The owner is the parent fragment when there is one, else the activity, so the search text
     * comes from the same instance the host writes to.
     */
    private val viewModel: MsgFragmentViewModel by viewModels({ parentFragment ?: requireActivity() })
    /**
     * Empty means the full list; it is set only by searchFlow.
     */
    private var search = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationRongCloudBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewInclude.recyclerView.vertical().apply {
            enablePullToRefresh(true)
            // Pull-to-refresh repeats the same query as the current search text.
            listenerRefresh { requestList() }
            itemBinding<RongCloudConversationData, ItemRongCloudConversationBinding>(R.layout.item_rong_cloud_conversation) { itemBinding, data, _ ->
                itemBinding.data = data
            }
            itemClickListener<RongCloudConversationData> { _, data, _ ->
                JumpActivity.jumpRongCloudChatActivity(data.targetId)
            }
        }
        lifecycleScope.launch {
            viewModel.searchFlow.collect {
                // Every search emission replaces the filter and queries again.
                search = it
                requestList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, e.g. after leaving a chat.
        requestList()
    }

    private fun requestList() {
        // The facade answers through a callback that may arrive after the fragment is detached;
        // isAdded skips the update then.
        val show: (List<RongCloudConversationData>) -> Unit = { list ->
            if (isAdded) {
                binding.recyclerViewInclude.recyclerView.refreshData(list)
                binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, false)
            }
        }
        // An empty search lists all conversations; otherwise it searches RongCloud with the text.
        if (search.isEmpty()) {
            IRongCloudUtilFacade.getConversationList(requireContext(), 0L, show)
        } else {
            IRongCloudUtilFacade.searchConversation(search, show)
        }
    }
}
