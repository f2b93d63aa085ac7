/*
 * Shows a failure screen for an AI photo generation step and lets the user leave or retry. On view
 * creation, it sets the title from the activity-shared AiCameraViewModel and keeps the "params"
 * map from the arguments. It also styles the cancel and remake buttons and fetches the remaining
 * credits for display. Back, cancel and the back-press callback either finish the host
 * AiShowMakingActivity or call its initFragment, depending on the shared closeAll flag. Remake
 * resubmits the stored params behind a loading dialog and, on a non-empty task id, stores it and
 * hands the params to initFragment3.
 */
package com.evravia.map.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragment
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.AiShowMakingActivity
import com.evravia.map.R
import com.evravia.map.databinding.FragmentAiCameraStepFailBinding
import com.evravia.map.interfaces.OnBackPressedListener
import com.evravia.map.viewmodel.AiCameraViewModel
import com.evravia.middleware.JumpDialog
import kotlinx.coroutines.launch

class AiShowMakingStepFailFragment : BaseFragment(), View.OnClickListener, OnBackPressedListener {

    private lateinit var binding: FragmentAiCameraStepFailBinding

    /**
     * Scoped to the activity, so title, closeAll and taskId are shared with the host activity and
     * its other fragments.
     */
    private val viewModel by activityViewModels<AiCameraViewModel>()
    internal val viewModelLoading by activityViewModels<BaseLoadingViewModel>()

    /**
     * Stays null when the arguments hold no "params" HashMap; remake then calls initFragment2
     * instead of regenerating.
     */
    private var params: HashMap<String, Any>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiCameraStepFailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initData must run after onCreateView has set binding, since it writes the title through
        // it.
        initData()
        initBg()
        initClickListener()
        initUserPhotoCreditsRequest()
    }

    override fun onBackPressed(): Boolean {
        clickBack()
        // Returning true reports the press as handled even when clickBack does nothing because the
        // context is not an AiShowMakingActivity.
        return true
    }

    @Suppress("UNCHECKED_CAST")
    private fun initData() {
        // Without an arguments bundle, neither the title nor params is set.
        arguments?.run {
            binding.title.text = viewModel.title

            (getSerializable("params") as? HashMap<String, Any>)?.let {
                params = it
            }
        }
    }

    private fun initBg() {
        BackgroundUtil.createClickDrawable(
            binding.cancel,
            ContextCompat.getDrawable(
                requireContext(),
                com.ai.utils.R.drawable.bg_stroke_5e88e1
            ), com.ai.utils.R.color.color3C4374, 19.0f
        )

        BackgroundUtil.createClickDrawable(
            binding.remake,
            ContextCompat.getDrawable(
                requireContext(),
                com.ai.utils.R.drawable.bg_gradient_0272f2_013ee0
            ), com.ai.utils.R.color.color007DFF, 14.0f
        )
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.remake.setOnClickListener(this)
    }

    private fun initUserPhotoCreditsRequest() {
        lifecycleScope.launch {
            val data = viewModel.requestAiCameraCount()

            // A null response or missing data leaves leftCount as it is; a null credits value is
            // shown as "0".
            data?.data?.let {
                binding.leftCount.text =
                    String.format(
                        StringHelper.getString(resources, R.string.left_count),
                        it.credits ?: "0"
                    )
            }
        }
    }

    private fun clickBack() {
        (context as? AiShowMakingActivity)?.run {
            // When closeAll is true, the whole activity finishes with its exit transition;
            // otherwise, the activity's initFragment is called.
            if (viewModel.closeAll) {
                finishAfterTransition()
            } else {
                initFragment()
            }
        }
    }

    private fun clickCancel() {
        (context as? AiShowMakingActivity)?.run {
            if (viewModel.closeAll) {
                finishAfterTransition()
            } else {
                initFragment()
            }
        }
    }

    private fun clickRemake() {
        params?.run {
            lifecycleScope.launch {
                updateLoading(
                    true,
                    StringHelper.getString(resources, com.ai.utils.R.string.loading_generating)
                )
                // Inside run, this@run is the params map, which is passed both to the request and
                // to initFragment3.
                val resp = viewModel.requestPhotoGenerateByParams(this@run)
                // The loading state is cleared whether or not a response arrived, before the task
                // id is checked.
                updateLoading(false)

                resp?.data?.taskId?.let {
                    // An empty or missing taskId leaves the user on this screen with no
                    // navigation.
                    if (it.isNotEmpty()) {
                        viewModel.taskId = it
                        (context as? AiShowMakingActivity)?.initFragment3(this@run)
                    }
                }
            }
        } ?: run {
            // No stored generation parameters: go back to the earlier making step
            (context as? AiShowMakingActivity)?.initFragment2()
        }
    }

    private fun updateLoading(
        isShow: Boolean,
        text: String = StringHelper.getString(
            resources,
            com.ai.utils.R.string.loading_loading
        )
    ) {
        lifecycleScope.launch {
            // Showing updates the shared flow and opens the loading dialog in the child fragment
            // manager; hiding only updates the flow.
            if (isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(childFragmentManager, text)
            } else {
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    override fun onClick(v: View) {
        // Clicks from any other view id are ignored.
        when (v.id) {
            R.id.icon_back -> clickBack()
            R.id.cancel -> clickCancel()
            R.id.remake -> clickRemake()
        }
    }
}
