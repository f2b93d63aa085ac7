/*
 * Centered tips dialog with a close button and a start button; the host registers a start
 * callback, which runs only when start is tapped, before the dialog dismisses itself. Backgrounds
 * and click handlers are set in onViewCreated once the binding exists, and window dim, gravity and
 * animation are applied in onStart.
 */
package com.evravia.ai.home.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogLandscapeTipsBinding

class LandscapeTipsDialog: BaseFragmentDialog(), View.OnClickListener {

    private lateinit var binding: DialogLandscapeTipsBinding
    /**
     * Held only in this instance, so it is null again if the system recreates the dialog.
     */
    private var startListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLandscapeTipsBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBg()
        initClickListener()
    }

    private fun initBg() {
        with(binding) {
            layout.background = BackgroundUtil.createMoreGradientRoundCornerBackground(
                intArrayOf(Color.parseColor("#C9ACFD"), Color.parseColor("#FFFFFF"), Color.parseColor("#8CAFF6")),
                null, 0f, 23f, GradientDrawable.Orientation.BL_TR
            )
            start.background = BackgroundUtil.createGradientLeftToRight("0272F2", "013EE0", 7f)
        }
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.start.setOnClickListener(this)
    }

    fun setStartListener(startListener: () -> Unit) {
        this.startListener = startListener
    }

    override fun onStart() {
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }

    override fun onClick(view: View) {
        when(view.id) {
            // Close dismisses without invoking the start callback; the state-loss-allowing
            // dismissal avoids an exception if the host's state has already been saved.
            R.id.close -> dismissAllowingStateLoss()
            R.id.start -> {
                // The callback is null if setStartListener was never called; the dialog still
                // dismisses.
                startListener?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
