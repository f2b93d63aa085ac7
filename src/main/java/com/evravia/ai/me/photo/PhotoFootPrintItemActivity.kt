/*
 * Shows the photos of one attraction as a paged list loaded through MyPhotoViewModel. onCreate
 * reads the title and attraction id from the launching intent, sets up the RecyclerView, shows a
 * loading dialog and requests page 0. Each response hides the loading state, replaces or extends
 * dataList and hands the page to the RecyclerView. dataList keeps every loaded item in adapter
 * order, so a tap can open the preview screen at that index with the whole list.
 */
package com.evravia.ai.me.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityPhotoFootPrintItemBinding
import com.evravia.ai.databinding.ItemPhotoFootPrintItemBinding
import com.evravia.ai.model.PhotoFootPrintItemListData
import com.evravia.ai.viewmodel.MyPhotoViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class PhotoFootPrintItemActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPhotoFootPrintItemBinding

    private val viewModel: MyPhotoViewModel by viewModels()
    private val viewModelLoading: BaseLoadingViewModel by viewModels()
    private var attractionId: String? = null
    /**
     * Every item loaded so far: cleared when page 0 arrives and appended to for later pages. Its
     * order must match adapter positions because clickItem indexes into it.
     */
    private val dataList: MutableList<PhotoFootPrintItemListData.PhotoFootPrintItemData> by lazy { mutableListOf() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoFootPrintItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
        // The dialog is shown before the first request, and requestList hides the loading state
        // once any response arrives, even an empty one.
        updateLoading()
        requestList(0)
    }


    private fun initData() {
        // Without an intent, the title stays unset and attractionId stays null; the request is
        // still sent with a null id.
        intent ?: return
        binding.title.text = intent.getStringExtra(BUNDLE_NAME)
        attractionId = intent.getStringExtra(BUNDLE_ATTRACTION_ID)
    }


    private fun initBg() {

    }


    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }


    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical(3)
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh {
                requestList(0)
            }
            // The callback's page is lowered by one before requesting, so a callback page of 2
            // requests page 1. Only a request for page 0 resets the list.
            listenerLoadMore { _, page, _ ->
                requestList(page - 1)
            }
            // When the list is empty, the error layout shows the no-network image and text if the
            // device is offline, and the no-image pair otherwise. Tapping it retries from page 0.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) { root ->
                if (!root.context.isConnectedNetwork()) {
                    root.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(root.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
                } else {
                    root.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_image)
                    StringHelper.setText(root.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_image)
                }
                root.setOnClickListener {
                    requestList(0)
                }
            }
            registerItemLayout<ItemPhotoFootPrintItemBinding, PhotoFootPrintItemListData.PhotoFootPrintItemData>(R.layout.item_photo_foot_print_item) { binding, data, position ->
                binding.data = data
                // Each bound item gets a 12f-radius click background, and its adapter position is
                // captured for clickItem.
                with(BackgroundUtil) { binding.clickBg.createClickDrawable(radius = 12f) }
                binding.clickBg.setOnClickListener {
                    clickItem(position)
                }
            }
        }
    }


    /**
     * 点击了某个item
     */
    private fun clickItem(position: Int) {
        dataList.let {
            // Positions outside dataList are ignored, so the preview never receives an index past
            // the end of the list.
            if (it.isEmpty() || position >= it.size) return
            PhotoFootPrintPreviewActivity.launchActivity(this, binding.title.text.toString(), position, it)
        }
    }


    /**
     * Showing both sets the loading flow and opens the dialog. Hiding only sets the flow to false
     * and does not touch the dialog here.
     */
    private fun updateLoading(isShow: Boolean = true, text: String = StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)) {
        lifecycleScope.launch {
            if (isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(supportFragmentManager, text)
            } else {
                viewModelLoading.updateShowFlow(false)
            }
        }
    }


    /**
     * 发送网络请求
     */
    private fun requestList(page: Int) {
        lifecycleScope.launch {
            val data = viewModel.requestFootPrintItemList(attractionId, page)
            updateLoading(false)
            // A null response, or one with null data, is treated as an empty page.
            val list = data?.data ?: listOf()
            if (page == 0) dataList.clear()
            dataList += list
            binding.recyclerViewInclude.recyclerView.let {
                // The view update is posted to the RecyclerView's queue. refreshData appends only
                // when page > 0, and finishRefreshOrLoadMore is told whether this page had any
                // items.
                it.post {
                    it.refreshData(list, page > 0)
                    it.finishRefreshOrLoadMore(true, list.isNotEmpty())
                }
            }
        }
    }


    override fun onClick(v: View) {
        // Only the back icon is registered with this listener, and it closes the screen with its
        // exit transition.
        if (v.id == R.id.icon_back) finishAfterTransition()
    }

    companion object {

        private const val BUNDLE_NAME = "name"

        private const val BUNDLE_ATTRACTION_ID = "attractionId"

        /**
         * Both extras may be null; initData then reads them back as null.
         */
        fun launchActivity(context: Context, name: String?, attractionId: String?) {
            val intent = Intent(context, PhotoFootPrintItemActivity::class.java)
            intent.putExtra(BUNDLE_NAME, name)
            intent.putExtra(BUNDLE_ATTRACTION_ID, attractionId)
            context.startActivity(intent)
        }

    }

}
