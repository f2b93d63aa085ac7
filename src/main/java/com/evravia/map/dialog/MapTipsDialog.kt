/*
 * Shows a centred tip dialog with a gradient start button, where both start and close only dismiss
 * it. Creating its view also writes false to the map audio guide setting.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.R
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.BackgroundUtil.createRippleDrawable
import com.evravia.map.databinding.DialogMapTipsBinding

class MapTipsDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogMapTipsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogMapTipsBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        MMKVUtil.saveMapAudioGuide(false)
        val bundle = arguments
    }

    private fun initBg() {
        // Uses a left-to-right gradient with 7f corners as the button face, with color007DFF as
        // the ripple colour and a matching 7f radius.
        binding.start.createRippleDrawable(
            BackgroundUtil.createGradientLeftToRight(
                "0272F2", "013EE0", 7f
            ),
            com.ai.utils.R.color.color007DFF,
            radius = 7f
        )
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.start.setOnClickListener(this)
    }

    /**
     * Dims the background to 0.4, centres the window and turns off window animations before the
     * base onStart runs.
     */
    override fun onStart() {
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)
        setWindowAnimations(windowAnimations = false)
        super.onStart()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // R here is the imported com.ai.utils.R, so this module's view ids are written fully
            // qualified.
            com.evravia.map.R.id.start -> dismissAllowingStateLoss()
            com.evravia.map.R.id.close -> dismissAllowingStateLoss()
        }
    }

}
