/*
 * Loads pages of activation code records from ActivationCodeViewModel and shows them in a vertical
 * RecyclerView with load-more enabled. onCreate inflates the layout, sets up the list, wires the
 * back icon and then requests page 0. Each request runs in lifecycleScope, so it is cancelled when
 * the activity is destroyed. Each result is handed to the RecyclerView extensions together with a
 * finish signal.
 */
package com.evravia.ai.me.activation

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityActivationCodeRecordBinding
import com.evravia.ai.databinding.ItemActivationCodeRecordBinding
import com.evravia.ai.model.ActivationCodeRecordData
import com.evravia.ai.viewmodel.ActivationCodeViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class ActivationCodeRecordActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityActivationCodeRecordBinding
    private val viewModel: ActivationCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityActivationCodeRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        initData()
        initRecyclerView()
        initClickListener()
        requestHistory(0)
    }

    private fun initData() {

    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerViewInclude.recyclerView

        recyclerView.vertical()
        recyclerView.enablePullToRefresh(false)
        recyclerView.enableLoadMore()
        recyclerView.listenerRefresh { requestHistory(0) }
        // The load-more callback's page value is one higher than the index sent to the view model,
        // so p = 2 requests page 1; refresh always restarts at page 0.
        recyclerView.listenerLoadMore { _, p, _ -> requestHistory(p.toInt() - 1) }

        // Disable change animations so item updates don't flicker
        val animator = recyclerView.itemAnimator as? SimpleItemAnimator
        if (animator != null) {
            animator.supportsChangeAnimations = false
            animator.changeDuration = 0L
        }
        // An adapter that is already attached is kept; a new multi-layout adapter is created only
        // when none is set.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        val adapter = recyclerView.adapter as? BaseRvMultipleDataBindingAdapter
        if (adapter != null) {
            // Maps ActivationCodeRecordItemData to item_activation_code_record, and binds each row
            // by passing its item to the binding's setData.
            adapter.registerItemLayout(
                recyclerView.context,
                R.layout.item_activation_code_record,
                ActivationCodeRecordData.ActivationCodeRecordItemData::class.java
            ) { bind: ItemActivationCodeRecordBinding, data: ActivationCodeRecordData.ActivationCodeRecordItemData, _: Int ->
                bind.setData(data)
            }
        } else {
            // Reached only when an adapter that was already attached is not a
            // BaseRvMultipleDataBindingAdapter, because the branch above sets one whenever none
            // exists.
            throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun requestHistory(page: Int) {
        lifecycleScope.launch {
            val data = viewModel.requestRedeemHistory(page)
            // A null response or a null data field becomes an empty list, so that outcome reaches
            // the list as an empty page.
            val list = data?.data ?: emptyList<ActivationCodeRecordData.ActivationCodeRecordItemData>()
            // The second argument is false only for page 0, which separates the first page from
            // later ones.
            binding.recyclerViewInclude.recyclerView.refreshData(list, page > 0)
            // An empty page passes false as the second argument, while the first argument is
            // always true.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, list.isNotEmpty())
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
        }
    }

}
