/*
 * Shows a swipeable pager of AI camera photos passed in through fragment arguments, with a page
 * counter, previous/next arrows and bottom controls that depend on whether the current photo is
 * HD. Arguments are read before the pager is wired, and each page change refreshes the counter,
 * the arrows and the bottom bar. Clicks either move the pager, close or hide this view through the
 * parent AiCameraDialog, or open a BaseSimpleDialog whose confirmation requests an HD version or
 * saves the current image to the gallery. Holding the compare controls switches the current page's
 * comparison display until the finger lifts.
 */
package com.evravia.map.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseFragment
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.ImageUtil
import com.ai.utils.view.EventbusUtil
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.adapter.AiCameraImageAdapter
import com.evravia.map.databinding.FragmentAiCameraHistoryItemBinding
import com.evravia.map.dialog.AiCameraDialog
import com.evravia.map.model.AiPhotoData
import com.evravia.map.viewmodel.AiCameraViewModel
import kotlinx.coroutines.launch

class AiCameraHistoryItemFragment : BaseFragment(), View.OnClickListener {

    private val viewModel: AiCameraViewModel by viewModels()
    private lateinit var binding: FragmentAiCameraHistoryItemBinding
    private val adapter by lazy { AiCameraImageAdapter(requireContext()) }
    /**
     * Index of the page shown first, read from the "position" argument and 0 when it is absent.
     */
    private var previewPosition: Int = 0
    /**
     * When true, back dismisses the whole parent dialog instead of only hiding this history view.
     */
    private var closeAll: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiCameraHistoryItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before initViewpager so the adapter already holds the list and
        // previewPosition is set when the pager is attached and positioned.
        initData()
        initBg()
        initClickListener()
        initViewpager()
    }

    private fun initData() {
        // With no arguments, or a "list" value that is not an ArrayList, the adapter gets no items
        // and the pager starts empty.
        arguments?.also {
            previewPosition = it.getInt("position", 0)
            closeAll = it.getBoolean("closeAll", false)
            (it.getSerializable("list") as? ArrayList<AiPhotoData>)?.let { beans ->
                adapter.addAllData(beans)
            }
        }
    }

    private fun initBg() {
        binding.layout_2.background =
            BackgroundUtil.createTopCornerBackground(colorSolid = "181B2F", radius = 23f)
        BackgroundUtil.createClickDrawable(
            view = binding.noWatermark,
            ContextCompat.getDrawable(requireContext(), com.ai.utils.R.drawable.bg_gradient_9382f4_4bacfd),
            com.ai.utils.R.color.color007DFF_30,
            radius = 19f
        )
    }

    private fun initBackPress() {
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                clickBack()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.noWatermark.setOnClickListener(this)
        binding.prevImage.setOnClickListener(this)
        binding.nextImage.setOnClickListener(this)
        binding.download.setOnClickListener(this)
        // Both compare views consume every touch event by returning true, so the matching
        // ACTION_UP or ACTION_CANCEL arrives and clears the comparison state.
        binding.compare.setOnTouchListener { _, event ->
            clickCompareImage(event)
            true
        }
        binding.compareImage.setOnTouchListener { _, event ->
            clickCompareImage(event)
            true
        }
    }

    private fun initViewpager() {
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.setCurrentItem(previewPosition, false)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                scrollPoint(position)
                updateBottomStatus(position)
            }
        })

        // The callback is registered after setCurrentItem, so the starting page is not reported
        // through onPageSelected; these calls set the counter and bottom bar for it directly.
        scrollPoint(previewPosition)
        updateBottomStatus(previewPosition)
    }

    private fun updateBottomStatus(position: Int) {
        // A position with no data leaves the bottom controls unchanged.
        val data = adapter.getData(position) ?: return
        // HD photos hide the no-watermark offer and show the compare controls; other photos get
        // the reverse.
        if (data.hd) {
            binding.noWatermark.visibility = View.GONE
            binding.compare.visibility = View.VISIBLE
            binding.compareImage.visibility = View.VISIBLE
            binding.hdIntro.visibility = View.GONE
        } else {
            binding.noWatermark.visibility = View.VISIBLE
            binding.compare.visibility = View.GONE
            binding.compareImage.visibility = View.GONE
            binding.hdIntro.visibility = View.VISIBLE
        }
    }

    private fun scrollPoint(position: Int) {
        // runCatching discards any exception from string lookup or formatting, leaving the
        // previous counter text and arrow states in place.
        runCatching {
            val resultPhotoFormat = StringHelper.getString(resources, R.string.make_result_format)
            // The counter is one-based, so position 2 of 5 items is formatted with the numbers 3
            // and 5.
            binding.result.text = String.format(resultPhotoFormat, position + 1, adapter.itemCount)

            // With a single item both arrows are hidden; because runCatching is inline, this
            // return exits scrollPoint itself.
            if (adapter.itemCount == 1) {
                binding.prevImage.visibility = View.GONE
                binding.nextImage.visibility = View.GONE
                return
            }

            // The first page hides only the previous arrow, the last page hides only the next
            // arrow, and middle pages show both.
            if (position == 0) {
                binding.prevImage.visibility = View.GONE
                binding.nextImage.visibility = View.VISIBLE
            } else if (position == adapter.itemCount - 1) {
                binding.prevImage.visibility = View.VISIBLE
                binding.nextImage.visibility = View.GONE
            } else {
                binding.prevImage.visibility = View.VISIBLE
                binding.nextImage.visibility = View.VISIBLE
            }
        }
    }

    private fun clickClose() {
        (parentFragment as? AiCameraDialog)?.dismissAllowingStateLoss()
    }

    private fun clickBack() {
        // closeAll takes precedence over hiding only this view.
        if (closeAll) {
            clickClose()
            return
        }
        (parentFragment as? AiCameraDialog)?.hideHistoryItemFragment()
    }

    private fun clickPrevImage() {
        // Bounds checks keep the pager from moving before the first or past the last page.
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    private fun clickNextImage() {
        if (binding.viewPager.currentItem < adapter.itemCount - 1) {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    private fun clickNoWatermark() {
        val dialog = BaseSimpleDialog()

        val bundle = Bundle()
        bundle.putString(
            "title_text", StringHelper.getString(
                resources, R.string.is_high_definition_no_watermark
            )
        )
        dialog.arguments = bundle

        // The HD request runs only after the user confirms in the dialog.
        dialog.setConfirmListener { requestHighDefinitionNoWatermark() }
        dialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    private fun clickDownLoad() {
        val dialog = BaseSimpleDialog()

        val bundle = Bundle()
        bundle.putString(
            "title_text", StringHelper.getString(
                resources, R.string.is_download
            )
        )
        dialog.arguments = bundle

        dialog.setConfirmListener { requestDownLoadImage() }
        dialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    private fun clickCompareImage(event: MotionEvent) {
        // Pressing shows the comparison for the current page, and lifting or cancelling restores
        // it; other actions such as moves are ignored.
        if (event.action == MotionEvent.ACTION_DOWN) {
            adapter.updateCompareDefinitionStatus(binding.viewPager.currentItem, true)
            return
        }
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            adapter.updateCompareDefinitionStatus(binding.viewPager.currentItem, false)
            return
        }
    }

    private fun requestHighDefinitionNoWatermark() {
        lifecycleScope.launch {
            // The page index is captured before the suspending request, so a swipe during the
            // request does not change which item is updated.
            val position = binding.viewPager.currentItem
            val id = adapter.getData(position)?.id
            // A null response or one whose data is null ends the coroutine with no UI change.
            val photoHighData = viewModel.requestPhotoGenerateHd(id)?.takeIf { it.data != null }
                ?: return@launch

            // The status is applied to the page that was showing when the request was made.
            adapter.updateDataDefinitionStatus(position, true)
            // The bottom bar is refreshed for the page visible now, which can differ from the
            // updated position if the user swiped meanwhile.
            updateBottomStatus(binding.viewPager.currentItem)
            // Other listeners are notified through EventbusUtil after the local state has been
            // updated.
            EventbusUtil.updatePhotoHighDefinition()
        }
    }

    private fun requestDownLoadImage() {
        // The URL is taken from the page showing when the user confirms; the callback receives the
        // loaded bitmap and a success flag.
        CoilUtil.loadImageBitmap(
            context,
            adapter.getImageUrl(binding.viewPager.currentItem)
        ) { bitmap, success ->
            if (success) {
                // The success toast is shown only from the save callback; a failed load shows the
                // failure toast instead.
                ImageUtil.saveImageToGallery(requireActivity(), bitmap) {
                    toast(
                        StringHelper.getString(
                            resources,
                            com.ai.utils.R.string.toast_save_image_to_gallery_success
                        )
                    )
                }
            } else {
                toast(
                    StringHelper.getString(
                        resources,
                        com.ai.utils.R.string.toast_save_image_to_gallery_fail
                    )
                )
            }
        }
    }

    /**
     * Views are matched by id, and ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> clickClose()
            R.id.icon_back -> clickBack()
            R.id.no_watermark -> clickNoWatermark()
            R.id.download -> clickDownLoad()
            R.id.prev_image -> clickPrevImage()
            R.id.next_image -> clickNextImage()
        }
    }
}
