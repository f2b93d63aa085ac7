/*
 * Shows one page of the skin theme pager. It reads its page index from the fragment arguments,
 * gives the avatar and price tag gradient backgrounds, then follows the hosting activity's data
 * flow and shows the entry at that index. onViewCreated runs these steps in order, because the
 * data collector reads the page index. If the host is not a SkinThemeActivity, nothing is loaded.
 */
package com.evravia.ai.home.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragment
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.PagUtil.pageImageViewRepeatAniByUrl
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentSkinThemeBinding
import com.evravia.ai.home.SkinThemeActivity
import com.evravia.language.utils.StringHelper
import kotlinx.coroutines.launch

/**
 * Description: 皮肤主题单个Fragment
 **/
class SkinThemeFragment: BaseFragment() {
    /**
     * This is the index into the activity's data list. It stays 0 when there are no arguments or
     * no "page" key, because getInt then returns 0.
     */
    private var page = 0
    private lateinit var binding: FragmentSkinThemeBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSkinThemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before updateData so the collector reads the right list entry.
        initPage()
        initBg()
        updateData()
    }

    private fun initPage() {
        arguments?.let {
            page = it.getInt("page")
        }
    }


    private fun initBg() {
        binding.avatar.background = BackgroundUtil.createGradientLeftToRight(
            "0272F2","013EE0",19F
        )
        // 标签背景
        binding.freeTag.background = BackgroundUtil.createRadiusGradientBackground(
            "FFD0A7", "E19C62", 0F, 0F, 12F, 12F, GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    private fun updateData(){
        // The collection runs in the fragment's lifecycleScope, so it is cancelled when that scope
        // ends.
        lifecycleScope.launch {
            val activity = activity
            if (activity !is SkinThemeActivity) {
                return@launch
            }
            activity.viewModel.dataFlow.collect { dataList ->
                if(page < dataList.size) {
                    val data = dataList[page]
                    val displayImage = data.displayImage
                    // Any URL containing ".pag" plays in the PAG view and hides the static avatar.
                    // A null URL or any other URL goes to Coil, rounded to match the background's
                    // 19 radius.
                    if(displayImage != null && displayImage.contains(".pag")) {
                        binding.avatar.isVisible = false
                        binding.avatarPag.pageImageViewRepeatAniByUrl(displayImage, activity.viewModelDownLoad)
                    }else {
                        binding.avatarPag.isVisible = false
                        CoilUtil.coilLoadImage(binding.avatar, displayImage, radius = 19F)
                    }
                    // The tag text follows the free flag on every emission, so a changed flag
                    // updates the label.
                    binding.freeTag.text = if(data.free){
                        StringHelper.getString(resources, R.string.free)
                    }else{
                        StringHelper.getString(resources, R.string.paid)
                    }
                }
            }

        }
    }
}
