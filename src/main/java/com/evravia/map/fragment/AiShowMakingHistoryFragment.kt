/*
 * Shows a paged list of the user's AI photo history and sends each tap back into the hosting
 * activity according to the record's state. onViewCreated sets the background, the back icon and
 * the list, then loads page 0. Refresh, load-more and the empty view all go through requestList,
 * which fetches a page from the activity-scoped view model and mirrors it into dataList. Taps
 * write the chosen record's fields into that shared view model before asking AiShowMakingActivity
 * to switch screens, so the next screen can read them.
 */
package com.evravia.map.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.image.BackgroundUtil
import com.evravia.language.utils.StringHelper
import com.evravia.map.AiShowMakingActivity
import com.evravia.map.R
import com.evravia.map.databinding.FragmentAiCameraHistoryBinding
import com.evravia.map.databinding.ItemAiCameraHistoryBinding
import com.evravia.map.interfaces.OnBackPressedListener
import com.evravia.map.model.AiPhotoData
import com.evravia.map.viewmodel.AiCameraViewModel
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import com.ai.utils.R as UtilsR

class AiShowMakingHistoryFragment : BaseFragment() ,View.OnClickListener, OnBackPressedListener{
    private lateinit var binding: FragmentAiCameraHistoryBinding
    /**
     * Shared with the activity's other fragments; the taskId, templateId, appId and title set
     * below are how the selected record is handed on.
     */
    private val viewModel: AiCameraViewModel by activityViewModels()
    /**
     * Holds every loaded page in order; only clickItem reads it.
     */
    private val dataList = mutableListOf<AiPhotoData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiCameraHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
        requestList(0)
    }

    /**
     * Returning true marks the back press as handled once the history view is hidden.
     */
    override fun onBackPressed() : Boolean {
        clickBack()
        return true
    }

    private fun initData(){

    }

    private fun initBg(){
        binding.layout_2.background = BackgroundUtil.createTopCornerBackground("181B2F", radius = 23f)
    }

    private fun initClickListener(){
        binding.iconBack.setOnClickListener(this)
    }

    private fun initRecyclerView(){
        binding.recyclerViewInclude.let { includeBinding ->
            with(includeBinding.recyclerView){
                vertical(3)
                enablePullToRefresh(false)
                enableLoadMore()
                listenerRefresh {
                    requestList(0)
                }
                // requestList treats 0 as the first page, so the callback's number is shifted down
                // by one; a callback value of 2 requests page 1, which is appended.
                listenerLoadMore { _, pageNum, _ ->
                    requestList(pageNum - 1)
                }
                // The error art is chosen by connectivity when the empty view is bound, and
                // tapping it reloads from page 0.
                registerEmptyLayout(binding.recyclerViewInclude.recyclerView, UtilsR.layout.base_layout_error) { view ->
                    if (!view.context.isConnectedNetwork()) {
                        view.findViewById<ImageView>(UtilsR.id.error_image).setImageResource(UtilsR.drawable.no_network)
                        StringHelper.setText(view.findViewById<TextView>(UtilsR.id.error_text), UtilsR.string.no_network)
                    } else {
                        view.findViewById<ImageView>(UtilsR.id.error_image).setImageResource(UtilsR.drawable.no_image)
                        StringHelper.setText(view.findViewById<TextView>(UtilsR.id.error_text), UtilsR.string.no_image)
                    }
                    view.setOnClickListener {
                        requestList(0)
                    }
                }
                registerItemLayout<ItemAiCameraHistoryBinding, AiPhotoData>(R.layout.item_ai_camera_history) { binding, data, position ->
                    binding.data = data
                }
                // A null state, COMPLETED or any unknown state opens the viewer; SUBMITTED and
                // IN_PROGRESS reopen the making screen; FAILED goes back to the setup screen.
                itemClickListener { view, data: AiPhotoData, position ->
                    when(data.state){
                        null -> clickItem(data.id)
                        "SUBMITTED" -> clickMaking(data)
                        "IN_PROGRESS" -> clickMaking(data)
                        "FAILED" -> clickFail(data)
                        else -> clickItem(data.id)
                    }
                }
            }
        }

    }

    /**
     * Page 0 replaces dataList and the shown list, while later pages append to both. A null
     * response counts as an empty page.
     */
    private fun requestList(pageNum: Int){
        lifecycleScope.launch {
            val response = viewModel.requestAiCameraHistory(pageNum)
            val newData = response?.data ?: emptyList()
            if (pageNum == 0){
                dataList.clear()
            }
            dataList.addAll(newData)
            binding.recyclerViewInclude.recyclerView.refreshData(newData, pageNum > 0)
            // An empty page passes false as the second flag, so an empty page ends load-more for
            // this list.
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, newData.isNotEmpty())
        }
    }

    private fun clickBack(){
        (context as? AiShowMakingActivity)?.apply {
            hideHistoryFragment()
        }
    }

    private fun clickMaking(data: AiPhotoData){
        // These values must be set before initFragment3 runs, because that screen reads them from
        // the shared view model.
        viewModel.taskId = data.taskId
        viewModel.templateId = data.templateId
        viewModel.appId = data.appId
        (context as? AiShowMakingActivity)?.apply {
            hideHistoryFragment()
            initFragment3()
        }
    }

    private fun clickFail(data: AiPhotoData){
        // Sets title rather than taskId, because a failed task is restarted from its template.
        viewModel.title = data.name
        viewModel.templateId = data.templateId
        viewModel.appId = data.appId
        (context as? AiShowMakingActivity)?.apply {
            hideHistoryFragment()
            initFragment2(data.style, data.size)
        }
    }

    private fun clickItem(id : String?){
        // The index is taken within completed items only. For states [COMPLETED, FAILED,
        // COMPLETED], tapping the third item gives a two-item list and index 1. A null-state item
        // is not in that list, so its index is -1.
        val filterList = dataList.filter { it.state == "COMPLETED" }
        val index = filterList.indexOfFirst { it.id == id }
        (context as? AiShowMakingActivity)?.apply {
            initHistoryItemFragment(index, filterList)
        }

    }



    override fun onClick(view: View) {
        // Only the back icon is registered with this listener.
        when(view.id){
            R.id.icon_back -> clickBack()
        }
    }

}
