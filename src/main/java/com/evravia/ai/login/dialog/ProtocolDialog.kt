/*
 * Shows an undimmed consent dialog with a rounded-top panel and a single agree button. Tapping
 * agree plays a scale animation, runs the listener set through setAgreeListener and then dismisses
 * the dialog.
 */
package com.evravia.ai.login.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.view.ViewUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogProtocolBinding
import net.center.blurview.ShapeBlurView

class ProtocolDialog : BaseFragmentDialog() {
    private lateinit var binding: DialogProtocolBinding
    
    private var agreeListener: (() -> Unit)? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogProtocolBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The dialog itself is the click listener, so taps arrive in onClick below.
        binding.agree.setOnClickListener(this)
        
        binding.layout.background = BackgroundUtil.createTopCornerBackground("7079C8", radius = 23f)
        binding.agree.background = BackgroundUtil.createGradientLeftToRight("0272F2", "013EE0", 19f)
        
        // Inflates the blur stub only when the binding field is a ViewStub; if that cast, the
        // inflation or the ShapeBlurView cast fails, the method returns quietly.
        val stub = binding.viewStubBlur as? ViewStub ?: return
        val blurView = ViewUtil.runCatching {
            (stub.inflate() as? ShapeBlurView)
        }.getOrElse {
            null
        } ?: return
    }
    
    fun setAgreeListener(listener: (() -> Unit)?) {
        agreeListener = listener
    }
    
    /**
     * A dim amount of 0 keeps the screen behind the dialog undarkened.
     */
    override fun onStart() {
        setDimAmount(0f)
        super.onStart()
    }
    
    override fun onClick(view: View) {
        when (view.id) {
            R.id.agree -> {
                AnimUtil.clickScaleAnimation(binding.agree)
                agreeListener?.invoke()
                // Allowing state loss lets the dismiss go through even if the host state has
                // already been saved; if no listener was set, agree only animates and dismisses.
                dismissAllowingStateLoss()
            }
        }
    }
}
