/*
 * Shows a dialog whose only handled interaction is the close button. It reads no arguments and
 * returns no fragment result.
 */
package com.evravia.activities.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ai.utils.base.BaseFragmentDialog
import com.evravia.activities.R
import com.evravia.activities.databinding.DialogActivitiesResultBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/activities/ActivitiesResultDialog")
class ActivitiesResultDialog:BaseFragmentDialog() , View.OnClickListener {

    private lateinit var binding: DialogActivitiesResultBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogActivitiesResultBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListener()
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
    }

    /**
     * Any view id other than close matches no branch, so the click is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close->{
                // Allowing state loss lets the dismissal run even after the host has saved its
                // state, though that dismissal may then not survive a restore.
                dismissAllowingStateLoss()
            }
        }
    }

}
