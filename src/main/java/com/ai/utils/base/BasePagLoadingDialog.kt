/*
 * Shows a centered loading dialog, reachable by its own ARouter path, that loops a PAG icon
 * animation from assets. Bundle arguments set an optional message and the back-key and
 * outside-touch behavior. Closing is driven by showFlow on the BaseLoadingViewModel shared across
 * the activity: an emission of false dismisses it.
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
import com.ai.utils.databinding.DialogBasePagLoadingBinding
import com.ai.utils.ext.log
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.PagUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import kotlinx.coroutines.launch

@Route(path = "/utils/basePagLoadingDialog")
class BasePagLoadingDialog : BaseFragmentDialog() {
    /**
     * Created in onCreateView before onViewCreated calls initData and initBg, so neither can see
     * it uninitialized.
     */
    private lateinit var binding: DialogBasePagLoadingBinding
    /**
     * Because the view model is scoped to the activity, code elsewhere in that activity ends this
     * dialog by making showFlow emit false.
     */
    private val viewModel by activityViewModels<BaseLoadingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBasePagLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
    }

    private fun initData() {
        with(PagUtil) {
            binding.image.pagViewRepeatAniByAssets(requireContext(), "pag/loading_icon_pag.pag")
        }
        val value = arguments
        if (value != null) {
            val content = value.getString("content")
            // A null or empty "content" leaves the layout's default message in place.
            if (!content.isNullOrEmpty()) {
                binding.content.text = content
            }
            // Without these keys, the back key does not close the dialog, but a touch outside
            // does.
            setKeyBack(value.getBoolean("isKeyBack", false))
            setWindowCloseOnTouchOutside(value.getBoolean("isWindowCloseOnTouchOutside", true))
        }

        // Dismiss as soon as the shared view model reports that loading is over
        lifecycleScope.launch {
            "loading...........显示:${viewModel}".log()
            viewModel.showFlow.collect {
                "loading...........有消息:${it}".log()
                // true values leave the dialog open; dismissing with state loss avoids an
                // exception after the host has saved its state.
                if (!it) dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Builds the panel background in code with color "26293B" and a 12f radius, overriding the
     * layout's own background.
     */
    private fun initBg(){
        binding.layout_2.background=
            BackgroundUtil.createBackground(
                colorSolid = "26293B",
                radius = 12f
            )
    }

    /**
     * Window settings are applied before super.onStart(), using a 0.2f dim and
     * setWindowAnimations(false).
     */
    override fun onStart() {
        setDimAmount(0.2f)
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }
}
