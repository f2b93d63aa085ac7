/*
 * Shows a searchable list of conversation items: every change to the search text cancels the
 * previous search coroutine, asks the view model for matches and refreshes the RecyclerView with
 * the result. onCreate inflates the layout, sets the background, configures the list with its
 * empty view and item layout, attaches listeners, then runs a first search with the current text.
 * Setup throws if the list's adapter cannot register multiple item layouts. Tapping a row opens
 * the chat for that item's agent and message, and the back icon finishes the activity.
 */
package com.evravia.ai.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.showSoftIInput
import com.ai.utils.image.BackgroundUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityConversatinSearchAgentBinding
import com.evravia.ai.databinding.ItemConversationSearchHistoryBinding
import com.evravia.ai.model.ConversationData
import com.evravia.ai.viewmodel.ConversationSearchAgentViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConversationSearchAgentActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityConversatinSearchAgentBinding

    private val viewModel: ConversationSearchAgentViewModel by viewModels()

    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already true while BaseActivity's onCreate
        // runs.
        initSoftInputListener = true
        super.onCreate(savedInstanceState)
        binding = ActivityConversatinSearchAgentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.iconBack.marginTopStatusBarHeight()

        initBg()
        initConversationRecyclerView()
        initClickListener()

        // Runs with whatever the field holds now, trimmed, so the list is filled before the user
        // types.
        requestSearchAgent()
    }

    private fun initBg() {
        binding.searchEditText.background = BackgroundUtil.createBackground("26293B", radius = 4f)
    }

    private fun initConversationRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            // The pull gesture is off, but any refresh that does fire still goes through the
            // listener below and reruns the search.
            enablePullToRefresh(false)
            listenerRefresh {
                requestSearchAgent()
            }
            // The empty view picks no-network artwork and text when offline, otherwise no-results
            // artwork and text. Tapping it retries the search with the current text.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) {
                if(!it.context.isConnectedNetwork()) {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(it.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
                } else {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.ai.utils.R.drawable.no_search)
                    StringHelper.setText(it.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.ai.utils.R.string.no_search)
                }
                it.setOnClickListener {
                    requestSearchAgent()
                }
            }
            // Item changes are applied without animation
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            // An adapter is created only when none is set. An existing adapter of another type
            // makes the registration below yield null, and setup throws.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                context,
                R.layout.item_conversation_search_history,
                ConversationData.ConversationItemData::class.java
            ) { itemBinding: ItemConversationSearchHistoryBinding, data: ConversationData.ConversationItemData, _: Int ->
                itemBinding.data = data
            } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
            // The listener receives the ConversationItemData bound to the tapped row.
            itemClickListener { _, data: ConversationData.ConversationItemData, _ ->
                clickItem(data)
            }
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this@ConversationSearchAgentActivity)

        binding.searchEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Fires after every edit, deletions included, so clearing the field searches again
            // with empty content.
            override fun afterTextChanged(s: Editable?) {
                requestSearchAgent()
            }

        })

        // Posted with a 100 ms delay instead of being called directly, so the keyboard request
        // runs after onCreate has returned.
        binding.searchEditText.postDelayed({ binding.searchEditText.showSoftIInput() }, 100)
    }

    private fun requestSearchAgent() {
        val content = binding.searchEditText.text.toString().trim()
        // Every keystroke launches a new request and cancels the earlier one, so only the
        // latest text updates the list.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            val result = viewModel.requestSearchAgent(content)
            // A null response or null data becomes an empty list, so stale rows are still cleared
            // and the refresh state is still finished.
            val data = result?.data ?: emptyList()
            binding.recyclerViewInclude.recyclerView.apply {
                refreshData(data)
                finishRefreshOrLoadMore(true, data.isNotEmpty())
            }
        }
    }

    private fun clickItem(data: ConversationData.ConversationItemData) {
        // The messageId is passed as historyMessageId so the chat opens at that conversation; the
        // agent id may be null.
        JumpActivity.jumpChatActivity(data.agent?.id, historyMessageId = data.messageId)
    }

    /**
     * Only the back icon is registered with this listener. Other ids fall through with no action.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
        }
    }
}
