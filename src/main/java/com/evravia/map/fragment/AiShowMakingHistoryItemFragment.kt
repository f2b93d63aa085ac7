/*
 * Shows a swipeable pager of generated photos passed in the fragment arguments, opening at a given
 * page, with a 1-based counter, previous and next arrows, and a bottom bar that depends on whether
 * the current photo is HD. onViewCreated fills the adapter, styles the views, wires the listeners
 * and then attaches the pager, in that order. Page changes, arrow taps and a finished HD request
 * all go through scrollPoint and updateBottomStatus, which keep the counter and the bar in step.
 * Going back, downloading and HD requests use the host activity, the activity-scoped view model
 * and confirmation dialogs.
 */
package com.evravia.map.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.evravia.map.databinding.FragmentAiCameraHistoryItemBinding
import com.evravia.map.interfaces.OnBackPressedListener
import com.evravia.map.model.AiPhotoData
import com.evravia.map.viewmodel.AiCameraViewModel
import kotlinx.coroutines.launch

class AiShowMakingHistoryItemFragment: BaseFragment(), View.OnClickListener,OnBackPressedListener {

    private lateinit var binding: FragmentAiCameraHistoryItemBinding

    /**
     * Scoped to the activity, so its closeAll flag and HD request are shared with the host
     * activity and its other fragments.
     */
    private val viewModel: AiCameraViewModel by activityViewModels()

    /**
     * Lazy because requireContext needs an attached fragment; initData fills it before
     * initViewpager attaches it to the pager.
     */
    private val adapter:AiCameraImageAdapter by lazy {
        AiCameraImageAdapter(requireContext())
    }

    /**
     * First page to show, read from the "position" argument; stays 0 when there are no arguments.
     */
    private var previewPosition: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiCameraHistoryItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initData must fill the adapter and set previewPosition before
        // initViewpager uses them.
        initData()
        initBg()
        initClickListener()
        initViewpager()
    }


    /**
     * Always consumes the back press; clickBack decides whether the whole activity closes or only
     * this fragment is hidden.
     */
    override fun onBackPressed(): Boolean {
        clickBack()
        return true
    }

    private fun initData() {
        arguments?.let {bundle->
            previewPosition = bundle.getInt("position")
            // A missing or wrongly typed "list" argument becomes null and leaves the adapter
            // empty.
            val list: ArrayList<AiPhotoData>? = bundle.getSerializable("list") as? ArrayList<AiPhotoData>
            list?.let {
                adapter.addAllData(it)
            }
        }
    }


    private fun initBg() {
        binding.layout_2.background = BackgroundUtil.createTopCornerBackground("181B2F", radius = 23f)
        BackgroundUtil.createClickDrawable(
            binding.noWatermark,
            ContextCompat.getDrawable(requireContext(), com.ai.utils.R.drawable.bg_gradient_9382f4_4bacfd),
            com.ai.utils.R.color.color007DFF_30,
            19f
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initClickListener(){
        binding.iconBack.setOnClickListener(this)
        binding.noWatermark.setOnClickListener(this)
        binding.prevImage.setOnClickListener(this)
        binding.nextImage.setOnClickListener(this)
        binding.download.setOnClickListener(this)
        // Returning true keeps the whole gesture, including the UP or CANCEL event that ends the
        // comparison.
        binding.compare.setOnTouchListener { v, event ->
            clickCompareImage(event)
            true
        }
        binding.compareImage.setOnTouchListener { v, event ->
            clickCompareImage(event)
            true
        }
    }
    private fun initViewpager(){
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        // Set before the callback is registered, so onPageSelected does not fire for it; the
        // direct calls below set up the starting page instead.
        binding.viewPager.setCurrentItem(previewPosition,false)
        binding.viewPager.run {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    scrollPoint(position)
                    updateBottomStatus(position)
                }
            })
        }
        scrollPoint(previewPosition)
        updateBottomStatus(previewPosition)
    }

    private fun updateBottomStatus(position:Int){
        val data = adapter.getData(position)
        // When getData returns null, the bar keeps its previous state.
        data?.let {
            // HD photos hide the no-watermark button and intro and show the compare controls;
            // other photos do the reverse.
            if (it.hd){
                binding.noWatermark.isVisible = false
                binding.compare.isVisible = true
                binding.compareImage.isVisible = true
                binding.hdIntro.isVisible = false
            }else{
                binding.noWatermark.isVisible = true
                binding.compare.isVisible = false
                binding.compareImage.isVisible = false
                binding.hdIntro.isVisible = true
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun scrollPoint(position: Int){
        // Any exception from formatting or view updates is swallowed here, so the screen does not
        // crash.
        runCatching {
            // Shown 1-based: position 2 with 5 items passes 3 and 5 to the format.
            binding.result.text = String.format(
                StringHelper.getString(resources, R.string.make_result_format),
                position + 1,
                adapter.itemCount
            )
            // runCatching is inline, so this return leaves scrollPoint itself. With 4 items,
            // position 0 hides prev, position 3 hides next, and positions 1 and 2 show both.
            if (adapter.itemCount == 1) {
                binding.prevImage.isVisible = false
                binding.nextImage.isVisible = false
                return
            }
            if (position == 0) {
                binding.prevImage.isVisible = false
                binding.nextImage.isVisible = true
            } else if (position == adapter.itemCount - 1) {
                binding.prevImage.isVisible = true
                binding.nextImage.isVisible = false
            } else {
                binding.prevImage.isVisible = true
                binding.nextImage.isVisible = true
            }
        }

    }

    private fun clickBack(){
        (context as? AiShowMakingActivity)?.let {
            if (viewModel.closeAll){
                it.finishAfterTransition()
            }else{
                it.hideHistoryItemFragment()
            }
        }
    }

    private fun clickPrevImage(){
        binding.viewPager.run {
            // Changing currentItem animates the pager and triggers onPageSelected, which updates
            // the counter and the bar.
            if (currentItem > 0){
                currentItem -= 1
            }
        }
    }

    private fun clickNextImage(){
        binding.viewPager.run {
            if (currentItem < this@AiShowMakingHistoryItemFragment.adapter.itemCount - 1){
                currentItem += 1
            }
        }
    }

    private fun clickNoWatermark(){
        // The dialog reads its title from the "title_text" argument; the HD request starts only on
        // confirm.
        val dialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text",StringHelper.getString(resources,R.string.is_high_definition_no_watermark))
        dialog.arguments = bundle
        dialog.setConfirmListener {
            requestHighDefinitionNoWatermark()
        }
        dialog.show(childFragmentManager, "BaseSimpleDialog")
    }
    private fun clickDownLoad(){
        val dialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text",StringHelper.getString(resources,R.string.is_download))
        dialog.arguments = bundle
        dialog.setConfirmListener {
            requestDownLoadImage()
        }
        dialog.show(childFragmentManager, "BaseSimpleDialog")
    }

    // Comparison is shown only while the finger is held down
    private fun clickCompareImage(event: MotionEvent){
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The compare state is set for the current page: true on press, false on release
                // or cancel.
                adapter.updateCompareDefinitionStatus(binding.viewPager.currentItem, true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                adapter.updateCompareDefinitionStatus(binding.viewPager.currentItem, false)
            }
        }
    }

    private fun requestHighDefinitionNoWatermark(){
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed. A null result or null data changes nothing.
        lifecycleScope.launch {
            val requestPosition = binding.viewPager.currentItem
            val aiPhotoData = adapter.getData(requestPosition)
            val generateHd = viewModel.requestPhotoGenerateHd(aiPhotoData?.id)
            if (generateHd != null && generateHd.data != null){
                // The page that was requested is marked, even if the user swiped while the
                // request was running. The bottom bar shows the page that is now current.
                adapter.updateDataDefinitionStatus(requestPosition, true)
                updateBottomStatus(binding.viewPager.currentItem)
                EventbusUtil.updatePhotoHighDefinition()
            }
        }
    }

    private fun requestDownLoadImage(){
        // Hardware bitmaps are turned off so the pixels can be read when saving. The second
        // callback flag picks between saving and the failure toast.
        CoilUtil.loadImageBitmap(context,adapter.getImageUrl(binding.viewPager.currentItem), allowHardware = false, listener = { bitmap, downloading ->
            if (downloading){
                ImageUtil.saveImageToGallery(requireActivity(),bitmap){
                    toast(StringHelper.getString(resources, com.ai.utils.R.string.toast_save_image_to_gallery_success))
                }
            }else{
                toast(StringHelper.getString(resources, com.ai.utils.R.string.toast_save_image_to_gallery_fail))
            }
        })
    }

    override fun onClick(v: View) {
        // Dispatches by view id; the compare views are absent because they use touch listeners
        // instead.
        when (v.id) {
            R.id.icon_back -> clickBack()
            R.id.no_watermark -> clickNoWatermark()
            R.id.download -> clickDownLoad()
            R.id.prev_image -> clickPrevImage()
            R.id.next_image -> clickNextImage()
        }
    }
}
