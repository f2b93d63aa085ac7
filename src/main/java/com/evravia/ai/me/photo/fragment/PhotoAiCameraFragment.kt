/*
 * Shows the AI photo album items as a list, loaded through a view model shared with the host
 * activity, and opens a detail screen when an item is tapped. When the view is created, it sets up
 * the list, shows a loading dialog and requests the data. When the response arrives, the loading
 * state is hidden and the list is filled. If the list is empty, an empty layout tells apart "no
 * network" from "no results", and tapping it retries. onResume requests the list again on every
 * return except the first, because onViewCreated already made that request.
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
import com.evravia.ai.databinding.FragmentPhotoAiCameraBinding
import com.evravia.ai.databinding.ItemPhotoAiCameraBinding
import com.evravia.ai.me.photo.PhotoAiCameraItemActivity
import com.evravia.ai.model.PhotoAiCameraListData
import com.evravia.ai.viewmodel.MyPhotoViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.*
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter

import kotlinx.coroutines.launch

/**
 * 我的相片 -- AI写真集
 */
class PhotoAiCameraFragment : BaseFragment() {
    private lateinit var binding: FragmentPhotoAiCameraBinding

    //请求loading回调逻辑
    internal val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    private val viewModel: MyPhotoViewModel by activityViewModels()//子页面的请求管理器

    /**
     * Stays true until the first onResume, so that onResume skips the request onViewCreated has
     * just started.
     */
    private var isCreate = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoAiCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        updateLoading(true)
        requestList()
    }

    private fun initRecyclerView(){
        binding.recyclerViewInclude.recyclerView.apply {
            vertical(3)
            enablePullToRefresh(false)//关闭下拉刷新效果
            disableLoadMore()//关闭加载更多
            // The refresh listener reloads the list even though pull-to-refresh is turned off
            // here.
            listenerRefresh {//监听刷新
                requestList()
            }
            //布局数据为空时的处理
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView,
                R.layout.base_layout_error){
                // The network state is checked each time the empty layout is shown, so the icon
                // and text match the current connection, not the state at setup.
                if (!isConnectedNetwork(it.context)) {
                    //没有网络的处理逻辑
                    it.findViewById<ImageView>(R.id.error_image).setImageResource(R.drawable.no_network)
                    StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_network)
                } else {
                    //没有匹配数据
                    it.findViewById<ImageView>(R.id.error_image).setImageResource(R.drawable.no_image)
                    StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_image)
                }
                //重试点击逻辑，此处为重新请求数据
                it.setOnClickListener { requestList() }
            }
            // Binds each item's data into its layout; position is ignored. An adapter is only
            // created when none is set yet. If the existing adapter is not a
            // BaseRvMultipleDataBindingAdapter, registering the item layout throws.
            val block = {
                    binding: ItemPhotoAiCameraBinding, data: PhotoAiCameraListData.PhotoAiCameraListItemData, position: Int ->
                binding.data = data
            }

            (itemAnimator as? SimpleItemAnimator)?.apply {
                // 移除 change 动画
                supportsChangeAnimations = false
                // 设置 change 动画持续时间为 0
                changeDuration = 0
            }

            //将recyclerView初始化成多个布局时调用
            if (adapter == null) adapter = BaseRvMultipleDataBindingAdapter()
            ((adapter as? BaseRvMultipleDataBindingAdapter)
                ?: throw RuntimeException("使用的适配器不支持多样式布局"))
                .registerItemLayout(
                    context, com.evravia.ai.R.layout.item_photo_ai_camera,
                    PhotoAiCameraListData.PhotoAiCameraListItemData::class.java, block
                )
        }.itemClickListener<PhotoAiCameraListData.PhotoAiCameraListItemData> { _, datas, _ ->
            clickItem(datas)
        }
    }

    /**
     * 显示loading框
     */
    private fun updateLoading(isShow: Boolean = true) {
        // To hide, this only sets the loading flow to false and returns; it does not dismiss the
        // dialog itself. To show, it sets the flow to true first and then opens the dialog in
        // childFragmentManager.
        lifecycleScope.launch {
            if(!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                childFragmentManager,
                StringHelper.getString(resources, R.string.loading_loading)
            )
        }
    }

    private fun requestList(){
        lifecycleScope.launch {
            // Suspends until the view model returns. Both a null response and null data end up as
            // an empty list.
            val response = viewModel.requestAiCameraList()
            // Loading is hidden whatever the outcome, so the dialog state does not depend on
            // success.
            updateLoading(false)
            val datas = response?.data ?: listOf()
            // Posting runs the refresh on the RecyclerView's message queue. The second argument of
            // finishRefreshOrLoadMore is false when nothing came back.
            binding.recyclerViewInclude.recyclerView.post {
                binding.recyclerViewInclude.recyclerView.apply{
                    refreshData(datas)
                }.finishRefreshOrLoadMore(true, datas.isNotEmpty())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if(!isCreate){
            requestList()
        }
        isCreate = false
    }

    /**
     * Passes the item's name, ownership and owner id to the album item screen.
     */
    private fun clickItem(data: PhotoAiCameraListData.PhotoAiCameraListItemData){
        //跳转到相机列表
        PhotoAiCameraItemActivity.launchActivity(requireContext(),
            data.name,
            data.templateOwnership,
            data.templateOwnerId
        )
    }
}
