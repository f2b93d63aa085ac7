/*
 * Shows a list of unavailable coupons in a vertical list, with an empty-state view that tells
 * apart "no network" from "no data". On view creation, the list is set up before the first request
 * so that results have somewhere to go. Each request shows a loading dialog, waits for the shared
 * SelectCouponsViewModel with the argument false, hides loading through the shared
 * BaseLoadingViewModel, and then pushes the items into the list. A refresh gesture and a tap on
 * the empty view both run the same request again.
 */
package com.evravia.pay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.R
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.evravia.pay.databinding.FragmentCouponsUnavailableBinding
import com.evravia.pay.databinding.ItemCouponsUnavailableBinding
import com.evravia.pay.model.CouponsData
import com.evravia.pay.viewmodel.SelectCouponsViewModel
import com.zl.recyclerviewext.disableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class CouponsUnavailableFragment : BaseFragment() {
    /**
     * Both view models come from the activity scope, so this fragment shares their state with the
     * host activity and any sibling fragment using them.
     */
    private val viewModel: SelectCouponsViewModel by activityViewModels()
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any use before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCouponsUnavailableBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponsUnavailableBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        requestList()
    }

    private fun initRecyclerView(){
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            disableLoadMore()
            listenerRefresh {
                requestList()
            }
            // The image and text are chosen by a connectivity check made at the moment this
            // callback runs, so going offline later does not change a view that is already shown.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView,R.layout.base_layout_error){ emptyView->
                emptyView.apply {
                    if (!context.isConnectedNetwork()) {
                        emptyView.findViewById<ImageView>(R.id.error_image)
                            .setImageResource(R.drawable.no_network)
                        StringHelper.setText(emptyView.findViewById<TextView>(R.id.error_text), R.string.no_network)
                    } else {
                        emptyView.findViewById<ImageView>(R.id.error_image)
                            .setImageResource(R.drawable.no_image)
                        StringHelper.setText(emptyView.findViewById<TextView>(R.id.error_text),
                            R.string.no_data)
                    }
                    // Tapping the empty view repeats the request, giving a retry path.
                    emptyView.setOnClickListener {
                        requestList()
                    }
                }
            }
            registerItemLayout(
                layoutId = com.evravia.pay.R.layout.item_coupons_unavailable,
                modelClass = CouponsData.CouponsItemData::class.java
            ) { binding: ItemCouponsUnavailableBinding, data, position ->
                binding.setData(data)
            }
        }
    }

    private fun updateLoading(isShow:Boolean = true){
        // Runs in lifecycleScope, so this work is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            if(isShow){
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(childFragmentManager,
                    StringHelper.getString(resources, R.string.loading_loading)
                )
            }else{
                // Hiding only sets the shared flow to false; this method does not close the dialog
                // directly.
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    private fun requestList(){
        updateLoading(true)
        lifecycleScope.launch {
            val dataList = viewModel.requestCouponsOrderPage(false)
            updateLoading(false)
            // A null response or null data becomes an empty list, so the list is cleared and the
            // empty layout can appear.
            val list = dataList?.data?: emptyList()
            binding.recyclerViewInclude.recyclerView.refreshData(list)
            // The second argument is true only when at least one item came back.
            binding.recyclerViewInclude.recyclerView
                .finishRefreshOrLoadMore(true, list.isNotEmpty())
        }
    }
}
