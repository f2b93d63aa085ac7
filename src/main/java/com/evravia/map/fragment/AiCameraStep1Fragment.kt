/*
 * Shows a paged vertical list of AI camera items, plus a credits counter, inside an AiCameraDialog
 * parent. On view creation it reads the arguments, wires clicks and the list, shows a loading
 * dialog, then requests the credits and page 0. Each list response switches the activity-scoped
 * loading flag off and feeds the list. Item taps hand the chosen item to the parent dialog's next
 * step.
 */
package com.evravia.map.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.databinding.FragmentAiCameraStep1Binding
import com.evravia.map.databinding.ItemAiCameraStep1Binding
import com.evravia.map.dialog.AiCameraDialog
import com.evravia.map.model.AiCameraListData
import com.evravia.map.viewmodel.AiCameraViewModel
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.refreshItem
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class AiCameraStep1Fragment : BaseFragment(), View.OnClickListener {

    /**
     * Filled from the fragment arguments in initData; ownership and ownerId are copied onto the
     * view model before every list request.
     */
    private var ownership: String? = null
    private var ownerId: String? = null
    /**
     * Used only when opening the order screen from the get-count button.
     */
    private var attractionId: String? = null

    private lateinit var binding: FragmentAiCameraStep1Binding

    /**
     * Scoped to this fragment, while viewModelLoading is scoped to the activity, so the loading
     * flag is shared with the host.
     */
    private val viewModel by viewModels<AiCameraViewModel>()

    private val viewModelLoading by activityViewModels<BaseLoadingViewModel>()

    /**
     * Stays null until the credits request returns data, and clickGetCount does nothing while it
     * is null or empty.
     */
    private var productId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiCameraStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before initRequest, because the request copies ownership and ownerId
        // onto the view model.
        initData()
        initClickListener()
        initRecyclerView()
        // Shows the loading dialog before any request starts; the first list response hides it
        // again by calling updateLoading(false).
        updateLoading()
        initUserPhotoCreditsRequest()
        initRequest(0)
    }

    private fun initData() {
        arguments?.let {
            ownership = it.getString("ownership")
            ownerId = it.getString("ownerId")
            attractionId = it.getString("attractionId")
        }
    }

    private fun initClickListener() {
        binding.getCount.setOnClickListener(this)
        binding.close.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh {
                initRequest(0)
            }
            // The library's page value is shifted down by one. For example, page 2 requests
            // nextPage 1, which is above 0, so refreshData is told this is not the first page.
            listenerLoadMore { _, page, _ ->
                initRequest(page - 1)
            }
            registerEmptyLayout(
                binding.recyclerViewInclude.recyclerView, com.ai.utils.R.layout.base_layout_error
            ) {
                // The empty view is chosen when it is shown: an offline device gets the no-network
                // image and text, otherwise the no-data pair. Tapping it reloads page 0.
                val context = it.context
                if (!context.isConnectedNetwork()) {
                    val errorImage = it.findViewById<ImageView>(com.ai.utils.R.id.error_image)
                    errorImage.setImageResource(com.ai.utils.R.drawable.no_network)

                    val errorText = it.findViewById<TextView>(com.ai.utils.R.id.error_text)
                    StringHelper.setText(errorText, com.ai.utils.R.string.no_network)
                } else {
                    val errorImage = it.findViewById<ImageView>(com.ai.utils.R.id.error_image)
                    errorImage.setImageResource(com.ai.utils.R.drawable.no_image)

                    val errorText = it.findViewById<TextView>(com.ai.utils.R.id.error_text)
                    StringHelper.setText(errorText, com.ai.utils.R.string.no_data)
                }
                it.setOnClickListener {
                    initRequest(0)
                }
            }

            registerItemLayout(
                com.tugugu.www.R.layout.item_ai_camera_step1
            ) { bind: ItemAiCameraStep1Binding, item: AiCameraListData.AiCameraListItemData, i: Int ->
                bind.data = item
                bind.making.setOnClickListener {
                    clickPhotoSame(item.name, item.id, item.resultImage)
                }

                bind.coverBg.background = BackgroundUtil.createRadiusGradientBackground(
                    "00181B2F", "181B2E", 0f, 0f, 7f, 7f, GradientDrawable.Orientation.TOP_BOTTOM
                )

                // Returning true for every action keeps the gesture with this view, so the
                // matching UP or CANCEL arrives to hide the before image again. The image is
                // visible only while the finger is held down.
                bind.compare.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // 按下时显示原图
                            bind.beforeInputImage.visibility = View.VISIBLE
                            refreshItem(i) // 刷新当前item
                            true
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // 松开时隐藏原图
                            bind.beforeInputImage.visibility = View.GONE
                            refreshItem(i) // 刷新当前item
                            true
                        }

                        else -> true
                    }
                }
            }
        }
    }

    private fun initUserPhotoCreditsRequest() {
        lifecycleScope.launch {
            // A null response or null data leaves productId unset and the get-count button in its
            // layout state. When data arrives, a null credits value is shown as "0".
            val response = viewModel.requestAiCameraCount()
            response?.let {
                it.data?.let {
                    productId = it.productId
                    binding.leftCount.text = String.format(
                        StringHelper.getString(resources, R.string.left_count), it.credits ?: "0"
                    )
                    binding.getCount.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initRequest(nextPage: Int) {
        lifecycleScope.launch {
            // The current ownership and ownerId are pushed onto the view model just before the
            // call, so every page uses the latest values.
            val response = viewModel.also { it.listOwnership = ownership; it.listOwnerId = ownerId }.requestAiCameraList(nextPage)
            updateLoading(false)
            // A failed or null response becomes an empty list. The list then still updates and
            // finishes its refresh or load-more, and the more-data flag is false.
            val dataList = response?.data ?: emptyList()
            // Posting to the RecyclerView queues the list update and the end of the refresh or
            // load-more on that view's message queue.
            binding.recyclerViewInclude.recyclerView.post {
                binding.recyclerViewInclude.recyclerView.refreshData(dataList, nextPage > 0)
                binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(
                    true, dataList.isNotEmpty()
                )
            }
        }
    }

    /**
     * Defaults to showing. Showing sets the shared flow to true and opens the loading dialog in
     * childFragmentManager; hiding only sets the flow to false.
     */
    private fun updateLoading(isShow: Boolean = true) {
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

    /**
     * Does nothing unless the parent fragment is an AiCameraDialog. The result image is passed
     * first, and then the next step is started with this item's name and id.
     */
    private fun clickPhotoSame(title: String?, id: String?, resultImage: String?) {
        (parentFragment as? AiCameraDialog)?.updateAfterImage(resultImage)
        (parentFragment as? AiCameraDialog)?.initFragment2(
            title, id, ownership, ownerId, null, null, false, true
        )
    }

    private fun clickClose() {
        (parentFragment as? AiCameraDialog)?.dismissAllowingStateLoss()
    }

    private fun clickGetCount() {
        // The press animation plays even when productId is missing and the method returns early.
        AnimUtil.clickScaleAnimation(binding.getCount)

        if (productId.isNullOrEmpty()) return

        JumpActivity.jumpOrderGiftOneMoreActivity(productId!!, attractionId)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> clickClose()
            // close is matched by its resource id, while getCount is matched by the id of the
            // bound view. Any other view is ignored.
            binding.getCount.id -> clickGetCount()
            else -> {}
        }
    }

}
