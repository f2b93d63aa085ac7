/*
 * Shows a report dialog where the user types text and submits it, and it can be opened through a
 * router path. Editing the text switches the submit button between two gradients, a paler one
 * while the trimmed text is empty. Submitting shows a loading dialog, calls the view model in the
 * lifecycle scope, hides the loading again and, on a non-null result, toasts and dismisses. When
 * the host is a BaseActivity, a soft-input listener registered on the edit text lifts the submit
 * button above the keyboard, and that listener is removed again in onDestroyView.
 */
package com.evravia.chat.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.dp
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.chat.R
import com.evravia.chat.databinding.DialogReportBinding
import com.evravia.chat.viewmodel.ReportViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Route(path = "/chat/ReportDialog")
class ReportDialog : BaseFragmentDialog() {

    private lateinit var binding:DialogReportBinding
    private val viewModel: ReportViewModel by viewModels()
    private val viewModelLoading: BaseLoadingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so it must be assigned here before onViewCreated and the
        // listeners touch it.
        binding = DialogReportBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initBg ends by calling updateSubmitStatus, so the button gets its colours before any
        // text change fires the watcher.
        initBg()
        initClickListener()
        initSoftInput()
    }

    private fun initBg() {
        val bg = BackgroundUtil.createTopCornerBackground("181B2F", radius = 23f)
        binding.layout.background = bg
        binding.editText.background = BackgroundUtil.createBackground("26293B", radius = 4f)
        updateSubmitStatus()
    }

    private fun initSoftInput() {
        if(activity is BaseActivity) {
            val layoutParams = binding.submit.layoutParams
            // The bottom margin is read once, before any lift, so the keyboard-hidden branch can
            // put it back; it falls back to 0 when the params carry no margins.
            val marginBottom = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            val activityInput = activity as BaseActivity
            // The submit button's tag records whether it is currently lifted above the keyboard ("200") or not ("0")
            activityInput.addSoftInputListener(binding.editText){show, height->
                if(show) {
                    // The tag check means repeated show callbacks reassign the layout params only
                    // on the first change of state.
                    if (binding.submit.tag != "200") {
                        binding.submit.tag = "200"
                        (binding.submit.layoutParams as ConstraintLayout.LayoutParams)
                            .let {
                                // The new margin is the keyboard height passed by the listener
                                // plus 10f.dp rounded to an Int.
                                it.bottomMargin = height + 10f.dp.roundToInt()
                                binding.submit.layoutParams = it
                            }
                    }
                } else {
                    if (binding.submit.tag != "0") {
                        binding.submit.tag = "0"
                        (binding.submit.layoutParams as ConstraintLayout.LayoutParams)
                            .let {
                                // This restores the submit button's own starting bottom margin.
                                it.bottomMargin = marginBottom
                                binding.submit.layoutParams = it
                            }
                    }
                }
            }
        }
    }

    /**
     * The text is trimmed, so text made only of whitespace still gets the pale gradient.
     */
    private fun updateSubmitStatus() {
        val text = binding.editText.text.toString().trim()
        if(text.isEmpty()) {
            binding.submit.background = BackgroundUtil.createGradientLeftToRight("67A9F7", "698DEA", radius = 19f)
        } else {
            binding.submit.background = BackgroundUtil.createGradientLeftToRight("0272F2", "013EE0", radius = 19f)
        }
    }

    private fun initClickListener() {
        binding.layout.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.submit.setOnClickListener(this)
        binding.editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each finished edit re-runs the empty check and updates the button colour.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitStatus()
            }
        })
    }

    /**
     * The button stays clickable with empty text, so the same trimmed check is made here and shows
     * a toast instead of sending.
     */
    private fun clickSubmit() {
        val content = binding.editText.text.toString().trim()
        if(content.isEmpty()) {
            toast(StringHelper.getString(resources, R.string.toast_report_content))
        } else {
            updateLoading()
            lifecycleScope.launch {
                val data = viewModel.requestUploadInfo(content)
                // Loading is hidden whatever the result; on a null result the dialog stays open
                // and no toast is shown.
                updateLoading(false)
                data?.let {
                    toast(StringHelper.getString(resources, com.ai.utils.R.string.toast_submit_success))
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine; showing sets the loading flow to true and then opens
     * the loading dialog in the child fragment manager.
     */
    private fun updateLoading(isShow:Boolean = true) {
        lifecycleScope.launch {
                if (!isShow) {
                    viewModelLoading.updateShowFlow(false)
                } else {
                    viewModelLoading.updateShowFlow(true)
                    JumpDialog.jumpLoadingDialog(
                        childFragmentManager,
                        StringHelper.getString(
                            resources,
                            com.ai.utils.R.string.loading_upload
                        ),
                    )
                }
        }
    }

    override fun onStart() {
        // The dim amount is set before the base onStart runs.
        setDimAmount(0.2f)
        super.onStart()
    }

    private fun hideSoftInput() {
        binding.editText.hideSoftIInput()
    }

    /**
     * Clicks are dispatched by view id; a tap on the outer layout only hides the keyboard.
     */
    override fun onClick(view: View) {
        if(view.id == R.id.close) {
            dismissAllowingStateLoss()
        } else if(view.id == R.id.submit) {
            clickSubmit()
        } else if (view.id == R.id.layout) {
            hideSoftInput()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This undoes the registration made in initSoftInput, and it still reads binding after
        // super.onDestroyView.
        if(activity is BaseActivity) {
            val inputActivity = (activity as BaseActivity)
            inputActivity.removeSoftInputListener(binding.editText)
        }
    }
}
