/*
 * Shows the first step of AI show-making: a paged vertical list of template groups, each holding a
 * horizontal strip of images loaded through AiCameraViewModel. onViewCreated wires the back button
 * and the list, shows a loading dialog, then requests page 0. Refresh, load-more and taps on the
 * empty view all go back through initRequest. Tapping an image copies the group's and the image's
 * fields into the activity-scoped view model, then asks the hosting AiShowMakingActivity to show
 * its next fragment, which can read the choice from that shared state.
 */
package com.evravia.map.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.AiShowMakingActivity
import com.evravia.map.R
import com.evravia.map.databinding.FragmentAiCameraStep1Binding
import com.evravia.map.databinding.ItemHomePhotoStyleBinding
import com.evravia.map.databinding.ItemHomePhotoStyleItemBinding
import com.evravia.map.model.PhotoDiscoveryTemplateData
import com.evravia.map.model.PhotoDiscoveryTemplateImageData
import com.evravia.map.viewmodel.AiCameraViewModel
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.horizontal
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.registerItem
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

/**
 * @describe ai形象制作第一部分——选择玩法
 */

class AiShowMakingStep1Fragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance;
     * clickItem writes the chosen template here.
     */
    private val viewModel by activityViewModels<AiCameraViewModel>()

    /**
     * Activity-scoped loading state; updateLoading toggles its show flow.
     */
    internal val viewModelLoading by activityViewModels<BaseLoadingViewModel>()
    private lateinit var binding: FragmentAiCameraStep1Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiCameraStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initClickListener()
        initRecyclerView()
        // The loading dialog opens before the first request, and initRequest hides it once any
        // response, even an empty one, comes back.
        updateLoading(true)
        initRequest(0)
    }

    private fun initData() {

    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()

            listenerRefresh {
                initRequest(0)
            }
            // The page from the load-more callback is lowered by one before the request;
            // initRequest treats page 0 as a fresh list and any page above 0 as an append.
            listenerLoadMore { _, page, _ ->
                initRequest(page.toInt() - 1)
            }

            // The error image and text are picked from the network state when this view is set up;
            // tapping the empty view reloads page 0.
            registerEmptyLayout(
                binding.recyclerViewInclude.recyclerView,
                com.ai.utils.R.layout.base_layout_error
            ) { emptyView ->
                if (!emptyView.context.isConnectedNetwork()) {
                    emptyView.findViewById<ImageView>(com.ai.utils.R.id.error_image).setImageResource(com.ai.utils.R.drawable.no_network)
                    StringHelper.setText(emptyView.findViewById<TextView>(com.ai.utils.R.id.error_text), com.ai.utils.R.string.no_network)
                } else {
                    emptyView.findViewById<ImageView>(com.ai.utils.R.id.error_image).setImageResource(com.ai.utils.R.drawable.no_image)
                    StringHelper.setText(emptyView.findViewById<TextView>(com.ai.utils.R.id.error_text), com.ai.utils.R.string.no_data)
                }
                emptyView.setOnClickListener {
                    initRequest(0)
                }
            }

            //多类型混排的关键代码
            R.layout.item_home_photo_style.apply {
                // Each group row binds its data and fills a nested horizontal list with its
                // images; the inner item type and click listener are registered again each time a
                // row is bound.
                registerItem<PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData, ItemHomePhotoStyleBinding>(
                    this@apply,
                ) { binding, parentData, position ->
                    binding.data = parentData

                    binding.recyclerView.apply {
                        horizontal()

                        R.layout.item_home_photo_style_item.apply {
                            registerItem<PhotoDiscoveryTemplateImageData, ItemHomePhotoStyleItemBinding>(
                                this@apply,
                            ) { binding2, data, position2 ->
                                binding2.data = data
                            }
                        }

                        // The listener captures this row's parentData, so the tapped image is
                        // always paired with its own group.
                        itemClickListener { _, data: PhotoDiscoveryTemplateImageData, position ->
                            clickItem(parentData, data)
                        }

                        // A group whose images are null shows an empty strip.
                        refreshData(parentData.images ?: emptyList())
                    }
                }
            }
        }
    }

    private fun initRequest(page: Int) {
        lifecycleScope.launch {
            // A null response is handled the same as an empty page.
            val requestData = viewModel.requestAiCameraList(page)
            updateLoading(false)
            val data = requestData?.data ?: emptyList()
            // The list update is posted to the RecyclerView, so it runs on that view's message
            // queue.
            binding.recyclerViewInclude.recyclerView.post {
                binding.recyclerViewInclude.recyclerView.apply {
                    // Example: page 0 replaces the items, while page 2 appends to them.
                    refreshData(data, page > 0)
                    // A non-empty page is reported as meaning more data may follow, so the first
                    // empty page ends load-more.
                    finishRefreshOrLoadMore(true, data.isNotEmpty())
                }
            }

        }
    }

    /**
     * Showing both sets the flow and opens the dialog in the child fragment manager; hiding only
     * sets the flow and does not dismiss the dialog here.
     */
    private fun updateLoading(isShow: Boolean) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    childFragmentManager,
                    StringHelper.getString(resources, com.ai.utils.R.string.loading_loading)
                )
            }
        }
    }

    private fun clickItem(
        data: PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData,
        photo: PhotoDiscoveryTemplateImageData
    ) {
        // These fields are set before initFragment2 runs, so the next step can read the completed
        // selection.
        viewModel.apply {
            title = data.name
            templateId = data.id
            ownership = data.ownership
            ownerId = data.ownerId
            appId = photo.appId
        }

        //跳转下一页
        (context as? AiShowMakingActivity)?.initFragment2(null, null, true)
    }

    /**
     * Does nothing unless the fragment is hosted by AiShowMakingActivity.
     */
    private fun clickBack() {
        (context as? AiShowMakingActivity)?.finishAfterTransition()
    }

    override fun onClick(view: View) {
        // Only the back icon is handled; clicks from any other view are ignored.
        when (view.id) {
            R.id.icon_back -> {
                clickBack()
            }
        }
    }
}
