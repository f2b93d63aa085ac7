/*
 * Shows the UnUse list from the activity-scoped MyCardViewModel in a RecyclerView with
 * pull-to-refresh. onViewCreated wires the list, and requestList runs on every resume, pull and
 * error-view tap. requestList fetches in a coroutine, passes the result to the adapter, then shows
 * or removes an error overlay and ends the refresh animation.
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
import com.evravia.ai.databinding.FragmentCardUnUseBinding
import com.evravia.ai.me.card.adapter.MyCardUnUseAdapter
import com.evravia.ai.viewmodel.MyCardViewModel
import com.evravia.language.utils.StringHelper
import kotlinx.coroutines.launch

class CardUnUseFragment : BaseFragment() {
    private lateinit var binding: FragmentCardUnUseBinding
    /**
     * Lazy because requireContext needs an attached fragment; it is first built in
     * initRecyclerView, after the view exists.
     */
    private val adapter by lazy { MyCardUnUseAdapter(requireContext()) }

    /**
     * Scoped to the host activity, so other fragments of that activity get this same view model
     * instance.
     */
    private val viewModel: MyCardViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCardUnUseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerViewInclude.recyclerView.layoutManager = manager
        binding.recyclerViewInclude.recyclerView.adapter = adapter
        binding.recyclerViewInclude.recyclerView.setHasFixedSize(true)

        binding.recyclerViewInclude.refreshLayout.setOnRefreshListener {
            requestList()
        }

        // Only pull-to-refresh reloads; paging is turned off and its listener cleared.
        binding.recyclerViewInclude.refreshLayout.setEnableLoadMore(false)
        binding.recyclerViewInclude.refreshLayout.setOnLoadMoreListener(null)
    }

    private fun requestList() {
        lifecycleScope.launch {
            val data = viewModel.requestUnUseList()
            // A null response or null data both become an empty list, which leads to the
            // error-view branch.
            val list = data?.data ?: emptyList()
            adapter.addAllData(list)

            if (list.isEmpty()) {
                ViewUtil.addErrorView(requireContext(), binding.root) {
                    // Offline picks the no_network image and text; online with no items picks
                    // no_ticket.
                    if (!requireContext().isConnectedNetwork()) {
                        it.errorImage.setImageResource(com.tugugu.www.R.drawable.no_network)
                        StringHelper.setText(it.errorText, com.tugugu.www.R.string.no_network)
                    } else {
                        it.errorImage.setImageResource(com.ai.utils.R.drawable.no_ticket)
                        StringHelper.setText(it.errorText, com.ai.utils.R.string.no_ticket)
                    }

                    // Tapping the error view retries the request.
                    it.root.setOnClickListener {
                        requestList()
                    }
                }
            } else {
                ViewUtil.removeErrorView(binding.root)
            }

            // Runs on both branches, so the spinner stops even when the list is empty.
            binding.recyclerViewInclude.refreshLayout.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list whenever the fragment returns to the
        // foreground.
        requestList()
    }
}
