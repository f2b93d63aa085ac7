/*
 * A full-height bottom panel that lets the user pick one site from the activity-scoped view
 * model's builders list, which a search box can narrow. onCreateView inflates and sizes the panel,
 * then onViewCreated copies the view model's current site into a local draft before wiring search,
 * buttons and the list. Rows show a selected icon when their id matches the draft, and tapping a
 * row replaces the draft. Confirm writes the draft back through updateSiteData, fires the
 * registered callback and dismisses, while close dismisses without writing.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.dp
import com.ai.utils.ext.getScreenHeight
import com.ai.utils.image.BackgroundUtil
import com.evravia.map.R
import com.evravia.map.databinding.DialogMapReportSelectSiteBinding
import com.evravia.map.databinding.ItemMapReportSelectSiteBinding
import com.evravia.map.model.MapReportData
import com.evravia.map.viewmodel.MyReportViewModel
import com.zl.recyclerviewext.bindData
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

class MapReportSelectSiteDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogMapReportSelectSiteBinding
    private val viewModel: MyReportViewModel by activityViewModels()

    /**
     * Draft selection, matched to rows by id; it reaches the view model only through clickConfirm.
     */
    private var siteData: MapReportData? = null

    /**
     * Runs on confirm, after the view model update and before dismissal.
     */
    private var clickCallBack : (()->Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 初始化视图绑定
        binding = DialogMapReportSelectSiteBinding.inflate(inflater, container, false)
        // Runs only after binding is assigned, because it reads layout_2's layout params.
        initHeight()
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs first so siteData is set before any row binds and compares ids.
        initData()
        initBg()
        initSearch()
        initClickListener()
        initRecyclerView()
        initRecyclerViewData()
    }



    fun setClickListener(clickListener: () -> Unit){
        this.clickCallBack = clickListener
    }

    private fun initData() {
        siteData = viewModel.siteData
    }

    private fun initBg(){
        binding.layout_2.background = BackgroundUtil.createTopCornerBackground("26293B", radius = 23.0f)
    }

    private fun initHeight(){
        val screenHeight = requireContext().getScreenHeight()
        val layoutParams = binding.layout_2.layoutParams as ConstraintLayout.LayoutParams
        // Panel height is the screen height less 100f.dp, keeping the panel shorter than the
        // screen.
        layoutParams.height = screenHeight - 100f.dp.toInt()
        binding.layout_2.layoutParams = layoutParams
    }

    private fun initClickListener(){
        binding.close.setOnClickListener(this)
        binding.clean.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    private fun initSearch(){
        binding.searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard search action uses the trimmed text; returning true consumes the
                // action, and other actions are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行搜索操作
                    val query = binding.searchEdit.text.toString().trim()
                    search(query)
                    return true
                }
                return false
            }
        })
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 输入文本变化之前的处理（可选）
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 输入文本正在变化的处理（可选）
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit searches again with the untrimmed text, so surrounding spaces count
                // here, unlike the keyboard path; a null Editable searches as empty.
                val query = s?.toString() ?: ""
                search(query)
            }
        })
    }

    private fun search(string: String){
        if (string.isNotEmpty()){
            binding.clean.visibility = View.VISIBLE
            // Case-sensitive substring match on name, so "Park" matches "North Park" but not
            // "park"; rows with a null name never match.
            val searchList = viewModel.builders.filter {
                it.name?.contains(string) == true
            }
            binding.recyclerView.refreshData(searchList)
        }else{
            // Empty input reloads the full builders list and hides the clean button.
            initRecyclerViewData()
            binding.clean.visibility = View.GONE
        }
    }


    private fun initRecyclerView() {
        binding.recyclerView.vertical().bindData(
            R.layout.item_map_report_select_site
        ) { itemBinding: ItemMapReportSelectSiteBinding, item: MapReportData, position ->
            itemBinding.data = item
            itemBinding.select.setImageResource(
                if (siteData?.id == item.id){
                    com.ai.utils.R.drawable.bean_selected
                }else{
                    com.ai.utils.R.drawable.bean_unseleced
                }
            )
        }

        binding.recyclerView.itemClickListener<MapReportData> { view, data, i ->
            if (siteData?.id != data.id){
                siteData = data
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }

    }


    /**
     * 加载数据到列表中
     */
    private  fun initRecyclerViewData() {
        // The refresh is posted to the view's message queue, so it runs after the current call
        // returns rather than inline.
        binding.recyclerView.post {
            binding.recyclerView.refreshData(viewModel.builders)
        }
    }

    private fun clickConfirm(){
        // With no draft, the view model is left unchanged, but the callback still fires and the
        // dialog still closes.
        siteData?.let {
            viewModel.updateSiteData(it)
        }
        // 触发回调
        clickCallBack?.invoke()
        dismissAllowingStateLoss()
    }

    private fun clickClean(){
        // Clearing the text triggers afterTextChanged with an empty string, which restores the
        // full list and hides this button.
        binding.searchEdit.setText("")
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> {
                // Closing drops any draft change, because updateSiteData is never called.
                dismissAllowingStateLoss()
            }
            R.id.clean -> {
                clickClean()
            }
            R.id.confirm -> {
                clickConfirm()
            }
        }
    }
}
