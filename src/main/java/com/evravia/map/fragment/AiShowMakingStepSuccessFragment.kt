/*
 * Shows a paged set of generated photos passed in the fragment's "list" argument, with a position
 * counter, previous/next arrows and a bottom bar whose controls depend on each photo's hd flag.
 * Every page change, whether from a swipe or an arrow, goes through the ViewPager2 callback, which
 * refreshes the counter, the arrows and the bottom bar. The view model is scoped to the host
 * activity and supplies the title and the closeAll flag, and it runs the credit-count and hd
 * requests. Requesting an hd version and downloading both wait for a confirm dialog, while holding
 * the compare controls switches the adapter's comparison state until release.
 */
package com.evravia.map.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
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
import com.evravia.map.AiShowMakingActivity
import com.evravia.map.R
import com.evravia.map.adapter.AiCameraImageAdapter
import com.evravia.map.databinding.FragmentAiCameraStepSuccessBinding
import com.evravia.map.interfaces.OnBackPressedListener
import com.evravia.map.model.AiPhotoData
import com.evravia.map.viewmodel.AiCameraViewModel
import kotlinx.coroutines.launch

class AiShowMakingStepSuccessFragment : BaseFragment(),
    View.OnClickListener,
    OnBackPressedListener
{
    private lateinit var binding: FragmentAiCameraStepSuccessBinding
    // Scoped to the host activity, so title, closeAll and request results come from the activity's
    // instance rather than a per-fragment copy.
    private val viewModel: AiCameraViewModel by activityViewModels()

    // Lazy so requireContext() runs only after the fragment is attached; the first access is in
    // initViewpager.
    private val adapter: AiCameraImageAdapter by lazy {
        AiCameraImageAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiCameraStepSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and page callback are attached before initData adds photos, and initData
        // sets the counter for page 0 itself.
        initViewpager()
        initData()
        initBg()
        initClickListener()
        initUserPhotoCreditsRequest()
        initRequest()
    }

    // Returns true so back is treated as handled, routing it through the same clickBack path as
    // the back icon.
    override fun onBackPressed(): Boolean {
        clickBack()
        return true
    }

    private fun initData() {
        // The title is only set when arguments exist.
        arguments?.let {
            binding.title.text = viewModel.title

            // A missing "list" or one of another type fails the safe cast and leaves the pager
            // empty.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val list: ArrayList<AiPhotoData>? =
                it.getSerializable("list") as? ArrayList<AiPhotoData>
            list?.let { images ->
                adapter.addAllData(images);
                scrollPoint(0)
            }
        }
    }

    private fun initBg() {
        BackgroundUtil.createClickDrawable(
            binding.noWatermark,
            ContextCompat.getDrawable(requireContext(), com.ai.utils.R.drawable.bg_gradient_9382f4_4bacfd),
            com.ai.utils.R.color.color007DFF_30,
            19f
        );
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.noWatermark.setOnClickListener(this)
        binding.prevImage.setOnClickListener(this)
        binding.nextImage.setOnClickListener(this)
        binding.download.setOnClickListener(this)
        // Touch listeners instead of click listeners let both press and release reach
        // clickCompareImage; returning true consumes the gesture so the later ACTION_UP arrives
        // here too.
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
        // Keeps one page on each side of the current one created.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                scrollPoint(position)
                updateBottomStatus(position)
            }
        })
    }

    private fun updateBottomStatus(position: Int) {
        // If getData returns null for the position, the bottom views keep their current state.
        adapter.getData(position)?.let {
            // hd photos show the compare controls; other photos show the no-watermark button and
            // the hd intro instead.
            if(it.hd) {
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
    }

    private fun scrollPoint(position: Int) {
        // runCatching drops any exception from formatting or view updates, so a failure leaves the
        // counter and arrows unchanged.
        runCatching {
            // 更新指示器位置
            binding.result.text =
                String.format(StringHelper.getString(resources, R.string.make_result_format), position + 1, adapter.itemCount)

            // A single photo hides both arrows; this is tested first, because with one photo
            // position 0 would otherwise show next.
            if (adapter.itemCount == 1) {
                binding.prevImage.visibility = View.GONE
                binding.nextImage.visibility = View.GONE
            } else {
                if(position == 0) {
                    binding.prevImage.visibility = View.GONE
                    binding.nextImage.visibility = View.VISIBLE
                } else if(position == adapter.itemCount - 1) {
                    binding.prevImage.visibility = View.VISIBLE
                    binding.nextImage.visibility = View.GONE
                }else {
                    binding.prevImage.visibility = View.VISIBLE
                    binding.nextImage.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initRequest() {
    }

    private fun initUserPhotoCreditsRequest() {
        // Runs in lifecycleScope, so it stops with the fragment's lifecycle; a null result or null
        // data leaves leftCount unchanged, and null credits show "0".
        lifecycleScope.launch {
            viewModel.requestAiCameraCount()?.data?.let { data ->
                binding.leftCount.text =
                    String.format(StringHelper.getString(resources, R.string.left_count), data.credits ?: "0")
            }
        }
    }

    private fun clickBack() {
        (context as? AiShowMakingActivity)?.let {
            // With closeAll set the whole activity finishes; otherwise the activity's initFragment
            // is called instead.
            if(viewModel.closeAll) {
                it.finishAfterTransition();
            } else {
                it.initFragment()
            }
        }
    }

    private fun clickPrevImage() {
        // Bounds guard so the arrows never move past the first page.
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    private fun clickNextImage() {
        // Bounds guard so the arrows never move past the last page.
        if (binding.viewPager.currentItem < adapter.itemCount - 1) {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    private fun clickNoWatermark() {
        val baseSimpleDialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text", StringHelper.getString(resources, R.string.is_high_definition_no_watermark))
        baseSimpleDialog.arguments = bundle
        // The hd request only starts once the dialog is confirmed.
        baseSimpleDialog.setConfirmListener {
            requestHighDefinitionNoWatermark()
        }
        baseSimpleDialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    private fun clickDownLoad() {
        val baseSimpleDialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text", StringHelper.getString(resources, R.string.is_download))
        baseSimpleDialog.arguments = bundle
        baseSimpleDialog.setConfirmListener {
            requestDownLoadImage()
        }
        baseSimpleDialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    private fun clickCompareImage(event: MotionEvent) {
        // Only press, release and cancel change state; moves are ignored, so the comparison lasts
        // exactly as long as the finger is down.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 处理按下事件
                adapter.updateCompareDefinitionStatus(binding.viewPager.currentItem, true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                adapter.updateCompareDefinitionStatus(binding.viewPager.currentItem, false)
            }
        }
    }

    private fun requestHighDefinitionNoWatermark() {
        lifecycleScope.launch {
            // The position is captured at launch, so a success marks the photo that was showing
            // when the request began, even after a swipe, while updateBottomStatus reads the page
            // current at completion.
            val position = binding.viewPager.currentItem
            val id = adapter.getData(position)?.id
            val baseResult = viewModel.requestPhotoGenerateHd(id)
            // A null result or null data changes nothing; no message is shown.
            if (baseResult?.data != null) {
                adapter.updateDataDefinitionStatus(position, true)
                updateBottomStatus(binding.viewPager.currentItem)
                // Broadcast so other screens can react to the new hd state.
                EventbusUtil.updatePhotoHighDefinition()
            }
        }
    }

    private fun requestDownLoadImage() {
        // The URL is taken from the page current when the dialog was confirmed.
        CoilUtil.loadImageBitmap(
            context,
            adapter.getImageUrl(binding.viewPager.currentItem),
            0f,
            false
        ) { bitmap: Bitmap, success: Boolean ->
            if (success) {
                // The success toast is shown from the save callback.
                ImageUtil.saveImageToGallery(requireActivity(), bitmap) {
                    toast(StringHelper.getString(resources, com.ai.utils.R.string.toast_save_image_to_gallery_success))
                }
            } else {
                toast(StringHelper.getString(resources, com.ai.utils.R.string.toast_save_image_to_gallery_fail))
            }
        }
    }

    override fun onClick(v: View) {
        // The compare controls are absent here because their touch listeners consume the events.
        when(v.id) {
            R.id.icon_back -> {
                clickBack()
            }

            R.id.no_watermark -> {
                clickNoWatermark()
            }

            R.id.download -> {
                clickDownLoad()
            }

            R.id.prev_image -> {
                clickPrevImage()
            }

            R.id.next_image -> {
                clickNextImage()
            }
        }
    }

}
