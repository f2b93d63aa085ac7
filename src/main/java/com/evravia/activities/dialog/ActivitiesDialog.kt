/*
 * Shows a centered popup whose background image and title come from its arguments, and reports
 * exposure, close and click events with that title as activityName. onCreateView inflates the
 * binding, and onViewCreated then wires the listeners before initData reads the arguments. The
 * title field is set in initData and reused by both click branches. Tapping the background posts
 * redirectUrl and parameterValue to parentFragmentManager under the key passed as "resultKey",
 * then dismisses.
 */
package com.evravia.activities.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.CoilUtil
import com.evravia.activities.R
import com.evravia.activities.databinding.DialogActivitiesBinding
import com.evravia.middleware.IBuryingPointUtilFacade
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/activities/ActivitiesDialog")
class ActivitiesDialog:BaseFragmentDialog(), View.OnClickListener {

    private lateinit var binding: DialogActivitiesBinding

    /**
     * Stays null when there are no arguments or no title, and is then reported as an empty
     * activityName in all three events.
     */
    private var title: String ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogActivitiesBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListener()
        initData()
    }

    private fun initData() {
        arguments?.let {
            val image = it.getString(BUNDLE_IMAGE)
            image?.let { url-> with(CoilUtil) { binding.bg.coilLoadImage(url) } }
            title = it.getString(BUNDLE_TITLE)
        }
        // Sent even when arguments are null, so exposure is always recorded once the view is
        // created.
        IBuryingPointUtilFacade.initPoint2("POPUP_EXPOSURE",hashMapOf("activityName" to (title?:"")))
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.bg.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close->{
                IBuryingPointUtilFacade.initPoint2("POPUP_CLOSE",hashMapOf("activityName" to (title?:"")))
                dismissAllowingStateLoss()
            }
            R.id.bg->{
                IBuryingPointUtilFacade.initPoint2("POPUP_CLICK",hashMapOf("activityName" to (title?:"")))
                // Hand the redirect target back to the caller that opened this dialog
                arguments?.getString("resultKey")?.let {
                    // With no "resultKey" argument, the tap is only recorded and the dialog stays
                    // open; a missing redirectUrl or parameterValue is put into the bundle as
                    // null.
                    val data = Bundle()
                    data.putString("redirectUrl",arguments?.getString("redirectUrl"))
                    data.putString("parameterValue",arguments?.getString("parameterValue"))
                    parentFragmentManager.setFragmentResult(it, data)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onStart() {
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }


    companion object {
        /**
         * Only image and title use these constants; resultKey, redirectUrl and parameterValue are
         * read as literal keys.
         */
        const val BUNDLE_IMAGE = "image"
        const val BUNDLE_TITLE = "title"
    }

}
