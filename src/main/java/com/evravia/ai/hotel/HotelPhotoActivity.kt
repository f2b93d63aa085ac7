/*
 * Shows a hotel's photos grouped by tag, with a horizontal row of tags above a two-column grid of
 * images. onCreate reads the hotel id, sets up both lists and requests the photos. When the photos
 * arrive, the tag row is filled, the first tag is selected and the grid shows that tag's images.
 * Tapping a tag changes currentTag, restyles the tag row and filters the grid again. Tapping an
 * image opens PhotoPreviewActivity with the selected tag, the tapped position and that tag's image
 * list.
 */
package com.evravia.ai.hotel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityHotelPhotoBinding
import com.evravia.ai.databinding.ItemHotelPhotoBinding
import com.evravia.ai.databinding.ItemHotelPhotoTypeBinding
import com.evravia.ai.model.HotelPhotoData
import com.evravia.ai.viewmodel.HotelPhotoViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.horizontal
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class HotelPhotoActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHotelPhotoBinding

    private val viewModel: HotelPhotoViewModel by viewModels()

    private val viewModelLoading: BaseLoadingViewModel by viewModels()

    /**
     * Read from the launch intent and may be null; it is passed unchanged to
     * viewModel.requestPhoto.
     */
    private var hotelId: String? = null

    /**
     * The selected tag, used both to highlight the tag row and to pick which images the grid
     * shows.
     */
    private var currentTag: String? = null

    /**
     * Set only when the response holds a non-empty list, so refreshList does nothing until then.
     */
    private var data: List<HotelPhotoData.HotelPhotoItemData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHotelPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        marginTopStatusBarHeight(binding.iconBack)
        initClickListener()
        initTopRecyclerView()
        initRecyclerView()

        requestHotelPhoto()
    }

    private fun initData() {
        hotelId = intent?.getStringExtra(BUNDLE_ID)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initTopRecyclerView() {
        binding.typeRecyclerView.apply {
            horizontal()

            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false //取消更新动画
                changeDuration = 0
            }

            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            // The item binder is registered for String items, so each tag row item is bound from
            // its tag text.
            when (val a = adapter) {
                is BaseRvMultipleDataBindingAdapter -> {
                    a.registerItemLayout(context, R.layout.item_hotel_photo_type, String::class.java) { b: ItemHotelPhotoTypeBinding, d: String, i: Int ->
                        b.data = d
                        // The highlight depends on currentTag at bind time, so a row changes
                        // colour only when it is rebound.
                        if (currentTag == d) {
                            b.type.setTextColor(Color.WHITE)
                            b.type.background = BackgroundUtil.createBackground("295CE8", radius = 16f)
                        } else {
                            b.type.setTextColor(ContextCompat.getColor(this@HotelPhotoActivity, R.color.colorA3A6AD))
                            b.type.background = BackgroundUtil.createBackground("26293B", radius = 16f)
                        }
                    }
                }
                else -> {
                    throw RuntimeException("使用的适配器不支持多样式布局")
                }
            }
            // Every tag row is rebound rather than just the tapped one, because the old selection
            // must also lose its highlight.
            itemClickListener { _: View, d: String, _: Int ->
                currentTag = d
                adapter?.notifyDataSetChanged()
                refreshList()
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            vertical(2)

            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false //取消更新动画
                changeDuration = 0
            }

            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            when (val a = adapter) {
                is BaseRvMultipleDataBindingAdapter -> {
                    a.registerItemLayout(context, R.layout.item_hotel_photo, String::class.java) { b: ItemHotelPhotoBinding, d: String, i: Int ->
                        b.data = d
                    }
                }
                else -> {
                    throw RuntimeException("使用的适配器不支持多样式布局")
                }
            }
            // The position i indexes into the same image list that refreshList gave the grid,
            // because both look up the first entry whose tag equals currentTag.
            itemClickListener { _: View, _: String, i: Int ->
                PhotoPreviewActivity.launchActivity(this@HotelPhotoActivity, currentTag, i, data?.firstOrNull {
                    it.tag == currentTag
                }?.images ?: listOf())
            }
        }
    }

    private fun refreshList() {
        val items = data ?: return
        // With duplicate tags, only the first matching entry's images are shown; an unknown tag
        // gives an empty grid.
        val list = items.find { it.tag == currentTag }?.images
        binding.recyclerView.refreshData(list ?: listOf())
    }

    private fun updateLoading(isShow: Boolean = true) {
        // Showing sets the loading flow to true and opens the loading dialog, while hiding only
        // pushes false to the flow.
        lifecycleScope.launch {
            if (isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    supportFragmentManager,
                    StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
                )
            } else {
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    private fun requestHotelPhoto() {
        updateLoading()
        lifecycleScope.launch {
            // A null response or null data leaves both lists empty and only hides the loading
            // state.
            val response = viewModel.requestPhoto(hotelId)
            updateLoading(false)
            response?.data?.let {
                // The tag row is refreshed even for an empty list; in that case currentTag and
                // data stay null.
                binding.typeRecyclerView.refreshData(it.map { it.tag })
                if (it.isNotEmpty()) {
                    // For example, with tags "room" and "lobby", "room" is selected and its images
                    // fill the grid.
                    currentTag = it[0].tag
                    data = it
                    refreshList()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                // Finishes after running any shared-element exit transition.
                finishAfterTransition()
            }
            else -> {}
        }
    }

    companion object {
        private const val BUNDLE_ID = "id"

        /**
         * Stores the id under BUNDLE_ID, which initData reads back; a null id is passed through as
         * well.
         */
        fun launchActivity(
            context: Context,
            id: String?
        ) {
            val intent = Intent(context, HotelPhotoActivity::class.java)
            intent.putExtra(BUNDLE_ID, id)
            context.startActivity(intent)
        }
    }
}
