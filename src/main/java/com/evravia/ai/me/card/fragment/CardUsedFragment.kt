/*
 * Shows the used-card list in a pull-to-refresh RecyclerView, with data from a view model shared
 * with the host activity. Once the view exists, the list is set up and a first load starts. A
 * pull-to-refresh or a tap on the error view runs the same load again. Each load fills the
 * adapter, then shows or removes an error view and stops the refresh animation.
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
import com.evravia.ai.databinding.FragmentCardUsedBinding
import com.evravia.ai.me.card.adapter.MyCardUsedAdapter
import com.evravia.ai.viewmodel.MyCardViewModel
import com.evravia.language.utils.StringHelper
import kotlinx.coroutines.launch

class CardUsedFragment : BaseFragment() {
    private lateinit var binding: FragmentCardUsedBinding

    /**
     * Lazy, so requireContext() is first called in initRecyclerView, after the fragment is
     * attached.
     */
    private val adapter by lazy {
        MyCardUsedAdapter(requireContext())
    }

    /**
     * Scoped to the host activity, so fragments of that activity share one instance.
     */
    private val viewModel : MyCardViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardUsedBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        requestList()
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerViewInclude.recyclerView.layoutManager = manager
        binding.recyclerViewInclude.recyclerView.adapter = this.adapter
        binding.recyclerViewInclude.recyclerView.setHasFixedSize(true)
        binding.recyclerViewInclude.refreshLayout.setOnRefreshListener {
            requestList()
        }
        // Load-more is turned off, so pull-to-refresh is the only gesture that reloads.
        binding.recyclerViewInclude.refreshLayout.setEnableLoadMore(false)
        binding.recyclerViewInclude.refreshLayout.setOnLoadMoreListener(null)
    }

    private fun requestList() {
         lifecycleScope.launch{
            // A null response or null data becomes an empty list, which leads to the error view.
            val mData = viewModel.requestUsedList()
            val list = mData?.data ?: listOf()
            this@CardUsedFragment.adapter.addAllData(list)
             if (list.isEmpty()) {
                 ViewUtil.addErrorView(requireContext(), this@CardUsedFragment.binding.root) {
                     // The image and text depend on connectivity at this moment: no-network art
                     // when offline, otherwise the empty no-ticket art.
                     if (!isConnectedNetwork(requireContext())) {
                         it.errorImage.setImageResource(com.tugugu.www.R.drawable.no_network)
                         StringHelper.setText(it.errorText, com.tugugu.www.R.string.no_network)
                     } else {
                         it.errorImage.setImageResource(com.ai.utils.R.drawable.no_ticket)
                         StringHelper.setText(it.errorText, com.ai.utils.R.string.no_ticket)
                     }
                     it.root.setOnClickListener {
                         requestList()
                     }
                 }
             }else {
                 ViewUtil.removeErrorView(this@CardUsedFragment.binding.root)
             }
            // This runs after both branches, so the spinner stops whether or not the list was
            // empty.
            this@CardUsedFragment.binding.recyclerViewInclude.refreshLayout.finishRefresh()
         }

    }
}
