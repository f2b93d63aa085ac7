/*
 * Shows the auto-renew record list in a RecyclerView, with the data coming from
 * AutoRenewDetailViewModel. onCreate inflates the layout and stores the binding, then wires the
 * back button, configures the list and makes the first request. Each request runs in
 * lifecycleScope, fetches the whole record list and hands it to the list. Refresh gestures and
 * taps on the empty layout all reload the same way from page 0.
 */
package com.evravia.ai.me.vip

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.isConnectedNetwork
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityAutoRenewRecordBinding
import com.evravia.ai.databinding.ItemAutoRenewRecordBinding
import com.evravia.ai.model.AutoRenewRecordData
import com.evravia.ai.viewmodel.AutoRenewDetailViewModel
import com.evravia.language.utils.StringHelper
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.disableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

// 自动续费记录
class AutoRenewRecordActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned inside onCreate before any helper runs. Every method below reads this field, so any
     * earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAutoRenewRecordBinding
    private val viewModel by viewModels<AutoRenewDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        ActivityAutoRenewRecordBinding.inflate(layoutInflater).apply {
            // Must be set before initClickListener and initRecyclerView, because they read the
            // field rather than the apply receiver.
            binding = this
            setContentView(root)
            marginTopStatusBarHeight(iconBack)
            initClickListener()
            initRecyclerView()
            initRequest(0)
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            disableLoadMore()
            listenerRefresh {
                initRequest(0)
            }
            // The empty layout picks its image and text by connectivity at the moment it is shown:
            // with no network it uses the no_network pair, otherwise the no_image pair. Tapping it
            // repeats the request.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) {
                if (!isConnectedNetwork(it.context)) {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(it.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
                } else {
                    it.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_image)
                    StringHelper.setText(it.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_image)
                }
                it.setOnClickListener {
                    initRequest(0)
                }
            }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // With change animations off, rows updated by a refresh are redrawn in place
                // instead of cross-fading.
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            // A new multi-layout adapter is created only when none is set. If some other adapter
            // type is already attached, the cast below fails and a RuntimeException is thrown.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            val multipleAdapter = adapter as? BaseRvMultipleDataBindingAdapter
                ?: throw RuntimeException("使用的适配器不支持多样式布局")
            // Each AutoRenewRecordItemData row is bound to item_auto_renew_record by assigning it
            // to the layout's data variable.
            multipleAdapter.registerItemLayout(
                context,
                R.layout.item_auto_renew_record,
                AutoRenewRecordData.AutoRenewRecordItemData::class.java,
            ) { binding: ItemAutoRenewRecordBinding, data: AutoRenewRecordData.AutoRenewRecordItemData, position: Int ->
                binding.data = data
            }
        }
    }

    private fun initRequest(page: Int) {
        lifecycleScope.launch {
            // A null response or null data becomes an empty list, so the two calls below still run
            // with zero items.
            val list = viewModel.requestRecord()?.data ?: listOf()
            // page is 0 for every call in this class, so this argument is always false.
            binding.recyclerViewInclude.recyclerView.refreshData(list, page > 0)
            // The second argument is true only when at least one record came back.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, list.isNotEmpty())
        }
    }

    override fun onClick(v: View) {
        // The back icon is the only view registered with this listener, and it closes the activity
        // through its exit transition.
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
        }
    }
}
