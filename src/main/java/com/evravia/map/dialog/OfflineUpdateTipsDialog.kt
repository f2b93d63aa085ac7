/*
 * Shows a centered dialog that asks the activity-shared MapViewModel for offline map file info,
 * using the ids from its arguments. When an item comes back, it is stored in data, and the confirm
 * button is shown with the item's zip size. Confirm hands the stored item to the listener from
 * setConfirmListener and then dismisses. Close only dismisses.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragmentDialog
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.databinding.DialogOfflineUpdateTipsBinding
import com.evravia.map.model.MapFileInfoData
import com.evravia.map.viewmodel.MapViewModel
import kotlinx.coroutines.launch

class OfflineUpdateTipsDialog: BaseFragmentDialog(){

    /**
     * initData reads these argument keys. Callers put the attraction id under BUNDLE_ID and the
     * site ids under BUNDLE_SITE_ID.
     */
    companion object {
        const val BUNDLE_ID = "id"
        const val BUNDLE_SITE_ID = "site_id"
    }

    private val viewModel: MapViewModel by activityViewModels()

    private lateinit var binding: DialogOfflineUpdateTipsBinding

    /**
     * Kept only in this field, not in the arguments, so a dialog the framework recreates has no
     * listener until one is set again.
     */
    private var confirmListener: ((MapFileInfoData.MapFileInfoItemData?)->Unit)? = null

    private var attractionId: String? = null

    private var siteIds: String? = null

    /**
     * Stays null until the request returns an item. clickConfirm passes whatever is here when the
     * button is tapped.
     */
    private var data: MapFileInfoData.MapFileInfoItemData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOfflineUpdateTipsBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before initRequest, because the request reads the ids that initData
        // fills in.
        initData()
        initBg()
        initClickListener()
        initRequest()
    }

    private fun initData(){
        arguments?.let {
            attractionId = it.getString(BUNDLE_ID)
            siteIds = it.getString(BUNDLE_SITE_ID)
        }
    }

    private fun initClickListener(){
        binding.close.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    private fun initBg(){

    }

    fun setConfirmListener(listener: ((MapFileInfoData.MapFileInfoItemData?)->Unit)?){
        confirmListener = listener
    }

    override fun onStart() {
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }

    private fun clickConfirm(){
        AnimUtil.clickScaleAnimation(binding.confirm)
        confirmListener?.invoke(data)
        dismissAllowingStateLoss()
    }

    private fun initRequest(){
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed. If the result or its data is null, nothing is stored and the confirm button
        // keeps its layout state.
        lifecycleScope.launch {
            val info = viewModel.requestFileInfoSite(attractionId, siteIds)
            info?.let {
                it.data?.let { data ->
                    this@OfflineUpdateTipsDialog.data = data
                    binding.confirm.visibility = View.VISIBLE
                    binding.confirm.text = String.format(StringHelper.getString(resources, R.string.offline_size_format), data.zipSize)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.close -> dismissAllowingStateLoss()
            R.id.confirm -> clickConfirm()
        }
    }

}
