/*
 * Shows a routed screen that lists report records fetched through ReportRecordViewModel. onCreate
 * inflates the binding, wires the back and contact buttons, registers the row layout with a
 * multi-type adapter, and then starts the request. The request shows a loading dialog, awaits the
 * records, hides the loading, shows or removes an error view, and then refreshes the list. The
 * contact button and each row's customer button both open a chat with a stored contact id.
 */
package com.evravia.map

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityMapReportRecordBinding
import com.evravia.map.databinding.ItemMapReportRecordBinding
import com.evravia.map.model.MapReportRecordData
import com.evravia.map.viewmodel.ReportRecordViewModel
import com.evravia.middleware.IWeChatUtilFacade
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

@Route(path = "/map/MapReportRecordActivity")
class MapReportRecordActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMapReportRecordBinding

    private val viewModel: ReportRecordViewModel by viewModels()

    /**
     * The loading flag that updateLoading toggles. Hiding only sets this flag to false and opens
     * or closes nothing itself.
     */
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)

        binding = ActivityMapReportRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        initData()
        initClickListener()
        // Must run before initRequest, because refreshData fills the adapter and item layout
        // registered here.
        initRecyclerView()
        initRequest()
    }

    private fun initData() {

    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.contact.setOnClickListener(this)
    }

    /**
     * Showing sets the flag to true and opens the loading dialog with the upload-loading text.
     * Both branches run inside lifecycleScope.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                supportFragmentManager,
                StringHelper.getString(resources, com.ai.utils.R.string.loading_upload)
            )
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            vertical()
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false // 禁用更改项的动画
                changeDuration = 0 // 设置为0以禁止动画
            }
            // Reuses an adapter that is already set. An adapter of any other type fails the cast
            // below and throws.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            val adapter = adapter as? BaseRvMultipleDataBindingAdapter ?: throw RuntimeException("使用的适配器不支持多样式布局")
            adapter.registerItemLayout(
                context,
                R.layout.item_map_report_record,
                MapReportRecordData.MapReportRecordItemData::class.java
            ) { binding: ItemMapReportRecordBinding, data: MapReportRecordData.MapReportRecordItemData, _: Int ->
                binding.data = data
                // The listener is reassigned on every bind, so a recycled row always opens the
                // chat.
                binding.customer.setOnClickListener { startUrl() }
            }
        }
    }

    private fun initRequest() {
        updateLoading(true)
        // Runs in the view model's scope rather than the activity's lifecycleScope.
        viewModel.viewModelScope.launch {
            val data = viewModel.requestAttractionsFeedback()
            // 隐藏加载
            updateLoading(false)
            // A null response and an empty list are treated alike and both get the error view.
            if (!data?.data.isNullOrEmpty()) {
                ViewUtil.removeErrorView(binding.rootView)
            } else {
                ViewUtil.addErrorView(
                    this@MapReportRecordActivity,
                    binding.rootView
                ) { findViewsBinding ->
                    if (!isConnectedNetwork(this@MapReportRecordActivity)) {
                        // 未连接网络
                        findViewsBinding.errorImage.setImageResource(com.ai.utils.R.drawable.no_network)
                        StringHelper.setText(findViewsBinding.errorText, com.ai.utils.R.string.no_network)
                    } else {
                        // 无数据
                        findViewsBinding.errorImage.setImageResource(com.ai.utils.R.drawable.no_image)
                        StringHelper.setText(findViewsBinding.errorText, com.ai.utils.R.string.no_data)
                    }
                    // Tapping the error view repeats the whole request, including the loading
                    // dialog.
                    findViewsBinding.root.setOnClickListener {
                        initRequest()
                    }
                }
            }
            // Runs on every outcome. A null response yields an empty list, so rows from an earlier
            // load are cleared.
            binding.recyclerView.refreshData(data?.data ?: emptyList())
        }
    }

    private fun startUrl() {
        val userId = MMKVUtil.getContactId()
        // Without a stored contact id, both chat entry points do nothing.
        if (userId.isNullOrEmpty()) return
        IWeChatUtilFacade.openChat(this, userId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.contact -> startUrl()
        }
    }

}
