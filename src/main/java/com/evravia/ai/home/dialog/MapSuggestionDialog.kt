/*
 * A feedback dialog where the user picks one question from a fixed string array, types free text,
 * or both, and submits them through the activity-scoped LandscapeViewModel. onViewCreated loads
 * the questions, paints the backgrounds, wires the listeners and keyboard handling, then builds
 * one tappable chip per question. The shared state is questionPosition plus the edit text's
 * content. The submit button's look and clickSubmit both treat "no question chosen and blank text"
 * as nothing to send. The keyboard listener added in initSoftInput is removed again in
 * onDestroyView.
 */
package com.evravia.ai.home.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.dp
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogMapSuggestionBinding
import com.evravia.ai.databinding.ItemSuggestionItemBinding
import com.evravia.ai.viewmodel.LandscapeViewModel
import com.evravia.language.utils.StringHelper
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Route(path = "/app/mapSuggestionDialog")
class MapSuggestionDialog : BaseFragmentDialog() {
    private val viewModel: LandscapeViewModel by activityViewModels()
    private lateinit var binding: DialogMapSuggestionBinding
    /**
     * -1 means no question is chosen. Otherwise it is an index into questionList, which also
     * matches the child index in questionFlexLayout because chips are added in list order.
     */
    private var questionPosition = -1

    private lateinit var questionList: List<String>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogMapSuggestionBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before initList, because questionList is lateinit and initList reads
        // it.
        initData()
        initBg()
        initClickListener()
        initSoftInput()

        initList()
    }

    private fun initData() {
        // The array is read once per view creation, so each chip's label and index come from this
        // snapshot.
        questionList = StringHelper.getStringArray(resources, R.array.suggestion_table_2).asList()
    }

    private fun initBg() {
        binding.layout.background = BackgroundUtil.createTopCornerBackground("181B2F", radius = 23f)
        binding.suggestionEditText.background = BackgroundUtil.createBackground("26293B", radius = 4f)

        updateSubmitStatus()
    }

    private fun initSoftInput() {
        //监听软键盘的弹出与关闭
        (activity as? BaseActivity)?.run {
            val view = binding.suggestionEditText
            val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
            // Captured once, before any keyboard change, so hiding the keyboard restores the
            // inflated margin. It falls back to 0 if the params are not margin params.
            val originalMarginBottom = layoutParams?.bottomMargin ?: 0
            // The tag records the last applied state ("200" for shown, "0" for hidden), so
            // layoutParams are reassigned only when the state flips and not on every callback.
            addSoftInputListener(view, keyboardListenerByView = { isKeyBoardShow, keyboardHeight ->
                if (isKeyBoardShow) {
                    if (binding.suggestionEditText.tag != "200") {
                        binding.suggestionEditText.tag = "200"
                        binding.suggestionEditText.layoutParams =
                            (binding.suggestionEditText.layoutParams as ConstraintLayout.LayoutParams).apply {
                                // This lifts the edit text above the keyboard with a 10dp gap. For
                                // example, an 800 px keyboard at density 3 gives 800 + 30 = 830
                                // px.
                                bottomMargin = keyboardHeight + 10f.dp.roundToInt()
                            }
                    }
                } else {
                    if (binding.suggestionEditText.tag != "${0}") {
                        binding.suggestionEditText.tag = "${0}"
                        binding.suggestionEditText.layoutParams =
                            (binding.suggestionEditText.layoutParams as ConstraintLayout.LayoutParams).apply {
                                bottomMargin = originalMarginBottom
                            }
                    }
                }
            })
        }
    }

    //选项列表
    private fun initList() {
        questionList.forEachIndexed { index, s ->
            ItemSuggestionItemBinding.inflate(LayoutInflater.from(requireActivity())).run {
                title.text = s
                title.setOnClickListener {
                    // Tapping a chip only selects it; tapping the selected chip again keeps it
                    // selected, so there is no way here to return to -1.
                    questionPosition = index
                    updateSubmitStatus()
                    hideSoftInput()

                    updateQuestion()
                }
                binding.questionFlexLayout.addView(this.root)
            }
        }

        // The first pass paints every chip in the unselected style, since questionPosition starts
        // at -1.
        updateQuestion()
    }

    private fun updateQuestion() {
        binding.questionFlexLayout.run {
            for (i in 0 until childCount) {
                // Child i corresponds to questionList[i]. Children without a title view are
                // skipped.
                val child = getChildAt(i).findViewById<TextView>(R.id.title)

                if (child != null) {
                    if (questionPosition == i) {
                        child.background = BackgroundUtil.createBackground(
                            colorSolid = "0266EE", radius = 7f
                        )
                        child.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    } else {
                        child.background = BackgroundUtil.createBackground(
                            colorSolid = "26293B", radius = 7f
                        )
                        child.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorA3A6AD
                            )
                        )
                    }
                }
            }
        }
    }

    private fun updateSubmitStatus() {
        // This uses the pale gradient when there is nothing to send and the strong one otherwise.
        // The button stays clickable either way, and clickSubmit rechecks the same condition.
        if (questionPosition == -1 && binding.suggestionEditText.text.toString()
                .trim().isEmpty()
        ) {
            binding.submit.background = BackgroundUtil.createGradientLeftToRight(
                "67A9F7", "698DEA", radius = 19f
            )
        } else {
            binding.submit.background = BackgroundUtil.createGradientLeftToRight(
                "0272F2", "013EE0", radius = 19f
            )
        }
    }

    private fun initClickListener() {
        binding.layout.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.submit.setOnClickListener(this)

        // Returning false lets the touch continue to the chips, so a tap both closes the keyboard
        // and still selects the chip.
        binding.questionFlexLayout.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                hideSoftInput()
            }
            false
        }

        binding.suggestionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Recolours the submit button after every edit so it tracks whether the trimmed text
            // is blank.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitStatus()
            }
        })
    }

    private fun clickSubmit() {
        val suggestionStr = binding.suggestionEditText.text.toString().trim()

        // The check uses trimmed text, so whitespace-only input counts as empty, just as in
        // updateSubmitStatus.
        if (questionPosition == -1 && suggestionStr.isEmpty()) {
            toast(StringHelper.getString(resources, R.string.toast_select_feedback_question))
        } else {
            // The request runs in the fragment's lifecycleScope, so it is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                // questionPosition may still be -1 when only text was given, and suggestionStr may
                // be empty when only a question was chosen.
                val result =
                    viewModel.requestUploadInfo(0, questionPosition, suggestionStr)
                // On a null result the dialog stays open and no message is shown here, so the user
                // can submit again.
                if (result != null) {
                    toast(StringHelper.getString(resources, com.tugugu.www.R.string.toast_submit_success))
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun hideSoftInput() {
        binding.suggestionEditText.hideSoftIInput()
    }

    override fun onStart() {
        setDimAmount(0.2f)
        super.onStart()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                //点击关闭
                dismissAllowingStateLoss()
            }

            // Taps on the dialog background only close the keyboard; they never dismiss the
            // dialog.
            R.id.layout, R.id.question_flex_layout -> {
                hideSoftInput()
            }

            R.id.submit -> {
                clickSubmit()
            }
        }
    }

    /**
     * Unregisters the keyboard listener registered in initSoftInput, keyed by the same edit text,
     * so the activity stops calling back into a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? BaseActivity)?.removeSoftInputListener(binding.suggestionEditText)
    }
}
