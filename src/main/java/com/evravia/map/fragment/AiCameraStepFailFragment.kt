/*
 * Shows the failure step of an AI camera flow hosted inside an AiCameraDialog, with a title, the
 * user's remaining credits and buttons to close, go back, cancel or remake. Arguments are read
 * once into fields when the view is created, and the click handlers later use them to tell the
 * parent dialog which step to show next. Remake either sends the stored request params to the view
 * model and moves to the task step with the returned task id, or goes back to the template step
 * when there are no params. A loading view model shared with the hosting activity signals the
 * spinner state while generating.
 */
package com.evravia.map.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragment
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.databinding.FragmentAiCameraStepFailBinding
import com.evravia.map.dialog.AiCameraDialog
import com.evravia.map.viewmodel.AiCameraViewModel
import com.evravia.middleware.JumpDialog
import kotlinx.coroutines.launch
import com.ai.utils.R as AiUtilsR

class AiCameraStepFailFragment : BaseFragment(),
     View.OnClickListener {
    /**
     * Assigned in onCreateView, so it is only valid from then until the view is destroyed.
     */
    private lateinit var binding: FragmentAiCameraStepFailBinding
    private val viewModel: AiCameraViewModel by viewModels()
    /**
     * Activity-scoped, so the loading state is shared with other fragments of the same activity
     * rather than owned by this screen.
     */
    internal val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    /**
     * Request body for regeneration; when null, remake falls back to initFragment2 instead of
     * calling the server.
     */
    private var params: HashMap<String, Any>? = null
    private var templateId: String? = null
    private var ownership: String? = null
    private var ownerId: String? = null
    /**
     * When true, back and cancel dismiss the whole dialog instead of returning to the first step
     * via initFragment.
     */
    private var closeAll: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiCameraStepFailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
        initUserPhotoCreditsRequest()
    }

    private fun initData() {
        // With no arguments every field keeps its default, so remake takes the initFragment2 path
        // with null ids.
        if (arguments != null) {
            val title = requireArguments().getString("title")
            val templateId = requireArguments().getString("templateId")
            val ownership = requireArguments().getString("ownership")
            val ownerId = requireArguments().getString("ownerId")
            val closeAll = requireArguments().getBoolean("closeAll", false)

            this.templateId = templateId
            this.ownership = ownership
            this.ownerId = ownerId
            this.closeAll = closeAll

            binding.title.text = title
            @Suppress("UNCHECKED_CAST")
            val paramsTemp = requireArguments().getSerializable("params") as? HashMap<String, Any>
            if (paramsTemp != null) {
                this.params = paramsTemp
            }
        }
    }

    private fun initBg() {
        BackgroundUtil.createClickDrawable(
            binding.cancel,
            ContextCompat.getDrawable(requireContext(), AiUtilsR.drawable.bg_stroke_5e88e1),
            AiUtilsR.color.color3C4374, 19f
        )

        BackgroundUtil.createClickDrawable(
            binding.remake,
            ContextCompat.getDrawable(requireContext(), AiUtilsR.drawable.bg_gradient_0272f2_013ee0),
            AiUtilsR.color.color007DFF, 14f
        )
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.remake.setOnClickListener(this)
    }

    private fun initUserPhotoCreditsRequest() {
        lifecycleScope.launch {
            // A null response or data leaves the count text as it was; a null credits value prints
            // "0" through the left_count format string.
            viewModel.requestAiCameraCount()?.data?.let {
                binding.leftCount.text = String.format(
                    StringHelper.getString(resources, R.string.left_count),
                    it.credits ?: "0"
                )
            }
        }
    }

    /**
     * The safe cast makes this a no-op if the parent is not an AiCameraDialog.
     */
    private fun clickClose() {
        (parentFragment as? AiCameraDialog)?.dismissAllowingStateLoss()
    }

    private fun clickBack() {
        // Back and cancel share the same logic: dismiss everything when closeAll is set, otherwise
        // restart from the owner's first step.
        if (closeAll)
            clickClose()
        else (parentFragment as? AiCameraDialog)?.initFragment(
            ownership, ownerId
        )
    }

    private fun clickCancel() {
        if (closeAll) {
            clickClose()
        } else
            (parentFragment as? AiCameraDialog)?.initFragment(
                ownership, ownerId
            )
    }

    private fun clickRemake() {
        // run lets the missing-params case forward the current title and ids to initFragment2 and
        // return early.
        val params = params ?: run {
            (parentFragment as? AiCameraDialog)?.initFragment2(
                binding.title.text.toString(), templateId, ownership, ownerId, closeAll = closeAll
            )
            return
        }
        lifecycleScope.launch {
            val str = StringHelper.getString(resources, AiUtilsR.string.loading_generating)

            // The loading indicator is shown before the suspending request and hidden right after
            // it returns, whatever the response holds.
            updateLoading(true, str)
            val photoGenerateResponse =
                viewModel.requestPhotoGenerateByParams(params)
            updateLoading(false)

            val data = photoGenerateResponse?.data
            val taskId = data?.taskId
            // A null or empty task id stops here, so the user stays on this screen with loading
            // hidden.
            if (taskId.isNullOrEmpty()) return@launch
            (parentFragment as? AiCameraDialog)?.initFragment3(
                binding.title.text.toString(), taskId, templateId, ownership, ownerId, params, closeAll
            )
        }
    }

    /**
     * Each call launches its own coroutine; showing also opens the loading dialog on the child
     * fragment manager, while hiding only updates the shared flow.
     */
    private fun updateLoading(isShow: Boolean = true, text: String = StringHelper.getString(resources, AiUtilsR.string.loading_loading)) {
        lifecycleScope.launch {
            if (isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(this@AiCameraStepFailFragment.childFragmentManager, text)
                return@launch
            }
            viewModelLoading.updateShowFlow(false)
        }
    }

    override fun onClick(view: View) {
        // Views whose ids are not listed fall through the when and do nothing.
        when (view.id) {
            R.id.close -> {
                clickClose()
            }

            R.id.icon_back -> {
                clickBack()
            }

            R.id.cancel -> {
                clickCancel()
            }

            R.id.remake -> {
                clickRemake()
            }
        }
    }
}
