/*
 * Shows a full-screen, swipeable preview of photo items handed over in an Intent. It starts at a
 * chosen index and has previous/next arrows, an "n of total" counter and a download action that
 * saves the current image to the gallery. launchActivity packs a title, a start index and a copy
 * of the list into extras. onCreate loads them into the adapter before the ViewPager2 is wired up.
 * Every page change, whether swiped or triggered by the arrows, goes through onPageSelected into
 * scrollPoint, so the arrows and counter follow the pager.
 */
package com.evravia.ai.me.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.toast
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.ImageUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityPhotoFootPrintPreviewBinding
import com.evravia.ai.me.photo.adapter.PhotoFootPrintPreviewAdapter
import com.evravia.ai.model.PhotoFootPrintItemListData
import com.evravia.language.utils.StringHelper

class PhotoFootPrintPreviewActivity : BaseActivity(), View.OnClickListener {
    companion object {
        private const val BUNDLE_NAME = "name"
        private const val BUNDLE_POSITION = "position"
        private const val BUNDLE_LIST = "list"

        fun launchActivity(
            context: Context,
            name: String?,
            position: Int,
            list: List<PhotoFootPrintItemListData.PhotoFootPrintItemData>,
        ) {
            context.startActivity(Intent(context, PhotoFootPrintPreviewActivity::class.java).apply {
                putExtra(BUNDLE_NAME, name)
                putExtra(BUNDLE_POSITION, position)
                // The list is wrapped in an ArrayList so the Serializable overload of putExtra is
                // used; writing the extra only succeeds if each item is serializable too.
                putExtra(BUNDLE_LIST, ArrayList(list))
            })
        }
    }

    private lateinit var binding: ActivityPhotoFootPrintPreviewBinding
    private val adapter: PhotoFootPrintPreviewAdapter by lazy { PhotoFootPrintPreviewAdapter(this) }
    /**
     * Holds the start index from the Intent, or 0 when the extra is absent.
     */
    private var previewPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoFootPrintPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        // initData must run before initViewpager: the adapter needs its items and previewPosition
        // must be set before setCurrentItem, or the pager cannot land on the requested page.
        initData()
        initBg()
        initClickListener()
        initViewpager()
    }

    /**
     * The cast is unchecked because generic types are erased at runtime; a missing or differently
     * typed extra gives null and leaves the adapter empty.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initData() {
        intent?.apply {
            binding.title.text = getStringExtra(BUNDLE_NAME)
            previewPosition = getIntExtra(BUNDLE_POSITION, 0)
            val dataList =
                getSerializableExtra(BUNDLE_LIST) as? ArrayList<PhotoFootPrintItemListData.PhotoFootPrintItemData>
            dataList?.let { adapter.addAllData(it) }
        }
    }

    private fun initBg() {
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.prevImage.setOnClickListener(this)
        binding.nextImage.setOnClickListener(this)
        binding.download.setOnClickListener(this)
    }

    private fun initViewpager() {
        binding.viewPager.apply {
            adapter = this@PhotoFootPrintPreviewActivity.adapter
            offscreenPageLimit = 1
            // This jumps straight to the start page without animation, before the page callback is
            // registered.
            setCurrentItem(previewPosition, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    scrollPoint(position)
                }
            })
        }
        // The callback is registered after setCurrentItem, so the initial page is synced by hand
        // here.
        scrollPoint(previewPosition)
    }

    /**
     * Example with 5 items: pos 0 hides prev and shows next, pos 4 shows prev and hides next, pos
     * 2 shows both, and the counter gets 3 and 5. A single item hides both arrows. An empty list
     * also hides both and gets 1 and 0. runCatching swallows any exception, such as a format
     * error.
     */
    private fun scrollPoint(pos: Int) {
        runCatching {
            if (pos == 0) {
                binding.prevImage.visibility = View.GONE
                binding.nextImage.visibility =
                    if (adapter.itemCount > 1) View.VISIBLE else View.GONE
            } else if (pos == adapter.itemCount - 1) {
                binding.prevImage.visibility = View.VISIBLE
                binding.nextImage.visibility = View.GONE
            } else {
                binding.prevImage.visibility = View.VISIBLE
                binding.nextImage.visibility = View.VISIBLE
            }
            binding.result.text = String.format(
                StringHelper.getString(
                    resources,
                    R.string.all_format
                ), pos + 1, adapter.itemCount
            )
        }
    }

    private fun clickPrevImage() {
        // This bounds check keeps the index at 0 or above; the page change then reaches
        // scrollPoint through onPageSelected.
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem -= 1
        }
    }

    private fun clickNextImage() {
        if (binding.viewPager.currentItem < adapter.itemCount - 1) {
            binding.viewPager.currentItem += 1
        }
    }

    /**
     * The download only starts from the dialog's confirm callback; the title is passed under the
     * "title_text" argument key.
     */
    private fun clickDownLoad() {
        val baseSimpleDialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString(
            "title_text",
            StringHelper.getString(resources, com.tugugu.www.R.string.is_download)
        )
        baseSimpleDialog.arguments = bundle
        baseSimpleDialog.setConfirmListener {
            requestDownLoadImage()
        }
        baseSimpleDialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    private fun requestDownLoadImage() {
        // The current page is read when the user confirms, not when the dialog opened. A
        // non-hardware bitmap is requested so its pixels can be written out.
        CoilUtil.loadImageBitmap(
            this,
            adapter.getImageUrl(binding.viewPager.currentItem),
            allowHardware = false
        ) { bitmap, success ->
            if (success) {
                // The success toast appears only from the save callback; the failure toast covers
                // only a failed image load.
                ImageUtil.saveImageToGallery(this, bitmap) {
                    toast(
                        StringHelper.getString(
                            resources, com.tugugu.www.R.string.toast_save_image_to_gallery_success
                        )
                    )
                }
            } else {
                toast(
                    StringHelper.getString(
                        resources, com.tugugu.www.R.string.toast_save_image_to_gallery_fail
                    )
                )
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // finishAfterTransition lets any exit transition play before the activity closes.
            R.id.icon_back -> finishAfterTransition()
            R.id.prev_image -> clickPrevImage()
            R.id.next_image -> clickNextImage()
            R.id.download -> clickDownLoad()
        }
    }
}
