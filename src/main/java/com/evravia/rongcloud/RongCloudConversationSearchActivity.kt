/*
 * Searches one conversation's messages for a text and lists the matches. onCreate reads the group
 * id and search text from the launching intent before it builds the list and calls requestHistory.
 * requestHistory raises a loading flag and dialog, asks the view model for matching messages, and
 * in the callback lowers the flag and replaces the list contents. Each row shows the message text
 * with the search text passed for styling, and tapping a row opens the chat at that message's send
 * time.
 */
package com.evravia.rongcloud

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.evravia.rongcloud.databinding.ActivityRongCloudConversationSearchBinding
import com.evravia.rongcloud.databinding.ItemRongCloudConversationSearchBinding
import com.evravia.rongcloud.viewmodel.RongCloudConversationSearchViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.disableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import io.rong.imlib.model.Message
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.launch

/**
 * Callers open this screen by this route path and supply the two extras named in the companion
 * object.
 */
@Route(path = "/rongcloud/RongCloudConversationSearchActivity")
class RongCloudConversationSearchActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityRongCloudConversationSearchBinding

    private val viewModel by viewModels<RongCloudConversationSearchViewModel>()
    /**
     * Holds only the loading flag, kept apart from the search view model so showing and hiding
     * loading does not touch the message data.
     */
    private val viewModelLoading by viewModels<BaseLoadingViewModel>()

    companion object {
        private const val BUNDLE_GROUP_ID = "groupId"
        private const val BUNDLE_SEARCH_TEXT = "search_text"
    }

    /**
     * Stays null when the intent lacks the extra, and is then passed as null to the request and to
     * the text styling.
     */
    private var groupId: String? = null
    private var searchText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityRongCloudConversationSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        // Must run before requestHistory, which reads groupId and searchText.
        initData()
        initRecyclerView()
        initClickListener()
        requestHistory()
    }

    private fun initData() {
        intent?.also {
            groupId = it.getStringExtra(BUNDLE_GROUP_ID)
            searchText = it.getStringExtra(BUNDLE_SEARCH_TEXT)
        }
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerViewInclude.recyclerView
        val layoutId = R.layout.item_rong_cloud_conversation_search
        recyclerView.vertical()
        recyclerView.enablePullToRefresh(false)
        recyclerView.disableLoadMore()
        // A refresh repeats the request with the same stored group id and search text.
        recyclerView.listenerRefresh {
            requestHistory()
        }
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
        }
        // An adapter already set is kept. If it is not a BaseRvMultipleDataBindingAdapter, the
        // cast below yields null and the RuntimeException is thrown.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
            recyclerView.context,
            layoutId,
            Message::class.java
        ) { binding: ItemRongCloudConversationSearchBinding, item: Message, _: Int ->
            binding.setData(item)
            // Only text and reference messages give content. A reference message uses
            // editSendText, and any other message type, such as an image, shows an empty string.
            val content = when (item.content) {
                is TextMessage -> (item.content as TextMessage).content
                is ReferenceMessage -> (item.content as ReferenceMessage).editSendText
                else -> ""
            }
            binding.content.text = ViewUtil.spannableText(
                content,
                searchText,
                ContextCompat.getColor(
                    this@RongCloudConversationSearchActivity,
                    com.ai.utils.R.color.color0266EE
                )
            )
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")
        // Opens the chat screen for the message's targetId, positioned by its sentTime.
        recyclerView.itemClickListener { view, data: Message, _ ->
            // 跳转历史消息
            JumpActivity.jumpRongCloudChatActivity(data.targetId,data.sentTime)
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    /**
     * Runs in lifecycleScope, so it stops with the activity. Hiding only sets the flag false and
     * does not dismiss the dialog here.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                supportFragmentManager,
                StringHelper.getString(resources, com.ai.utils.R.string.loading_loading)
            )
        }
    }

    private fun requestHistory() {
        updateLoading(true)
        viewModel.requestMessages(groupId, searchText) {
            updateLoading(false)
            // A null result becomes an empty list, which clears rows left from an earlier request.
            binding.recyclerViewInclude.recyclerView.refreshData(it ?: listOf())
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore()
        }
    }

    /**
     * Only the back icon is handled, and it closes the screen.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
        }
    }

}
