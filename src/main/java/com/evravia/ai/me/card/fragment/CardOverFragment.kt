/*
 * Loads a list from the activity-scoped MyCardViewModel through requestOverList and hands it to
 * MyCardUsedAdapter in a pull-to-refresh RecyclerView. The first request runs once the view
 * exists, and each later pull or tap on the error view runs the same request again. An empty
 * result shows an error view, with an image and text chosen by whether the network is connected.
 */
package com.evravia.ai.me.card.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.view.ViewUtil
import com.evravia.ai.databinding.FragmentCardOverBinding
import com.evravia.ai.me.card.adapter.MyCardUsedAdapter
import com.evravia.ai.viewmodel.MyCardViewModel
import com.evravia.language.utils.StringHelper
import kotlinx.coroutines.launch

class CardOverFragment : BaseFragment() {

    private lateinit var binding: FragmentCardOverBinding

    /**
     * Lazy because requireContext only works once the fragment is attached; first use is in
     * initRecyclerView.
     */
    private val adapter by lazy {
        MyCardUsedAdapter(requireContext())
    }

    /**
     * activityViewModels shares one view model instance with the host activity and its other
     * fragments.
     */
    private val viewModel by activityViewModels<MyCardViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardOverBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()

        requestList()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewInclude.recyclerView.layoutManager = layoutManager
        binding.recyclerViewInclude.recyclerView.adapter = adapter
        binding.recyclerViewInclude.recyclerView.setHasFixedSize(true)

        // Only pull-to-refresh is offered; load-more is switched off and its listener cleared.
        binding.recyclerViewInclude.refreshLayout.setOnRefreshListener {
            requestList()
        }
        binding.recyclerViewInclude.refreshLayout.setEnableLoadMore(false)
        binding.recyclerViewInclude.refreshLayout.setOnLoadMoreListener(null)
    }

    private fun requestList() {
        lifecycleScope.launch {
            val data = viewModel.requestOverList()
            // A null response counts as an empty list, so it leads to the error view rather than a
            // crash.
            val dataList = data?.data ?: listOf()

            adapter.addAllData(dataList)

            if (dataList.isEmpty()) {
                ViewUtil.addErrorView(requireContext(), binding.root) { errorBinding ->
                    if (!requireContext().isConnectedNetwork()) {
                        errorBinding.errorImage.setImageResource(com.tugugu.www.R.drawable.no_network)
                        StringHelper.setText(errorBinding.errorText, com.tugugu.www.R.string.no_network)
                    } else {
                        errorBinding.errorImage.setImageResource(com.ai.utils.R.drawable.no_ticket)
                        StringHelper.setText(errorBinding.errorText, com.ai.utils.R.string.no_ticket)
                    }
                    // Tapping the error view retries the request.
                    errorBinding.root.setOnClickListener { requestList() }
                }
            } else {
                ViewUtil.removeErrorView(binding.root)
            }

            // Runs on both branches so the refresh spinner stops whether or not data came back.
            binding.recyclerViewInclude.refreshLayout.finishRefresh()
        }
    }
}
