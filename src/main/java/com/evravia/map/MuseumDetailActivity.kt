/*
 * Shows a museum's details: it reads an attraction id from the intent, sets up click handlers and
 * two recycler lists, then fetches the museum in a coroutine and binds the result. After the
 * fetch, the explanation list, the collection images and the chat-style buttons are made visible
 * or filled only when their lists are non-empty. Tapping a chat-style button sends that style, and
 * a reply with a non-null style opens chat with an agent id. If no agent id is stored yet, the
 * config is fetched before chat opens.
 */
package com.evravia.map

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityMuseumDetailBinding
import com.evravia.map.databinding.ItemMuseumDetailCulturalRelicImageBinding
import com.evravia.map.databinding.ItemMuseumDetailExplainBinding
import com.evravia.map.model.MuseumDetailData
import com.evravia.map.viewmodel.MuseumDetailViewModel
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.horizontal
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

@Route(path = "/map/MuseumDetailActivity")
class MuseumDetailActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Intent extra key read in initData. Its value becomes viewModel.attractionId and is later
         * passed to the chat screen.
         */
        const val BUNDLE_ATTRACTION_ID = "attraction_id"
    }

    private val viewModel: MuseumDetailViewModel by viewModels()

    private lateinit var binding: ActivityMuseumDetailBinding

    /**
     * Driven by updateLoading, which toggles its show flow around the museum request.
     */
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMuseumDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        // initData runs before initRequest so attractionId is assigned before any request is
        // launched.
        initData()
        initClickListener()
        initExplainRecyclerView()
        initCollectionRecyclerView()
        initRequest()

    }

    private fun initData() {
        intent?.let {
            // A missing extra sets attractionId to null. A null intent leaves it unassigned.
            viewModel.attractionId = it.getStringExtra(BUNDLE_ATTRACTION_ID)
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.cover.setOnClickListener(this)
    }

    private fun initExplainRecyclerView() {
        binding.explainRecyclerView.apply {
            vertical()
            registerItemLayout<String, ItemMuseumDetailExplainBinding>(
                layoutId = R.layout.item_museum_detail_explain
            ) { binding, parentData, _ ->
                binding.data = parentData
            }
        }
    }

    private fun initCollectionRecyclerView() {
        binding.collectionRecyclerView.apply {
            horizontal()
            registerItemLayout<MuseumDetailData.MuseumDetailItemData.MuseumDetailItemCulturalRelicData, ItemMuseumDetailCulturalRelicImageBinding>(
                layoutId = R.layout.item_museum_detail_cultural_relic_image
            ) { binding, parentData, _ ->
                binding.data = parentData
            }
        }
    }

    private fun initChatView(data: List<MuseumDetailData.MuseumDetailItemData.MuseumDetailItemStyleData>?) {
        binding.chatLayout.removeAllViews()
        // Views are removed first so a repeated call does not duplicate buttons. A null or empty
        // list hides the container.
        binding.chatLayout.visibility =  if (!data.isNullOrEmpty()) View.VISIBLE else View.GONE
        data?.forEach { value ->
            val styleView = LayoutInflater.from(this@MuseumDetailActivity)
                .inflate(R.layout.item_museum_chat, binding.chatLayout, false) as TextView
            styleView.text = value.title
            styleView.setOnClickListener {
                AnimUtil.clickScaleAnimation(styleView)
                // A null style is sent as 0.
                requestAgentStyle(value.style?: 0)
            }
            binding.chatLayout.addView(styleView)
        }
    }

    /**
     * Hiding only sets the flow to false and returns. Showing sets it to true and then opens the
     * loading dialog with the localized loading text.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (isShow.not()) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                supportFragmentManager, content = StringHelper.getString(
                    resources, com.ai.utils.R.string.loading_loading
                )
            )
        }
    }

    private fun requestAgentStyle(style: Int) {
        lifecycleScope.launch {
            val data = viewModel.requestAgentStyle(style)
            // Chat opens only when the response carries a non-null style. A null response or a
            // null style does nothing.
            if (data?.data?.style != null) {
                clickChat()
            }
        }
    }

    private fun initRequest() {
        updateLoading(true)
        lifecycleScope.launch {
            val data = viewModel.requestMuseum()
            // Runs whether or not data came back, because a null result still reaches this line.
            updateLoading(false)
            binding.data = data?.data
            binding.executePendingBindings() // 立即执行绑定
            // The show event is logged even when data is null, with an empty museum name.
            IBuryingPointUtilFacade.initPoint2("MUSEUM_SHOW", hashMapOf(Pair("museum_name", data?.data?.name?:"")))
            data?.data?.let {
                if (!it.featuredUrl.isNullOrEmpty()) {
                    binding.explainTitle.visibility = View.VISIBLE
                    binding.explainRecyclerView.visibility = View.VISIBLE
                    binding.explainRecyclerView.refreshData(it.featuredUrl)
                }
                if (!it.featuredImages.isNullOrEmpty()) {
                    binding.collectionTitle.visibility = View.VISIBLE
                    binding.collectionRecyclerView.visibility = View.VISIBLE
                    binding.collectionRecyclerView.refreshData(it.featuredImages)
                }
                initChatView(it.artifactRecognitionDescs)
            }
        }
    }

    /**
     * The stored agent and contact ids are saved before the listener runs. The listener is never
     * invoked when the config response or its data is null.
     */
    private fun requestAgentId(listener: ((agentId: String?) -> Unit)? = null) {
        lifecycleScope.launch {
            val configData = viewModel.requestConfig()
            configData?.data?.let {
                MMKVUtil.saveAgentId(it.defaultAgentId)
                MMKVUtil.saveContactId(it.connectCustomerUrl)
                listener?.invoke(it.defaultAgentId)
            }
        }
    }

    private fun clickCover() {
        // Preview opens only when bound data exists and has an image.
        binding.data?.image?.let {
            JumpActivity.jumpImageSinglePreviewActivity(it)
        }
    }

    private fun clickChat() {
        // With a stored id, chat opens at once and the config is refetched in the background to
        // refresh the stored ids. Without one, chat opens only in the callback, so a config
        // request without data opens no chat.
        if (!MMKVUtil.getAgentId().isNullOrEmpty()) {
            JumpActivity.jumpChatActivity(MMKVUtil.getAgentId(), "cultural_relics", viewModel.attractionId)
            requestAgentId()
        } else {
            requestAgentId{ agentId->
                JumpActivity.jumpChatActivity(agentId, "cultural_relics", viewModel.attractionId)
            }
        }
        // Logged immediately, before any config fetch started above has finished.
        IBuryingPointUtilFacade.initPoint2(
            "MUSEUM_CLICK",
            hashMapOf(Pair("museum_name", binding.data?.name?:""))
        )
    }

    /**
     * Clicks from views other than the back icon and the cover fall through the when and are
     * ignored.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.cover -> {
                clickCover()
            }
        }
    }
}
