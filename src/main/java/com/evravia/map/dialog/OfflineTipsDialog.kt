/*
 * Shows a centered dialog about an attraction's offline package and loads that package's file info
 * through the activity-scoped MapViewModel. The fragment arguments supply the attraction id and a
 * status that picks the title and body texts. Confirm stays unclickable with a loading label until
 * the request returns non-null data. After that it shows the zip size, and a tap passes the stored
 * item to the caller's listener and dismisses. Close dismisses without calling the listener.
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
import com.evravia.map.databinding.DialogOfflineTipsBinding
import com.evravia.map.model.MapFileInfoData.MapFileInfoItemData
import com.evravia.map.viewmodel.MapViewModel
import kotlinx.coroutines.launch

class OfflineTipsDialog : BaseFragmentDialog() {
    private lateinit var binding: DialogOfflineTipsBinding
    /**
     * Scoped to the hosting activity, so this dialog shares the view model instance with that
     * activity's other fragments.
     */
    private val viewModel: MapViewModel by activityViewModels()
    private var confirmListener: ((data: MapFileInfoItemData?) -> Unit)? = null
    private var attractionId: String? = null
    /**
     * Null until initRequest receives data; clickConfirm passes whatever is stored here.
     */
    private var data: MapFileInfoItemData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOfflineTipsBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
        // initRequest must run after initData, which sets the attractionId it sends, and after
        // initClickListener, because setting a click listener makes the button clickable again.
        initRequest()
    }

    private fun initData() {
        arguments?.let { bundle ->
            attractionId = bundle.getString(BUNDLE_ID)
            // getInt returns 0 when the key is absent, which selects the regular texts.
            val status = bundle.getInt(BUNDLE_STATUS)
            // Status 4 shows the error texts instead of the regular offline tips
            if (status == 4) {
                binding.title.text = StringHelper.getString(resources, R.string.offline_interpret_error_title)
                binding.content.text = StringHelper.getString(resources, R.string.offline_interpret_error_content)
            } else {
                binding.title.text = StringHelper.getString(resources, R.string.offline_interpret_title)
                binding.content.text = StringHelper.getString(resources, R.string.offline_interpret_content)
            }
        }
    }

    private fun initBg() {

    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    /**
     * With no listener set, a confirm tap only dismisses.
     */
    fun setConfirmListener(listener: ((data: MapFileInfoItemData?) -> Unit)?) {
        confirmListener = listener
    }

    override fun onStart() {
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }

    private fun clickConfirm() {
        AnimUtil.clickScaleAnimation(binding.confirm)
        confirmListener?.invoke(data)
        dismissAllowingStateLoss()
    }

    private fun initRequest() {
        // If the response or its data is null, the button keeps this disabled state and the
        // loading text.
        binding.confirm.isClickable = false
        binding.confirm.text = StringHelper.getString(resources, R.string.loading_download_package)
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the request is cancelled if the dialog is destroyed
            // first.
            val fileInfo = viewModel.requestFileInfo(attractionId)
            val data = fileInfo?.data
            if (data != null) {
                this@OfflineTipsDialog.data = data
                binding.confirm.isClickable = true
                binding.confirm.text = String.format(StringHelper.getString(resources, R.string.offline_size_format),
                    data.zipSize)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> dismissAllowingStateLoss()
            R.id.confirm -> clickConfirm()
        }
    }

    companion object {
        const val BUNDLE_ID = "id"
        const val BUNDLE_STATUS = "status"
    }
}
