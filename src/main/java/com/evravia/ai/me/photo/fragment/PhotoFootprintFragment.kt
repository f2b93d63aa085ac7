/*
 * Shows photo footprint items fetched through the activity-scoped MyPhotoViewModel and opens a
 * detail screen for a tapped item. When the view is created, the list and its item layout are set
 * up first, then the loading dialog is shown, then a request starts. When the request returns, the
 * loading flag is cleared and the result, or an empty list if none came back, replaces the list's
 * data. The refresh listener and a tap on the empty layout both rerun the same request, so every
 * reload replaces the whole list.
 */
package com.evravia.ai.me.photo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.tugugu.www.R
import com.evravia.ai.databinding.FragmentPhotoFootPrintBinding
import com.evravia.ai.databinding.ItemPhotoFootPrintBinding
import com.evravia.ai.me.photo.PhotoFootPrintItemActivity
import com.evravia.ai.model.PhotoFootPrintListData
import com.evravia.ai.viewmodel.MyPhotoViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.disableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical

import kotlinx.coroutines.launch

class PhotoFootprintFragment : BaseFragment() {
    private lateinit var binding: FragmentPhotoFootPrintBinding
    /**
     * Both view models are scoped to the host activity, so this fragment shares their loading
     * state and photo data with that activity.
     */
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()
    private val viewModel: MyPhotoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoFootPrintBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter and item layout are registered before the request starts, so data delivered by
     * requestList always has a layout to bind to.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        updateLoading()
        requestList()
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical(3)
            enablePullToRefresh(false)
            disableLoadMore()
            listenerRefresh {
                requestList()
            }
            registerEmptyLayout(
                binding.recyclerViewInclude.recyclerView, R.layout.base_layout_error
            ) {
                // The empty layout is filled in when it appears: with no network it shows the
                // no-network image and text, and otherwise the no-image pair. Either way, tapping
                // it retries the request.
                if (!it.context.isConnectedNetwork()) {
                    it.findViewById<ImageView>(R.id.error_image).setImageResource(R.drawable.no_network)
                    StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_network)
                } else {
                    it.findViewById<ImageView>(R.id.error_image).setImageResource(R.drawable.no_image)
                    StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_image)
                }
                it.setOnClickListener {
                    requestList()
                }
            }
            (itemAnimator as? SimpleItemAnimator)?.run {
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            // A new adapter is created only when none is set. An adapter of another type makes the
            // cast below throw.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            // Item layouts can only be registered on the multi-type adapter
            val multipleAdapter = adapter as? BaseRvMultipleDataBindingAdapter
                ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
            // Each PhotoFootPrintListItemData is bound to item_photo_foot_print by setting it as
            // the binding's data variable.
            multipleAdapter.registerItemLayout(
                context,
                com.evravia.ai.R.layout.item_photo_foot_print,
                PhotoFootPrintListData.PhotoFootPrintListItemData::class.java
            ) { itemBinding: ItemPhotoFootPrintBinding, item: PhotoFootPrintListData.PhotoFootPrintListItemData, _: Int ->
                itemBinding.data = item
            }
            // A tap opens the detail screen for that item.
            itemClickListener { _, data: PhotoFootPrintListData.PhotoFootPrintListItemData, _ ->
                clickItem(data)
            }
        }
    }

    /**
     * With the default true, this sets the loading flag and opens the loading dialog in the child
     * fragment manager. With false, it only clears the flag and does not touch the dialog here.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    childFragmentManager, StringHelper.getString(resources, R.string.loading_loading)
                )
            }
        }
    }

    private fun requestList() {
        lifecycleScope.launch {
            // This suspends until the view model returns. A null result or null data becomes an
            // empty list below.
            val footPointListData = viewModel.requestFootPrintList()
            // The loading flag is cleared whether or not the request produced items.
            updateLoading(false)
            (footPointListData?.data ?: listOf<PhotoFootPrintListData.PhotoFootPrintListItemData>()).apply {
                // Posting runs the update from the RecyclerView's message queue instead of inside
                // the coroutine step. The second finish argument is whether any items arrived.
                binding.recyclerViewInclude.recyclerView.post {
                    binding.recyclerViewInclude.recyclerView.refreshData(this@apply)
                    binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(
                        true, this@apply.isNotEmpty()
                    )
                }
            }
        }
    }

    private fun clickItem(data: PhotoFootPrintListData.PhotoFootPrintListItemData) {
        // Passes the tapped item's attraction name and id. requireContext throws if the fragment
        // is no longer attached.
        PhotoFootPrintItemActivity.launchActivity(requireContext(), data.attractionName, data.attractionId)
    }
}
