/*
 * Displays a rule dialog whose title and intro text come from the fragment arguments "title",
 * "rule" and "content". onViewCreated fills the text, paints the rounded backgrounds and wires the
 * close button, whose click arrives in onClick and dismisses the dialog. onStart applies the dim
 * amount, centre gravity and window animation settings before the base class starts.
 */
package com.evravia.ai.me.card.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogMyCardRuleBinding
import com.evravia.language.utils.StringHelper

class MyCardRuleDialog: BaseFragmentDialog() {

    private lateinit var binding: DialogMyCardRuleBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMyCardRuleBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // A missing title leaves whatever text the layout sets.
            val title = bundle.getString("title")
            if (title != null) {
                binding.title.text = title
            }
            val rule = bundle.getString("rule")
            val content = bundle.getString("content")
            // The intro is written only when content exists; without content the rule is ignored
            // as well.
            if (content != null) {
                var ruleHint = ""
                // A null or empty rule adds no prefix, so the intro is just the content; otherwise
                // the rule is formatted into use_rule_condition and placed before the content.
                if (rule?.isNotEmpty() == true) {
                    ruleHint = String.format(StringHelper.getString(resources, R.string.use_rule_condition), rule)
                }
                binding.intro.text = "${ruleHint}${content}"
            }
        }
    }

    private fun initBg() {
        // Colours are passed as hex strings without a leading hash; the close button gets a
        // left-to-right gradient.
        binding.layout.background = BackgroundUtil.createBackground(radius = 12f, colorSolid = "181B2F")

        binding.close.background = BackgroundUtil.createGradientLeftToRight(radius = 14f, colorSolid_1 = "0272F2", colorSolid_2 = "013EE0")
    }

    private fun initClickListener() {
        // The dialog itself is the listener, so clicks reach onClick below.
        binding.close.setOnClickListener(this)
    }

    override fun onStart() {
        setDimAmount(0.2f)
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }

    override fun onClick(view: View) {
        // Only the close button's id is handled; clicks from any other view do nothing.
        if (view.id == R.id.close) {
            dismissAllowingStateLoss()
        }
    }
}
