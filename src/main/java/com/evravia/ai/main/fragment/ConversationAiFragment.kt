/*
 * Lists the AI guide conversations. The list reloads on pull-to-refresh, on every resume, on each
 * new search text, and after a pin, delete or clear. Every path goes through requestList, which
 * picks the full list or a search by the stored search text. Item menus pin or unpin and delete,
 * and tapping a row opens the chat with that item's agent id.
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
import com.evravia.ai.databinding.FragmentConversationAiBinding
import com.evravia.ai.databinding.ItemConversationBinding
import com.evravia.ai.model.ConversationData
import com.evravia.ai.viewmodel.MsgFragmentViewModel
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemBinding
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

/**
 * First page of the social tab and of MsgActivity: the AI guide conversations. Search text and the
 * clear action come from the host (HomeChatFragment, or MsgActivity) through the view model they share.
 */
class ConversationAiFragment : BaseFragment() {
    private lateinit var binding: FragmentConversationAiBinding
    /**
     * The owner is the parent fragment when there is one, else the activity, so this fragment and
     * its host share one MsgFragmentViewModel instance.
     */
    private val viewModel: MsgFragmentViewModel by viewModels({ parentFragment ?: requireActivity() })
    /**
     * Empty means no filter; it is set only by searchFlow.
     */
    private var search = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationAiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewInclude.recyclerView.vertical().apply {
            enablePullToRefresh(true)
            listenerRefresh { requestList() }
            itemBinding<ConversationData.ConversationItemData, ItemConversationBinding>(R.layout.item_conversation) { itemBinding, data, _ ->
                itemBinding.data = data
                // The first menu item toggles pinning of this conversation.
                itemBinding.tvMenu1.setOnClickListener { requestTopping(data) }
                // The second menu item deletes this conversation.
                itemBinding.tvMenu2.setOnClickListener { requestDelete(data) }
            }
            itemClickListener<ConversationData.ConversationItemData> { _, data, _ ->
                JumpActivity.jumpChatActivity(data.agent?.id)
            }
        }
        lifecycleScope.launch {
            viewModel.searchFlow.collect {
                // Each emission replaces the filter and reloads, so an empty string goes back to
                // the full list.
                search = it
                requestList()
            }
        }
        lifecycleScope.launch {
            viewModel.clickClearFlow.collect {
                // The clear is awaited before reloading, so the new list does not include the
                // cleared conversations.
                viewModel.requestClearConversations()
                requestList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, e.g. after coming back from a chat.
        requestList()
    }

    private fun requestList() {
        lifecycleScope.launch {
            // An empty search asks for all conversations; otherwise it asks for a search by that
            // text.
            val data = if (search.isEmpty()) viewModel.requestConversations() else viewModel.requestSearchByKey(search)
            // A failed or empty response shows an empty list.
            val list = data?.data ?: emptyList()
            binding.recyclerViewInclude.recyclerView.refreshData(list)
            // Ends the pull-to-refresh indicator once the new list is shown.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, false)
        }
    }

    private fun requestTopping(data: ConversationData.ConversationItemData) {
        lifecycleScope.launch {
            // Sends the opposite of the current pinned state, so a pinned conversation is
            // unpinned.
            viewModel.requestToppingConversations(data.conversationId, !data.pinned)
            requestList()
        }
    }

    private fun requestDelete(data: ConversationData.ConversationItemData) {
        lifecycleScope.launch {
            // The list is reloaded only after the delete request returns.
            viewModel.requestDeleteConversations(data.conversationId)
            requestList()
        }
    }
}
