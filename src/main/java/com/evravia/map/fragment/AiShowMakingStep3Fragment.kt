/*
 * Shows a waiting screen while photos are generated: it sets the title and a looping wait
 * animation, shows the remaining credits, and polls the photo task until every photo is done or
 * one fails. The result goes to the hosting AiShowMakingActivity, either as the finished list or
 * as the request params marked for regeneration. The back icon and system back both route through
 * clickBack. initData runs before polling starts, so params is set before a failure can change it.
 */
package com.evravia.map.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragment
import com.ai.utils.image.PagUtil
import com.evravia.language.utils.StringHelper
import com.evravia.map.AiShowMakingActivity
import com.evravia.map.R
import com.evravia.map.databinding.FragmentAiCameraStep3Binding
import com.evravia.map.interfaces.OnBackPressedListener
import com.evravia.map.viewmodel.AiCameraViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiShowMakingStep3Fragment : BaseFragment(), View.OnClickListener, OnBackPressedListener {

    private lateinit var binding: FragmentAiCameraStep3Binding
    /**
     * Shared with the activity, so title, closeAll and the requests use the same state as the
     * other steps.
     */
    private val viewModel: AiCameraViewModel by activityViewModels()
    /**
     * Stays null when the arguments hold no "params" HashMap, and the fail screen then receives
     * null.
     */
    private var params: HashMap<String, Any>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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

    override fun onBackPressed(): Boolean {
        clickBack()
        // Returning true means this fragment always consumes the back press.
        return true
    }

    private fun initData() {
        arguments?.let {
            binding.title.text = viewModel.title
            PagUtil.pagViewRepeatAniByAssets(binding.waitPag, requireActivity(), "pag/ai_camera_waiting.pag", false)
            val paramsTmp = it.getSerializable("params") as? HashMap<String, Any>
            if (paramsTmp != null) {
                params = paramsTmp
            }
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initUserPhotoCreditsRequest() {
        lifecycleScope.launch {
            viewModel.requestAiCameraCount()?.data?.let {
                // A null credits value is shown as "0".
                binding.leftCount.text = String.format(StringHelper.getString(resources,R.string.left_count), it.credits ?: "0")
            }
        }
    }

    // Polls the photo task every 5 seconds until all photos are completed or one has failed
    private fun initRequest() {
        lifecycleScope.launch {
            delay(5000)
            val data = viewModel.requestPhotoTask()
            val list = data?.data
            if (list != null && list.isNotEmpty()) {
                // Every item must be COMPLETED. For example, 3 items with 2 completed and none
                // failed fall through to another poll.
                if (list.filter { it.state == "COMPLETED" }.size == list.size) {
                    (context as? AiShowMakingActivity)?.initSuccessFragment(list)
                    return@launch
                } else {
                    // Only the first failed item is reported. Its id, or an empty string if null,
                    // is stored as photoId alongside regenerate = true.
                    val fail = list.firstOrNull() { it.state == "FAILED" }
                    if (fail != null) {
                        params?.let {
                            it["regenerate"] = true
                            it["photoId"] = fail.id ?: ""
                        }
                        (context as? AiShowMakingActivity)?.initFailFragment(params)
                        return@launch
                    }
                }
            }
            // A null or empty response also ends up here. Each round launches a new coroutine in
            // the fragment's lifecycleScope, so polling stops once that scope is cancelled.
            initRequest()
        }
    }

    private fun clickBack() {
        (context as? AiShowMakingActivity)?.let {
            // closeAll chooses between finishing the activity and calling its initFragment.
            if (viewModel.closeAll) {
                it.finishAfterTransition()
            } else {
                it.initFragment()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> clickBack()
        }
    }
}
