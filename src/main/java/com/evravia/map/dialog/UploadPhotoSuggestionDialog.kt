/*
 * A dialog that shows photo-taking tips: an example image with rounded corners, an intro text and
 * a list of rule items. The data is built in memory from string resources and one fixed image
 * path. onCreateView inflates the binding. onViewCreated then wires the confirm button, sets up
 * the recycler view's adapter and item layout, and only after that fills the views with the data,
 * since refreshData needs the registered layout. onStart sets the window's dim, gravity and
 * animation flag before the base start runs. Tapping confirm dismisses the dialog.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.CoilUtil
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.databinding.DialogUploadPhotoSuggestionBinding
import com.evravia.map.databinding.ItemAiCameraPhotoSuggestionBinding
import com.evravia.map.model.AiCameraPhotoSuggestionData
import com.evravia.map.model.AiCameraPhotoSuggestionData.AiCameraPhotoSuggestionPhotoData
import com.evravia.map.model.AiCameraPhotoSuggestionData.AiCameraPhotoSuggestionPhotoData.AiCameraPhotoSuggestionPhotoItemData
import com.evravia.map.viewmodel.AiCameraViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

class UploadPhotoSuggestionDialog : BaseFragmentDialog(), OnClickListener{

    private val viewModel : AiCameraViewModel by viewModels()
    /**
     * Assigned in onCreateView, so any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : DialogUploadPhotoSuggestionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUploadPhotoSuggestionBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
        // Must run before initRequest, which pushes items into the adapter registered here.
        initRecyclerView()
        initRequest()
    }

    private fun initBg() {

    }

    private fun initData() {

    }

    private fun initClickListener() {
        binding.confirm.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            vertical(4,false,true,false)
            (itemAnimator as? SimpleItemAnimator)?.run {
                // Turns off change animations, so refreshed items are redrawn in place without a
                // cross-fade.
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // Keeps an adapter that is already set and only creates one when none exists.
            if (adapter == null){
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
                // Maps the item data class to the item layout; the binder sets each row's data
                // variable, while the position argument goes unused.
                registerItemLayout(context, R.layout.item_ai_camera_photo_suggestion, AiCameraPhotoSuggestionItemDataClass){ binding: ItemAiCameraPhotoSuggestionBinding, data , position ->
                    binding.data = data
                }
            }?:let {
                // Reached only when the adapter is not a BaseRvMultipleDataBindingAdapter, which
                // makes view creation fail.
                throw RuntimeException("使用的适配器不支持多样式布局")
            }
        }
    }

    private fun initRequest() {
        // Four rule items, each with the same image path as the example image, plus an intro text;
        // all text comes from resources, so it follows the current locale.
        val data = AiCameraPhotoSuggestionData(
            AiCameraPhotoSuggestionPhotoData(
                arrayListOf(
                    AiCameraPhotoSuggestionPhotoItemData(
                       name = StringHelper.getString(resources, R.string.photo_rule_1) ,
                        url = "static/images/suggestions_success.webp"
                    ),
                    AiCameraPhotoSuggestionPhotoItemData(
                        name = StringHelper.getString(resources, R.string.photo_rule_2) ,
                        url = "static/images/suggestions_success.webp"
                    ),
                    AiCameraPhotoSuggestionPhotoItemData(
                        name = StringHelper.getString(resources, R.string.photo_rule_3) ,
                        url = "static/images/suggestions_success.webp"
                    ),
                    AiCameraPhotoSuggestionPhotoItemData(
                        name = StringHelper.getString(resources, R.string.photo_rule_4) ,
                        url = "static/images/suggestions_success.webp"
                    ),
                ),
                image = "static/images/suggestions_success.webp",
                intro = StringHelper.getString(resources, R.string.photo_rule_intro)
            )
        )
        with(CoilUtil) {
            // The image and intro are read through null-safe calls, so a null inner data object
            // leaves the image unloaded and the intro empty.
            binding.exampleImage.coilLoadImage(data.data?.image , radius = 12f)
        }
        binding.intro.text = data.data?.intro
        // A null image list falls back to an empty list, leaving the recycler view empty instead
        // of throwing.
        binding.recyclerView.refreshData(data.data?.images?:listOf())
    }

    override fun onStart() {
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)
        setWindowAnimations(windowAnimations = false)
        super.onStart()
    }

    override fun onClick(view: View) {
        // Only the confirm button registers this listener; any other id is ignored.
        when(view.id) {
            R.id.confirm -> {
                // Dismissing with state loss allowed avoids the IllegalStateException a normal
                // dismiss throws after the host's state has been saved.
                dismissAllowingStateLoss()
            }
            else -> {}
        }
    }

    private companion object {
        // Item type the recycler view's adapter binds to the suggestion item layout
        val AiCameraPhotoSuggestionItemDataClass = AiCameraPhotoSuggestionPhotoItemData::class.java
    }
}
