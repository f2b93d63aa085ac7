/*
 * Shows a pager of AI camera result photos passed in through fragment arguments. It has a position
 * counter, previous/next arrows, and actions for HD without watermark, hold-to-compare and
 * download. onViewCreated attaches the adapter and page callback before initData loads the list,
 * so each later page change refreshes the counter, the arrows and the bottom controls. Close and
 * back act on the parent AiCameraDialog. The HD and download actions first ask for confirmation in
 * a BaseSimpleDialog, then call the view model or the image utilities, while remaining credits are
 * fetched in a coroutine.
 */
package com.evravia.map.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.evravia.map.databinding.FragmentAiCameraStepSuccessBinding
import com.evravia.map.dialog.AiCameraDialog
import com.evravia.map.model.AiPhotoData
import com.evravia.map.viewmodel.AiCameraViewModel

import kotlinx.coroutines.launch

class AiCameraStepSuccessFragment : BaseFragment(), View.OnClickListener {
    private val adapter by lazy { AiCameraImageAdapter(requireContext()) }
    private val viewModel by viewModels<AiCameraViewModel>()
    private lateinit var binding: FragmentAiCameraStepSuccessBinding
    /**
     * Ownership and owner id come from the arguments and are handed back to the parent dialog when
     * the user goes back without closing everything.
     */
    private var ownership: String? = null
    private var ownerId: String? = null
    /**
     * When true, the back button dismisses the whole parent dialog instead of returning it to its
     * earlier screen.
     */
    private var closeAll = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAiCameraStepSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewpager()
        initData()
        initBg()
        initClickListener()
        initUserPhotoCreditsRequest()
        initRequest()
    }

    private fun initData() {
        arguments?.let {
            val title = it.getString("title")
            binding.title.text = title
            ownership = it.getString("ownership")
            ownerId = it.getString("ownerId")
            closeAll = it.getBoolean("closeAll", false)
            // The safe cast yields null when the "list" argument is missing or of another type,
            // and then nothing is added; the element type is not checked.
            val list = it.getSerializable("list") as? ArrayList<AiPhotoData>
            list?.let {
                adapter.addAllData(it)
                // The counter and arrows are set for the first page here directly after the data
                // is added.
                scrollPoint(0)
            }
        }
    }

    private fun initRequest() {
    }

    private fun initBg() {
        BackgroundUtil.createClickDrawable(
            binding.noWatermark,
            ContextCompat.getDrawable(
                requireContext(),
                com.ai.utils.R.drawable.bg_gradient_9382f4_4bacfd
            ), com.ai.utils.R.color.color007DFF_30,
            19f
        )
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.noWatermark.setOnClickListener(this)
        binding.prevImage.setOnClickListener(this)
        binding.nextImage.setOnClickListener(this)
        binding.download.setOnClickListener(this)
        // Returning true consumes every touch, so the compare views never produce clicks; only
        // press and release are acted on in clickCompareImage.
        binding.compare.setOnTouchListener { v, event ->
            clickCompareImage(event)
            true
        }
        binding.compareImage.setOnTouchListener { v, event ->
            clickCompareImage(event)
            true
        }
    }

    private fun initViewpager() {
        // Keeps one neighbouring page on each side of the current page created.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                scrollPoint(position)
                // Bottom controls depend on whether the newly selected photo is already HD.
                updateBottomStatus(position)
            }

        })
    }

    private fun updateBottomStatus(position: Int) {
        // Returns without changing anything when the adapter has no data at this position.
        val data = adapter.getData(position) ?: return
        // An HD photo hides the no-watermark button and intro and shows the compare controls; a
        // non-HD photo shows the reverse.
        if (data.hd) {
            binding.noWatermark.isVisible = false
            binding.compare.isVisible = true
            binding.compareImage.isVisible = true
            binding.hdIntro.isVisible = false
        } else {
            binding.noWatermark.isVisible = true
            binding.compare.isVisible = false
            binding.compareImage.isVisible = false
            binding.hdIntro.isVisible = true
        }
    }

    private fun scrollPoint(position: Int) {
        try {
            // The format gets a one-based position and the total, so with three photos position 0
            // gives the arguments 1 and 3.
            binding.result.text = String.format(
                StringHelper.getString(resources, R.string.make_result_format),
                (position + 1), adapter.itemCount
            )
            // With three photos, position 0 hides the previous arrow, position 2 hides the next
            // arrow and position 1 shows both; a single photo hides both.
            if (adapter.itemCount == 1) {
                binding.prevImage.isVisible = false
                binding.nextImage.isVisible = false
            } else if (position == 0) {
                binding.prevImage.isVisible = false
                binding.nextImage.isVisible = true
            } else if (position == adapter.itemCount - 1) {
                binding.prevImage.isVisible = true
                binding.nextImage.isVisible = false
            } else {
                binding.prevImage.isVisible = true
                binding.nextImage.isVisible = true
            }
        } catch (e: Throwable) {
        }
    }

    private fun initUserPhotoCreditsRequest() {
        lifecycleScope.launch {
            val result = viewModel.requestAiCameraCount()
            // A null result or null data leaves the label unchanged; null credits are shown as
            // "0".
            result?.data?.let { data ->
                val credits = data.credits
                binding.leftCount.text =
                    String.format(
                        StringHelper.getString(resources, R.string.left_count),
                        credits ?: "0"
                    )
            }
        }
    }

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

    private fun clickClose() {
        // If the parent is not an AiCameraDialog, nothing happens; dismissAllowingStateLoss also
        // works after the state has been saved.
        val aiCameraFragment = parentFragment as? AiCameraDialog
        aiCameraFragment?.dismissAllowingStateLoss()
    }

    private fun clickBack() {
        if (closeAll) {
            clickClose()
        } else {
            val aiCameraFragment = parentFragment as? AiCameraDialog
            // The stored ownership and owner id may be null if the arguments did not carry them.
            aiCameraFragment?.initFragment(ownership, ownerId)
        }
    }

    private fun clickPrevImage() {
        // Bounds checks keep the arrows from moving past the first or last page.
        if (binding.viewPager.currentItem > 0)
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
    }

    private fun clickNextImage() {
        if (binding.viewPager.currentItem < adapter.itemCount - 1)
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }

    private fun clickNoWatermark() {
        val dialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString(
            "title_text",
            StringHelper.getString(resources, R.string.is_high_definition_no_watermark)
        )
        dialog.arguments = bundle
        // The request runs only when the user confirms.
        dialog.setConfirmListener {
            requestHighDefinitionNoWatermark()
        }
        dialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    private fun clickDownLoad() {
        val dialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString(
            "title_text",
            StringHelper.getString(resources, R.string.is_download)
        )
        dialog.arguments = bundle
        dialog.setConfirmListener {
            requestDownLoadImage()
        }
        dialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    private fun clickCompareImage(event: MotionEvent) {
        when (event.action) {
            // A press turns the comparison flag on for the current item and a release or cancel
            // turns it off, so the other image shows only while the finger is down; moves are
            // ignored.
            MotionEvent.ACTION_DOWN -> adapter.updateCompareDefinitionStatus(
                binding.viewPager.currentItem,
                true
            )
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> adapter.updateCompareDefinitionStatus(
                binding.viewPager.currentItem,
                false
            )
        }
    }

    private fun requestHighDefinitionNoWatermark() {
        lifecycleScope.launch {
            // The item position is read once when the coroutine starts, so the HD flag lands on
            // the requested page even if the user swipes while the request is pending.
            val position = binding.viewPager.currentItem
            // The id is null when there is no data at the position, and it is passed on as it is.
            val id = adapter.getData(position)?.id
            val result = viewModel.requestPhotoGenerateHd(id)
            result?.let {
                if (result.data != null) {
                    // The HD flag is set on the requested page, but the bottom controls are
                    // refreshed for whichever page is current now. EventbusUtil is then used to
                    // report the HD change.
                    adapter.updateDataDefinitionStatus(position, true)
                    updateBottomStatus(binding.viewPager.currentItem)
                    EventbusUtil.updatePhotoHighDefinition()
                }
            }
        }
    }

    /**
     * 下载图片到相册
     */
    private fun requestDownLoadImage() {
        // Loads the current item's URL as a bitmap (not cropped to a circle); on success it saves
        // the bitmap and shows the success toast in the save callback, and a load failure shows
        // the failure toast.
        CoilUtil.loadImageBitmap(
            context,
            adapter.getImageUrl(binding.viewPager.currentItem),
            isCircle = false
        ) { bitmap, success ->
            if (success) {
                ImageUtil.saveImageToGallery(
                    requireActivity(),
                    bitmap
                ) {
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
}
