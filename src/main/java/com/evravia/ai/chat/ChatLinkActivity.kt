/*
 * Shows a list of links passed in as JSON text in the launch intent, titles the screen with their
 * count, and opens a tapped link in WebActivity. onCreate sets up the RecyclerView before loading
 * data, so the adapter and item layout are registered before refreshData hands it the list.
 */
package com.evravia.ai.chat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.moshiToList
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityChatLinkBinding
import com.evravia.ai.databinding.ItemChatLinkBinding
import com.evravia.ai.web.WebActivity
import com.evravia.chat.model.ChatLinkJsonData
import com.evravia.language.utils.StringHelper
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

class ChatLinkActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityChatLinkBinding

    companion object {
        /**
         * Intent extra key for the JSON array text read in initData.
         */
        private const val BUNDLE_JSON = "linkJsonString"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        initRecyclerView()
        initData()
        initClickListener()
    }

    private fun initData() {
        intent?.getStringExtra(BUNDLE_JSON)?.let { jsonText ->
            val linkList = jsonText.moshiToList(ChatLinkJsonData::class.java)
            // A null or empty parse result leaves the title and list unchanged; with three
            // entries, the format string receives 3.
            if (!linkList.isNullOrEmpty()) {
                binding.title.text =
                    StringHelper.getString(
                        resources,
                        R.string.format_chat_link
                    ).format(linkList.size)
                binding.recyclerView.refreshData(linkList)
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            vertical()
            // Binds each ChatLinkJsonData to the row's data variable; the position argument is
            // ignored.
            val startFor = { binding: ItemChatLinkBinding, data: ChatLinkJsonData, _: Int ->
                binding.data = data
            }
            (this.itemAnimator as? SimpleItemAnimator)?.apply {
                // With change animations off and zero duration, refreshed rows update in place
                // without a cross-fade.
                this.supportsChangeAnimations = false
                this.changeDuration = 0
            }
            // An adapter is created only when none is set; if the set adapter is not a
            // BaseRvMultipleDataBindingAdapter, registering the layout fails and a
            // RuntimeException is thrown.
            adapter ?: run {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                context,
                R.layout.item_chat_link,
                ChatLinkJsonData::class.java,
                startFor
            ) ?: run { throw  RuntimeException("使用的适配器不支持多样式布局") }

            // A row tap passes that entry's web_anchor and url to WebActivity.
            binding.recyclerView.itemClickListener { _, data: ChatLinkJsonData, _ ->
                WebActivity.launchActivity(this@ChatLinkActivity, data.web_anchor, data.url)
            }
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                // Closes the screen and lets any exit transition play first.
                finishAfterTransition()
            }
        }
    }
}
