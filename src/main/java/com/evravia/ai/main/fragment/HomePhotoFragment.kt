/*
 * Shows a screen of photo templates: a horizontal strip of tag chips above a paged vertical list,
 * where each row holds its own horizontal strip of images. When the fragment resumes with an empty
 * list, it fetches the tags, selects the first one, then fetches page 0 of templates for it.
 * Tapping a chip reloads the list for that tag. A loading state is raised through an
 * activity-scoped view model before requests and cleared when list results arrive. Tapping an
 * image opens the making screen with the row's template fields and the image's appId.
 */
package com.evravia.ai.main.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.dp
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.blankj.utilcode.util.BarUtils
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentHomePhotoBinding
import com.evravia.ai.databinding.ItemHomePhotoTypeBinding
import com.evravia.ai.search.IndexSearchActivity
import com.evravia.ai.viewmodel.HomePhotoViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ItemHomePhotoStyleBinding
import com.evravia.map.databinding.ItemHomePhotoStyleItemBinding
import com.evravia.map.model.PhotoDiscoveryTemplateData
import com.evravia.map.model.PhotoDiscoveryTemplateImageData
import com.evravia.middleware.JumpActivity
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
import com.zl.recyclerviewext.vertical
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomePhotoFragment : BaseFragment(), View.OnClickListener {
    companion object {
        /**
         * Argument key that controls the search bar; a missing bundle or a missing key both mean
         * the bar is shown.
         */
        const val BUNDLE_SHOW_SEARCH = "show_search"
    }

    private lateinit var binding: FragmentHomePhotoBinding
    private val viewModel: HomePhotoViewModel by viewModels()
    /**
     * Set to false only by clickSearch; onResume then skips the reload check once and sets it back
     * to true, so coming back from search never starts a tag request, even if the list is empty.
     */
    private var refresh: Boolean = true

    /**
     * Tag whose templates are listed; null until requestType receives a non-empty tag list. The
     * chip binder compares against it to highlight, and requestList retries the tag fetch after 5
     * s while it is null or empty.
     */
    private var currentTag: String? = null
    /**
     * Scoped to the host activity, so the activity can observe the same loading flag this fragment
     * updates.
     */
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomePhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
        initTopRecyclerView()
        initRecyclerView()
    }

    private fun initData() {
        val searchShow = arguments?.getBoolean(BUNDLE_SHOW_SEARCH, true) ?: true
        if (searchShow) {
            val layoutParams: ConstraintLayout.LayoutParams =
                binding.search.layoutParams as ConstraintLayout.LayoutParams
            // Places the search bar below the status bar plus 44dp; e.g. a 24px status bar at
            // density 2 gives 24 + 88 = 112px.
            layoutParams.topMargin =
                BarUtils.getStatusBarHeight() + 44F.dp.roundToInt()
            binding.search.layoutParams = layoutParams
        } else {
            binding.search.visibility = View.GONE
            binding.iconSearch.visibility = View.GONE
        }
    }

    private fun initBg() {
        binding.search.background =
            BackgroundUtil.createBackground("66000000", "5E88E1", 1F, 16F)
    }

    private fun initClickListener() {
        binding.search.setOnClickListener(this)
    }

    /**
     * Only called from clickSearch, after the search screen is started.
     */
    private fun updateRefresh() {
        refresh = false
    }

    private fun initTopRecyclerView() {
        binding.typeRecyclerView.horizontal().apply {
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // The chip list is rebuilt with notifyDataSetChanged on each selection, so change
                // animations are turned off to switch the highlight at once.
                supportsChangeAnimations = false
                changeDuration = 0
            }
            if (adapter == null) adapter = BaseRvMultipleDataBindingAdapter()
            val rvAdapter = adapter as? BaseRvMultipleDataBindingAdapter
                ?: throw RuntimeException("使用的适配器不支持多样式布局")
            rvAdapter.registerItemLayout<String, ItemHomePhotoTypeBinding>(
                context,
                layoutRes = R.layout.item_home_photo_type,
                clsModel = String::class.java
            ) { binding, data, _ ->
                binding.data = data
                // Highlight is chosen by string equality, so duplicate tag strings would both show
                // as selected.
                if (data == currentTag) {
                    binding.type.setTextColor(Color.WHITE)
                    binding.type.background = BackgroundUtil.createBackground(
                        colorSolid = "295CE8",
                        radius = 16F,
                    )
                } else {
                    binding.type.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorA3A6AD
                        )
                    )
                    binding.type.background = BackgroundUtil.createBackground(
                        colorSolid = "26293B",
                        radius = 16F,
                    )
                }
            }
            // currentTag is set before requestList so the request uses the new tag; the default
            // page 0 replaces the list, and notifyDataSetChanged rebinds every chip so both the
            // old and new highlight update.
            itemClickListener { _, data: String, _ ->
                currentTag = data
                updateLoading()
                requestList()
                binding.typeRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.vertical().apply {
            // Pull-to-refresh is disabled here, so the refresh listener below only runs if the
            // library triggers it in another way.
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh {
                requestList()
            }
            // The library's page number is shifted down by one, e.g. page 2 becomes
            // requestList(1), which appends because it is above 0.
            listenerLoadMore { _, page, _ ->
                requestList(page - 1)
            }
            // The error view picks its image and text from connectivity at the time it is shown;
            // tapping it reruns requestList for the current tag at page 0.
            registerEmptyLayout(this, com.tugugu.www.R.layout.base_layout_error) {
                if (!it.context.isConnectedNetwork()) {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(
                        it.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                        com.tugugu.www.R.string.no_network
                    )
                } else {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.tugugu.www.R.drawable.no_image)
                    StringHelper.setText(
                        it.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                        com.tugugu.www.R.string.no_data
                    )
                }
                it.setOnClickListener {
                    requestList()
                }
            }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }
            if (adapter == null) adapter = BaseRvMultipleDataBindingAdapter()
            val rvAdapter = adapter as? BaseRvMultipleDataBindingAdapter
                ?: throw RuntimeException("使用的适配器不支持多样式布局")
            rvAdapter.registerItemLayout<PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData, ItemHomePhotoStyleBinding>(
                context,
                layoutRes = com.tugugu.www.R.layout.item_home_photo_style,
                clsModel = PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData::class.java
            ) { binding, data, _ ->
                binding.data = data
                // Each template row gets its own horizontal image strip, and each bind refills it
                // with that row's images.
                binding.recyclerView.horizontal().apply {
                    (itemAnimator as? SimpleItemAnimator)?.apply {
                        supportsChangeAnimations = false
                        changeDuration = 0
                    }
                    if (adapter == null) adapter = BaseRvMultipleDataBindingAdapter()
                    val rvAdapterItem = adapter as? BaseRvMultipleDataBindingAdapter
                        ?: throw RuntimeException("使用的适配器不支持多样式布局")
                    rvAdapterItem.registerItemLayout<PhotoDiscoveryTemplateImageData, ItemHomePhotoStyleItemBinding>(
                        context,
                        layoutRes = com.tugugu.www.R.layout.item_home_photo_style_item,
                        clsModel = PhotoDiscoveryTemplateImageData::class.java
                    ) { subBinding, subData, _ ->
                        subBinding.data = subData
                    }
                    // The listener captures this bind's row data, so a tap passes the row's
                    // template fields along with the tapped image.
                    itemClickListener { _, subData: PhotoDiscoveryTemplateImageData, _ ->
                        clickItem(data, subData)
                    }
                    // A row with null images shows an empty strip.
                    refreshData(data.images ?: emptyList())
                }
            }
        }
    }

    /**
     * Runs in lifecycleScope; false only clears the shared flag, while true sets it and opens the
     * loading dialog in childFragmentManager with the localized loading text.
     */
    private fun updateLoading(loading: Boolean = true) {
        lifecycleScope.launch {
            if (!loading) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                childFragmentManager,
                StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only when not suppressed by a search trip and the list has no items (a missing
        // adapter counts as 0), so data already shown is kept across resumes.
        if (refresh && (binding.recyclerViewInclude.recyclerView.adapter?.itemCount ?: 0) <= 0) {
            requestType()
        }
        // Restores the default so the next resume checks the list again.
        refresh = true
    }

    private fun requestType() {
        updateLoading()
        lifecycleScope.launch {
            // A null response or null data is treated as no tags.
            val data = viewModel.requestPhotoDiscoveryTemplateTags()?.data ?: emptyList()
            // Posted so the chip list is refreshed on the view's message queue.
            binding.typeRecyclerView.post {
                binding.typeRecyclerView.refreshData(data)
            }
            if (data.isNotEmpty()) {
                // The first tag is selected automatically; the loading state stays up until
                // requestList finishes.
                currentTag = data[0]
                requestList()
            } else {
                // With no tags, loading is cleared and no list request or retry is made from here.
                updateLoading(false)
            }
        }
    }

    private fun requestList(page: Int = 0) {
        // No tag yet: retry the tag fetch after 5 s; the coroutine is tied to the fragment's
        // lifecycle, so it stops when that scope is cancelled.
        if (currentTag.isNullOrEmpty()) {
            // No tag selected yet: reload the tags after a delay
            lifecycleScope.launch {
                delay(5000)
                requestType()
            }
            return
        }
        lifecycleScope.launch {
            val data = viewModel.requestPhotoDiscoveryTemplate(currentTag, page)
            // Loading is cleared whatever the result, and a null response is shown as an empty
            // list.
            updateLoading(false)
            val listData = data?.data ?: emptyList()
            binding.recyclerViewInclude.recyclerView.post {
                // page > 0 is passed so page 0 fills the list afresh and later pages are added to
                // it.
                binding.recyclerViewInclude.recyclerView.refreshData(listData, page > 0)
                // The second argument is true only when this page returned items, so an empty page
                // ends load-more.
                binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, listData.isNotEmpty())
            }
        }
    }

    private fun clickItem(
        data: PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData,
        photo: PhotoDiscoveryTemplateImageData
    ) {
        val name = data.name
        // Always opens the fixed step "open_fragment_step2"; the row's name becomes the title and
        // only appId comes from the tapped image.
        JumpActivity.jumpAiShowMakingActivity(
            templateId = data.id,
            ownership = data.ownership,
            ownerId = data.ownerId,
            fragment = "open_fragment_step2",
            title = name,
            appId = photo.appId
        )
    }

    private fun clickSearch() {
        // Plays the click animation, starts the search screen, then calls updateRefresh so the
        // resume after returning skips one reload.
        AnimUtil.clickScaleAnimation(binding.search)
        startActivity(Intent(requireContext(), IndexSearchActivity::class.java))
        updateRefresh()
    }

    override fun onClick(v: View) {
        // Only the search view is handled; clicks from any other id are ignored.
        when (v.id) {
            R.id.search -> clickSearch()
        }
    }
}
