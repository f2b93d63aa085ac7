/*
 * Shows the messages of one conversation that match a search text. launchActivity puts a
 * conversation item and the search text into the intent, and onCreate reads them back before it
 * sets up the list and loads page 0. requestHistory asks the view model for matching messages. It
 * then turns each hit into a copy of the passed-in conversation item, replacing the message id and
 * content, and hands the rows to the recycler view. Tapping a row opens the chat at that message.
 */
package com.evravia.ai.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.view.ViewUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityConversatinSearchHistoryBinding
import com.evravia.ai.databinding.ItemConversationSearchHistoryBinding
import com.evravia.ai.model.ConversationData
import com.evravia.ai.viewmodel.ConversationSearchHistoryViewModel
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class ConversationSearchHistoryActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val BUNDLE_AGENT_DATA = "agent_data"
        private const val BUNDLE_SEARCH_TEXT = "search_text"

        /**
         * initData reads the item back with getSerializableExtra and a safe cast, so a missing or
         * differently typed extra leaves conversationItemData null.
         */
        fun launchActivity(
            context: Context,
            data: ConversationData.ConversationItemData?,
            searchText: String?
        ) {
            val intent = Intent(context, ConversationSearchHistoryActivity::class.java)
            intent.putExtra(BUNDLE_AGENT_DATA, data)
            intent.putExtra(BUNDLE_SEARCH_TEXT, searchText)
            context.startActivity(intent)
        }
    }

    private val viewModel: ConversationSearchHistoryViewModel by viewModels()

    private lateinit var binding: ActivityConversatinSearchHistoryBinding

    private var conversationItemData: ConversationData.ConversationItemData? = null
    private var searchText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)

        super.onCreate(savedInstanceState)
        binding = ActivityConversatinSearchHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        // initData must run before requestHistory, which reads conversationItemData and
        // searchText. The recycler view must also be set up first, because the request result is
        // delivered through its adapter.
        initData()
        initConversationRecyclerView()
        initClickListener()

        requestHistory(0)
    }

    /**
     * 私有方法：初始化数据
     */
    private fun initData() {
        intent?.apply {
            conversationItemData =
                getSerializableExtra(BUNDLE_AGENT_DATA) as? ConversationData.ConversationItemData
            searchText = getStringExtra(BUNDLE_SEARCH_TEXT)
        }
    }

    private fun initConversationRecyclerView() {
        val recyclerView = binding.recyclerViewInclude.recyclerView
        recyclerView.vertical()
        // Pull-to-refresh is switched off and only load-more is enabled, so later pages arrive
        // through the load-more listener.
        recyclerView.enablePullToRefresh(false)
        recyclerView.enableLoadMore()

        recyclerView.listenerRefresh {
            requestHistory(0)
        }
        // Subtracts one from the page number the load-more listener supplies, so a listener page
        // of 2 requests page 1; onCreate asks for the first page directly as 0.
        recyclerView.listenerLoadMore { _, page, _ ->
            requestHistory(page - 1)
        }

        // Highlights every part of the message text that matches searchText in the accent colour;
        // searchText is read when each row is bound.
        val onBindDataListener =
            { viewBinding: ItemConversationSearchHistoryBinding, data: ConversationData.ConversationItemData, _: Int ->
                viewBinding.data = data
                viewBinding.content.text = ViewUtil.spannableText(
                    data.lastMessageContent,
                    searchText,
                    ContextCompat.getColor(this@ConversationSearchHistoryActivity, R.color.color0266EE)
                )
            }
        (recyclerView.getItemAnimator() as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // 关闭item刷新时的动画
        (recyclerView.getItemAnimator() as? SimpleItemAnimator)?.changeDuration = 0;
        // An adapter already attached is reused; it must be a BaseRvMultipleDataBindingAdapter so
        // the item layout can be registered for ConversationItemData, otherwise a RuntimeException
        // is thrown.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
            registerItemLayout(
                recyclerView.context,
                R.layout.item_conversation_search_history,
                ConversationData.ConversationItemData::class.java,
                onBindDataListener
            )
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")

        recyclerView.itemClickListener { _, data: ConversationData.ConversationItemData, _ ->
            clickItem(data)
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun requestHistory(page: Int) {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed before
        // it returns.
        lifecycleScope.launch {
            val data = viewModel.requestHistory(conversationItemData?.agent?.id, searchText, page)

            val list = ArrayList<ConversationData.ConversationItemData>()
            // Rows are built only when conversationItemData is present; without it, every page
            // comes out empty even if the response has hits.
            data?.data?.forEach {
                conversationItemData?.let { itemData ->
                    val cloneData = itemData.copy()
                    cloneData?.apply {
                        messageId = it.messageId
                        lastMessageContent = it.text
                        // The time is blanked on every cloned row, so the copied conversation's
                        // last message time is never shown.
                        lastMessageTime = ""
                    }
                    list.add(cloneData)
                }
            }

            val recyclerView = binding.recyclerViewInclude.recyclerView
            // Page 0 replaces the list and higher pages append, e.g. load-more page 2 maps to page
            // 1 and is appended.
            recyclerView.refreshData(list, page > 0)
            // A null response or an empty page reports false as the second argument.
            recyclerView.finishRefreshOrLoadMore(true, list.isNotEmpty())
        }
    }

    /**
     * 私有方法： 点击列表项
     */
    private fun clickItem(data: ConversationData.ConversationItemData) {
        val agent = data.agent
        // Only the agent id and the tapped message id are passed; the remaining arguments are null
        // or false.
        JumpActivity.jumpChatActivity(agent?.id, null, null, null, null, false, data.messageId)
    }

    /**
     * Only the back icon is registered with this listener, so other ids fall through to the empty
     * branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }

            else -> {}
        }
    }
}
