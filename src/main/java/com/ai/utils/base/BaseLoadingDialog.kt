/*
 * Shows a centered loading dialog, reachable by its ARouter path, that loops a PAG animation from
 * assets over a dimmed window. Bundle arguments set an optional message and whether the back key
 * or an outside touch closes it. The dialog then collects showFlow from the activity-scoped
 * BaseLoadingViewModel and dismisses itself when the flow emits false.
 */
package com.ai.utils.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.ai.utils.databinding.DialogBaseLoadingBinding
import com.ai.utils.ext.log
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.PagUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import kotlinx.coroutines.launch

@Route(path = "/utils/baseLoadingDialog")
class BaseLoadingDialog : BaseFragmentDialog() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so initData and initBg can both
     * read it.
     */
    private lateinit var binding: DialogBaseLoadingBinding
    /**
     * Taken from the host activity's store, so every fragment in that activity asking for
     * BaseLoadingViewModel shares this instance and its showFlow.
     */
    private val viewModel by activityViewModels<BaseLoadingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBaseLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
    }

    private fun initData() {
        with(PagUtil) {
            binding.image.pagViewRepeatAniByAssets(requireContext(), "pag/loading_pag.pag")
        }
        val value = arguments
        if (value != null) {
            val content = value.getString("content")
            // An absent or empty "content" keeps whatever text the layout already defines.
            if (!content.isNullOrEmpty()) {
                binding.content.text = content
            }
            // Missing keys fall back to false for back-key closing and true for outside-touch
            // closing.
            setKeyBack(value.getBoolean("isKeyBack", false))
            setWindowCloseOnTouchOutside(value.getBoolean("isWindowCloseOnTouchOutside", true))
        }

        // Dismiss as soon as the shared view model reports that loading is over
        lifecycleScope.launch {
            "loading...........显示:${viewModel}".log()
            viewModel.showFlow.collect {
                "loading...........有消息:${it}".log()
                // Emissions of true are ignored, and dismissAllowingStateLoss does not throw when
                // the host's state has already been saved.
                if (!it) dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Replaces the background of layout_2 with one built in code, so its color and 5f corner
     * radius are set here and not in the layout.
     */
    private fun initBg(){
        binding.layout_2.background=
            BackgroundUtil.createBackground(
                colorSolid = "7F000000",
                radius = 5f
            )
    }

    /**
     * Dim amount, gravity and window animation are all set before super.onStart() runs.
     */
    override fun onStart() {
        setDimAmount(0.2f)
        setGravity(Gravity.CENTER)
        setWindowAnimationsNone(true)
        super.onStart()
    }
}
