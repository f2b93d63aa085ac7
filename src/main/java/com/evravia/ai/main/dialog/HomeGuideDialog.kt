/*
 * Shows a centered, dimmed guide dialog that plays a PAG animation from assets and cannot be
 * closed by touching outside it. When its view is created, it writes false to the home-guide flag
 * in MMKV, then wires the confirm button, which dismisses the dialog. On each start, after
 * applying its window settings, it may ask for location access.
 */
package com.evravia.ai.main.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.file.PermissionUtil
import com.ai.utils.image.PagUtil
import com.ai.utils.view.EventbusUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogHomeGuideBinding
import com.evravia.map.util.LocationHelper

class HomeGuideDialog : BaseFragmentDialog() {
    private lateinit var binding: DialogHomeGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHomeGuideBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        PagUtil.pagViewRepeatAniByAssets(
            binding.pag,
            requireContext(),
            "pag/home_slide.pag",
            false
        )
        // The flag is written as soon as the view is created, not on confirm, so it is stored
        // however the dialog later closes.
        MMKVUtil.saveHomeGuide(false)
    }

    private fun initBg() {

    }

    private fun initClickListener() {
        // The dialog itself is the listener, and clicks are routed by view id in onClick.
        binding.confirm.setOnClickListener(this)
    }

    /**
     * A refusal sets the stored flag, so later starts skip the request. isAdded is checked again
     * on grant because the callback can arrive after the fragment has been detached. The location
     * values are ignored, and only a city refresh event is posted.
     */
    private fun initLocation() {
        //开启定位
        if (isAdded && !MMKVUtil.getClosePermissionHuawei()) {
            PermissionUtil.requestPermissionLocateSetting(requireActivity()) {
                if (!it) {
                    MMKVUtil.saveClosePermissionHuawei(true)
                } else if (isAdded) {
                    LocationHelper.startLocate(requireActivity()) { _, _, _, _ ->
                        EventbusUtil.refreshCity()
                    }
                }
            }
        }
    }

    /**
     * onStart runs each time the dialog becomes visible, so the location request can repeat until
     * it is refused.
     */
    override fun onStart() {
        setDimAmount(0.7f)
        setWindowAnimations(false)
        setWindowCloseOnTouchOutside(false)
        setGravity(Gravity.CENTER)
        super.onStart()
        initLocation()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm -> {
                // Allowing state loss avoids an exception if the host's state has already been
                // saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the PAG view's cached animation once the dialog is destroyed.
        PagUtil.pagViewClearCache(binding.pag)
    }
}
