/*
 * Shows a dialog where the user picks travel tags, grouped by category, and saves the chosen tag
 * keys. When the view is created, it first asks the activity-scoped view model for all tag groups
 * and then for the user's current tags. Only after both answers does it fill the list, so the
 * chips draw with the saved selection already marked. A single shared selection list drives the
 * chip colours, the title counter, the confirm button's look and the keys sent on confirm.
 */
package com.evravia.rongcloud.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.evravia.rongcloud.R
import com.evravia.rongcloud.databinding.DialogRongCloudTagBinding
import com.evravia.rongcloud.databinding.ItemRongCloudTagBinding
import com.evravia.rongcloud.model.RongCloudTagData
import com.evravia.rongcloud.viewmodel.RongCloudCityViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class RongCloudTagDialog : BaseFragmentDialog(), View.OnClickListener {

    private lateinit var binding: DialogRongCloudTagBinding

    private val viewModel by activityViewModels<RongCloudCityViewModel>()

    private val viewModelLoading by activityViewModels<BaseLoadingViewModel>()

    /**
     * Tags are matched by their key, not by object identity, so a chip built from a different
     * object with the same key still counts as selected.
     */
    private var selectTagList = mutableListOf<RongCloudTagData.RongCloudTagsData.RongCloudTagItemData>()

    /**
     * Called on confirm before the dialog dismisses itself; if no listener is set, confirming only
     * saves and closes.
     */
    private var confirmListener: (() -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRongCloudTagBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
        // The row layout is registered here, before the requests start, so the groups passed to
        // refreshData later have a layout to bind to.
        initRecyclerView()
        initRequest()
    }

    private fun initBg() {
        binding.groupLayout.background = BackgroundUtil.createTopCornerBackground("181B2F", radius = 23f)
        // The confirm button starts with its active gradient and stays clickable until
        // requestUserTag calls updateJoinStatus.
        binding.confirm.background = BackgroundUtil.createGradientLeftToRight("0272F2", "013EE0", 20f)
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }


    override fun onStart() {
        super.onStart()
    }

    fun setConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                dismissAllowingStateLoss()
            }
            R.id.confirm -> {
                clickConfirm()
            }
        }
    }


    private fun initData() {

    }

    private fun initRecyclerView() {
        binding.recyclerView.vertical().apply {
            (itemAnimator as? SimpleItemAnimator?)?.apply {
                // Turning off change animations keeps rows from cross-fading each time a row is
                // rebound.
                supportsChangeAnimations = false
                changeDuration = 0L
            }

            // A new adapter is created only when none is set; any other adapter type set on the
            // view fails the cast below and throws.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            val adapter = this.adapter as? BaseRvMultipleDataBindingAdapter
            if (adapter == null) {
                throw RuntimeException("使用的适配器不支持多样式布局")
            }

            adapter.registerItemLayout<RongCloudTagData.RongCloudTagsData, ItemRongCloudTagBinding>(
                context,
                R.layout.item_rong_cloud_tag,
                clsModel = RongCloudTagData.RongCloudTagsData::class.java
            ) { binding, item, position ->
                binding.title.text = item.name
                // A missing tag list gives the row an empty chip group rather than failing.
                binding.tagList.addTag(item.tags ?: listOf())

            }

        }

    }

    private fun ChipGroup.addTag(tags: List<RongCloudTagData.RongCloudTagsData.RongCloudTagItemData>) {
        // Recycled rows reuse their ChipGroup, so old chips are removed before the chips for this
        // group are added.
        this.removeAllViews()
        tags.forEach { tag ->
            runCatching {
                val chip =
                    LayoutInflater.from(this.context).inflate(R.layout.item_rong_cloud_tag_item, this, false) as Chip
                chip.text = tag.text
                updateClickTagStatus(chip, tag)
                chip.setOnClickListener {
                    // Tapping toggles by key. Example: with nothing selected, tapping key "a" adds
                    // it and the title shows (1/20); tapping it again removes it.
                    val findTag = selectTagList.firstOrNull { it.key == tag.key }
                    if (findTag == null) {
                        selectTagList.add(tag)
                    } else {
                        selectTagList.remove(findTag)
                    }

                    updateJoinStatus()
                    updateTitle()
                    updateClickTagStatus(chip, tag)
                }
                this.addView(chip)
            }
        }
    }

    private fun updateClickTagStatus(
        title: Chip,
        tag: RongCloudTagData.RongCloudTagsData.RongCloudTagItemData
    ) {
        // A selected chip gets black text on the colorFFCF00 background; an unselected one gets
        // white text on color313550.
        val find = selectTagList.firstOrNull { it.key == tag.key }
        if (find == null) {
            title.setTextColor(Color.WHITE)
            title.setChipBackgroundColorResource(com.ai.utils.R.color.color313550)
        } else {
            title.setTextColor(Color.BLACK)
            title.setChipBackgroundColorResource(com.ai.utils.R.color.colorFFCF00)
        }
    }


    /**
     * Both branches run in lifecycleScope. Showing sets the shared flow and opens a loading dialog
     * in the child fragment manager; hiding only sets the flow to false.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    this@RongCloudTagDialog.childFragmentManager,
                    StringHelper.getString(resources, com.ai.utils.R.string.loading_loading)
                )
            }
        }
    }

    private fun updateJoinStatus() {
        // With no tags chosen, the button gets a paler gradient, stops being clickable and shows a
        // prompt; with one or more chosen, it returns to the active style.
        if (selectTagList.isEmpty()) {
            binding.confirm.background = BackgroundUtil.createGradientLeftToRight("67A9F7", "698DEA", 20f)
            binding.confirm.isClickable = false
            binding.confirm.text = StringHelper.getString(resources, R.string.please_select_one_more)
        } else {
            binding.confirm.background = BackgroundUtil.createGradientLeftToRight("0272F2", "013EE0", 20f)
            binding.confirm.isClickable = true
            binding.confirm.text = StringHelper.getString(resources, R.string.i_have_chosen)
        }
    }

    private fun updateTitle() {
        // The counter adds the current count to the localised title. Example: 3 selected gives
        // "(3/20)". The limit of 20 is not enforced here.
        binding.title.text =
            StringHelper.getString(resources, R.string.select_travel_label) + "(${selectTagList.size}/20)"
    }


    private fun initRequest() {
        updateLoading(true)
        lifecycleScope.launch {
            // The loading indicator is hidden whether or not the request returns data. If the
            // response or its data is null, user tags are never fetched and the list stays empty.
            val data = viewModel.requestGroupTags()
            updateLoading(false)
            data?.data?.let {
                requestUserTag(it)
            }

        }
    }

    private fun requestUserTag(allList: List<RongCloudTagData.RongCloudTagsData>) {
        lifecycleScope.launch {
            // A null response is treated as no saved tags, and the list is still filled with all
            // groups.
            val data = viewModel.requestUserTags(MMKVUtil.uid)
            val userTagList = data?.data ?: emptyList()
            selectTagList.addAll(userTagList)
            updateJoinStatus()
            updateTitle()
            binding.recyclerView.refreshData(allList)
        }
    }

    private fun clickConfirm() {
        // This is the only place the limit of 20 is checked. With 21 tags chosen, a toast appears,
        // nothing is saved and the dialog stays open; with exactly 20, it proceeds.
        if (selectTagList.size > 20) {
            toast(StringHelper.getString(resources, R.string.toast_max_tags))
            return
        }
        // The saved flag records only whether any tag is chosen. The update request runs in
        // the activity view model's scope, and the dialog is dismissed right after launching it,
        // so the listener fires before the server has answered.
        MMKVUtil.saveGroupTag(selectTagList.isNotEmpty())
        viewModel.viewModelScope.launch {
            // Keys are sent as one comma-separated string. Example: selected keys "a" and "b"
            // become "a,b".
            val tags = TextUtils.join(",", selectTagList.map { it.key })
            viewModel.requestUpdateTags(tags)
        }
        confirmListener?.invoke()
        dismissAllowingStateLoss()
    }

}
