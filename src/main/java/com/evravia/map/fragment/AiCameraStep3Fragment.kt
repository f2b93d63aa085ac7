/*
 * Runs the waiting step of the AI camera flow. It reads task and template details from the
 * arguments, shows a looping waiting animation and the user's remaining credits, then polls the
 * photo task until every photo is completed or one fails. onViewCreated fills the state from the
 * arguments before the credit and polling requests start, because polling reads taskId and params.
 * Each outcome is handed to the parent AiCameraDialog, which swaps in the success, fail or start
 * fragment; back and close also go through that dialog.
 */
package com.evravia.map.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragment
import com.ai.utils.image.PagUtil
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.databinding.FragmentAiCameraStep3Binding
import com.evravia.map.dialog.AiCameraDialog
import com.evravia.map.viewmodel.AiCameraViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiCameraStep3Fragment : BaseFragment(), View.OnClickListener{
    private lateinit var binding: FragmentAiCameraStep3Binding
    private val viewModel: AiCameraViewModel by viewModels()
    private var taskId: String? = null
    private var templateId: String? = null
    private var ownership: String? = null
    private var ownerId: String? = null
    /**
     * Copied from the "params" argument; on a failed photo it gains regenerate and photoId entries
     * before going to the fail step.
     */
    private var params: HashMap<String, Any>? = null
    /**
     * When true, back dismisses the whole dialog instead of returning to the start screen; it is
     * also passed on to the success and fail steps.
     */
    private var closeAll: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAiCameraStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initClickListener()
        initUserPhotoCreditsRequest()
        initRequest()
    }

    private fun initData() {
        val bundle = arguments
        if (bundle != null) {
            val title = bundle.getString("title")
            taskId = bundle.getString("taskId")
            templateId = bundle.getString("templateId")
            ownership = bundle.getString("ownership")
            ownerId = bundle.getString("ownerId")
            closeAll = bundle.getBoolean("closeAll", false)

            binding.title.text = title
            PagUtil.pagViewRepeatAniByAssets(
                binding.waitPag,
                requireActivity(),
                "pag/ai_camera_waiting.pag",
                false
            )
            // Only a HashMap is kept, through an unchecked cast; a missing or other-typed value
            // leaves params null, so the fail step receives null.
            val obj = bundle.getSerializable("params")
            val tempHash = if (obj is HashMap<*, *>) {
                obj as? HashMap<String, Any>
            } else null

            if (tempHash != null) {
                params = tempHash
            }
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.close.setOnClickListener(this)
    }

    private fun initUserPhotoCreditsRequest() {
        lifecycleScope.launch {
            val response = viewModel.requestAiCameraCount()

            val data = response?.data
            if (data != null) {
                val credits = data.credits
                // A null credits value shows "0" in the R.string.left_count placeholder; if the
                // response or its data is null, the label keeps its layout text.
                binding.leftCount.text =
                    String.format(
                        StringHelper.getString(resources, R.string.left_count),
                        credits ?: "0"
                    )
            }
        }
    }

    private fun initRequest() {
        lifecycleScope.launch {
            //延时5s刷新
            delay(5000)
            // taskId is set on the view model first because requestPhotoTask reads it from there.
            val taskData = viewModel.also { it.taskId = taskId }.requestPhotoTask()
            val photos = taskData?.data
            // Success needs every photo to be COMPLETED; an empty list also passes (0 == 0), while
            // null data falls through to the else branch.
            if (photos != null && photos.filter { it ->
                    it.state == "COMPLETED"
                }.size == photos.size) {
                (parentFragment as? AiCameraDialog)?.initSuccessFragment(
                    binding.title.text.toString(),
                    ownership,
                    ownerId,
                    photos,
                    closeAll
                )
            } else {
                // A single FAILED photo ends polling even if others are still pending, e.g. states
                // [COMPLETED, FAILED] reach the fail step.
                val failPhoto = photos?.firstOrNull { it.state == "FAILED" }
                if (failPhoto != null) {
                    params?.let {
                        it["regenerate"] = true
                        // A null photo id is sent as an empty string.
                        it["photoId"] = failPhoto.id ?: ""
                    }
                    (parentFragment as? AiCameraDialog)?.initFailFragment(
                        binding.title.text.toString(),
                        templateId,
                        ownership,
                        ownerId,
                        params,
                        closeAll
                    )

                } else {
                    // Neither done nor failed, including null data: this launches a new coroutine
                    // that waits another 5 seconds, and lifecycleScope cancels it when the
                    // fragment's lifecycle is destroyed.
                    initRequest()
                }
            }
        }
    }

    private fun clickClose() {
        (parentFragment as? AiCameraDialog)?.dismissAllowingStateLoss()
    }

    private fun clickBack() {
        // Returns to the start fragment only when this step was not opened with closeAll.
        if (closeAll) {
            clickClose()
        } else {
            (parentFragment as? AiCameraDialog)?.initFragment(ownership, ownerId)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> clickClose()
            R.id.icon_back -> clickBack()
        }
    }
}
