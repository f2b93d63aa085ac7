/*
 * Shows a centered image popup whose URL comes from the BUNDLE_IMAGE argument, and logs a
 * "POPUP_ERROR_SHOW" point when the view is built. Tapping the image logs "POPUP_ERROR_CLICK" and
 * runs the callback given to setOnClickImageListener. Every click then ends by dismissing the
 * dialog.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.CoilUtil
import com.evravia.map.R
import com.evravia.map.databinding.DialogMapReportErrorBinding
import com.evravia.middleware.IBuryingPointUtilFacade

class MapReportErrorDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogMapReportErrorBinding

    /**
     * Optional; when unset, tapping the image only logs and dismisses.
     */
    private var onClickImageListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMapReportErrorBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        initClickListener()
    }

    private fun initData() {
        // Logged on each onViewCreated, so a recreated view logs the show point again.
        IBuryingPointUtilFacade.initPoint("POPUP_ERROR_SHOW")
        arguments?.let {
            val imageUrl = it.getString(BUNDLE_IMAGE)
            CoilUtil.coilLoadImage(binding.image, imageUrl)
        }
    }

    private fun initClickListener() {
        binding.image.setOnClickListener(this)
        binding.close.setOnClickListener(this)
    }

    fun setOnClickImageListener(onClickImageListener: () -> Unit) {
        this.onClickImageListener = onClickImageListener
    }

    override fun onStart() {
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Empty branch: close does nothing of its own and falls through to the shared dismiss
            // below.
            R.id.close -> {}
            R.id.image -> {
                IBuryingPointUtilFacade.initPoint("POPUP_ERROR_CLICK")
                onClickImageListener?.invoke()
            }
        }

        // Runs after every click, whatever the view id.
        dismissAllowingStateLoss()
    }

    companion object {

        /**
         * Argument key for the image URL read in initData; callers put the URL into the dialog's
         * arguments under this key.
         */
        const val BUNDLE_IMAGE = "image"
    }
}
