/*
 * Shows a list of links that arrives as a JSON string in the intent extra "linkJsonString" and is
 * parsed with moshiToList into ChatLinkJsonData items. onCreate inflates the view binding, moves
 * the back icon below the status bar, sets up the RecyclerView row layout and click handling,
 * fills the title and rows from the parsed list, and then wires the back button. Tapping a row
 * opens a web page through JumpActivity with that item's web_anchor and url.
 */
package com.evravia.chat

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.moshiToList
import com.evravia.chat.databinding.ActivityChatLinkBinding
import com.evravia.chat.databinding.ItemChatLinkBinding
import com.evravia.chat.model.ChatLinkJsonData
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

/**
 * ARouter path for opening this screen; the caller has to put the JSON array string under
 * BUNDLE_JSON.
 */
@Route(path = "/chat/ChatLinkActivity")
class ChatLinkActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val BUNDLE_JSON = "linkJsonString"
    }

    private lateinit var binding: ActivityChatLinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        // The RecyclerView gets its vertical layout and its row layout before initData hands it
        // the list.
        initRecyclerView()
        initData()
        initClickListener()
    }

    private fun initData() {
        intent?.let {
            val string = it.getStringExtra(BUNDLE_JSON)
            string?.let { str ->
                val linkList: List<ChatLinkJsonData>? =
                    str.moshiToList(ChatLinkJsonData::class.java)
                // A missing extra, a null parse result or an empty list leaves the title and list
                // as the layout defines them.
                linkList?.let { list ->
                    if (list.isNotEmpty()) {
                        // The format string gets the number of links, so three parsed items put 3
                        // into the title.
                        binding.title.text =
                            String.format(StringHelper.getString(resources, R.string.format_chat_link), list.size)
                        binding.recyclerView.refreshData(list)
                    }
                }
            }
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            vertical()
            // Each row only assigns the item to the row layout's data variable, and the layout
            // does the rest of the binding.
            registerItemLayout<ItemChatLinkBinding, ChatLinkJsonData>(R.layout.item_chat_link) { itemBinding, data, _ ->
                itemBinding.data = data
            }
        }.itemClickListener<ChatLinkJsonData> { view, item, position ->
            JumpActivity.jumpWebActivity(item.web_anchor, item.url)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // finishAfterTransition lets any shared-element exit transition play before the
            // activity closes.
            R.id.icon_back -> this.finishAfterTransition()
        }
    }
}
