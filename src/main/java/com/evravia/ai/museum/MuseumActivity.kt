/*
 * Shows a paged list of museums with a search box, loading each page through MuseumViewModel into
 * a RecyclerView set up with the recyclerviewext helpers. onCreate wires the clicks and the list,
 * then requests page 0. Later pages come from the list's load-more callback, while a search, a
 * clear or an empty-view tap restarts at page 0. requestList chooses the plain or the search
 * request from viewModel.isSearch, which only clickSearch sets. Page 0 replaces the list behind a
 * loading dialog, any higher page is appended, and tapping a museum opens its map page.
 */
package com.evravia.ai.museum

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.showSoftIInput
import com.ai.utils.view.bindingTextRightTopTag
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityMuseumBinding
import com.evravia.ai.databinding.ItemMuseumBinding
import com.evravia.ai.model.MuseumData
import com.evravia.ai.viewmodel.MuseumViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical

import kotlinx.coroutines.launch

/**
 * 博物馆列表页
 */
class MuseumActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any other method reads it, so no code may touch it earlier.
     */
    private lateinit var binding: ActivityMuseumBinding

    /**
     * Holds the isSearch flag and performs both list requests; requestList reads the flag again on
     * every call.
     */
    private val viewModel by viewModels<MuseumViewModel>()

    /**
     * Its show flow is set to true when a page-0 request starts and to false when any request
     * returns.
     */
    private val viewModelLoading by viewModels<BaseLoadingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMuseumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)
        initClickListener()
        // The adapter and item layout must be registered here before requestList(0) can deliver
        // data into the list.
        initRecyclerView()
        requestList(0)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.search.setOnClickListener(this)
        binding.clean.setOnClickListener(this)
        binding.searchEdit.addTextChangedListener(EditChangedListener())
        binding.searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search key is consumed. Returning false for every other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 点击搜索
                    clickSearch()
                    return true
                }
                return false
            }
        })
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            // 列表控件 关闭列表的下拉刷新
            this.vertical()
            this.enablePullToRefresh(false)
            this.enableLoadMore()

            // Pull-to-refresh is turned off above, but this listener still maps any refresh to a
            // fresh page-0 request.
            this.listenerRefresh {
                requestList(0)
            }

            // The callback's page number is reduced by one before the request. For example,
            // currentPage 2 becomes requestList(1), which appends without a loading dialog because
            // only page 0 shows one.
            this.listenerLoadMore { _, currentPage, _ ->
                // 请求第N页面
                requestList(currentPage - 1)
            }

            // 注册空布局样式
            this.registerEmptyLayout(
                emptyView = binding.recyclerViewInclude.recyclerView,
                emptyViewLayoutResId = com.tugugu.www.R.layout.base_layout_error,
            ) { view ->
                val context = view.context
                // The network check runs each time this callback is invoked, so the same empty
                // view can switch between the offline and no-data image and text.
                if (!context.isConnectedNetwork()) {
                    // 没有连接网络
                    view.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(
                        view.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                        com.tugugu.www.R.string.no_network
                    )
                } else {
                    // 其他原因
                    view.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                        .setImageResource(com.tugugu.www.R.drawable.no_image)
                    StringHelper.setText(
                        view.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                        com.tugugu.www.R.string.no_data
                    )
                }
                // Tapping the empty view retries from page 0, keeping whichever search mode is
                // current.
                view.setOnClickListener {
                    requestList(0)
                }
            }


            // 配置列表 item 的布局样式 ---------------------------------------------------------------
            val itemLayout: (binding: ItemMuseumBinding, data: MuseumData.MuseumItemData, position: Int) -> Unit =
                { binding, museumData, position ->
                    binding.data = museumData
                    binding.popularity.bindingTextRightTopTag(
                        isBlue = false,
                        blueText = null,
                        grayText = String.format(
                            StringHelper.getString(resources, R.string.relic_count_format),
                            museumData.popularity
                        )
                    )
                }
            // ---------------------------------------------------------------------------------------

            // 关闭动画刷新
            (this.itemAnimator as? SimpleItemAnimator)?.apply {
                // 关闭动画刷新
                supportsChangeAnimations = false

                // 变更动画时长设为0
                changeDuration = 0
            }
            // 注册recyclerView的适配器
            if (this.adapter == null) {
                // 创建一个默认的空白适配器
                this.adapter = BaseRvMultipleDataBindingAdapter()
            }
            // An existing adapter is reused. If it is not the multi-layout adapter, the cast
            // yields null and setup stops with a RuntimeException.
            val mineListAdapter = (this.adapter as? BaseRvMultipleDataBindingAdapter)
            // Registration ties MuseumItemData rows to item_museum and the itemLayout lambda,
            // which binds the row and fills the popularity tag by formatting relic_count_format
            // with the item's popularity.
            if (mineListAdapter != null) {
                // 当前的适配器支持多样式布局  注册一个多样式布局
                // ---------------------------------------------------------------------------------
                mineListAdapter.registerItemLayout<MuseumData.MuseumItemData, ItemMuseumBinding>(
                    this.context,
                    R.layout.item_museum,
                    MuseumData.MuseumItemData::class.java,
                    itemLayout
                )
                // ---------------------------------------------------------------------------------

            } else {
                // 不对的适配器 启动崩溃提示
                throw RuntimeException("使用的适配器不支持多样式布局")
            }

            // 如果需要的话处理列表 itemView的 点击事件
            this.itemClickListener { view, museumItemData: MuseumData.MuseumItemData, position ->
                // 点击博物馆 进入地图页
                JumpActivity.jumpMapActivity(museumItemData.id, isMuseum = true)
            }
        }
    }


    /**
     * 更新等待框
     * @param isShow 是否显示
     */
    private fun updateLoading(isShow: Boolean = true) {
        // Runs on lifecycleScope, so it is cancelled with the activity. Hiding only sets the flow
        // to false; nothing here dismisses the dialog directly.
        lifecycleScope.launch {
            if (isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(supportFragmentManager, StringHelper.getString(resources,  com.tugugu.www.R.string.loading_loading))
            } else {
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    // 请求博物馆列表数据
    private fun requestList(page: Int) {
        // Only a first-page request shows the loading dialog, so load-more pages append quietly.
        if (page == 0) {
            updateLoading(true)
        }
        // The trimmed text is used only by the search branch; the plain branch ignores it.
        val searchContent = binding.searchEdit.text.toString().trim()
        // 判断是普通列表 还是搜索列表
        if (viewModel.isSearch) {
            // 是搜索列表
            lifecycleScope.launch {
                // A null response becomes an empty list below, so a failed request is shown the
                // same way as an empty page.
                val response = viewModel.requestMuseumSearch(searchContent, page)
                updateLoading(false)
                var list = response?.data ?: emptyList()
                binding.recyclerViewInclude.recyclerView.apply {
                    // 第二个参数代表是否为加载更多
                    refreshData(list, isLoadingMore = page > 0)
                    // The second argument is true only when this page returned items. The page > 0
                    // flag above makes refreshData treat pages after the first as load-more data.
                    finishRefreshOrLoadMore(true, list.isNotEmpty())
                }
            }
        } else {
            // 是普通列表
            lifecycleScope.launch {
                // Follows the same flow as the search branch, but requests by page alone, without
                // search text.
                val response = viewModel.requestMuseumList(page)
                updateLoading(false)
                var list = response?.data ?: emptyList()
                binding.recyclerViewInclude.recyclerView.apply {
                    // 第二个参数代表是否为加载更多
                    refreshData(list, isLoadingMore = page > 0)

                    finishRefreshOrLoadMore(true, list.isNotEmpty())
                }
            }
        }
    }

    // 点击搜索按钮
    private fun clickSearch() {
        // Trimming means a box holding only spaces switches back to the plain list rather than
        // searching for blanks.
        val searchContent = binding.searchEdit.text.toString().trim()
        viewModel.isSearch = searchContent.isNotEmpty()
        requestList(0)
    }

    // 点击清空按钮
    private fun clickClean() {
        // Clearing the text fires EditChangedListener, which hides the clean button. The keyboard
        // is then reopened and page 0 is requested.
        binding.searchEdit.setText("")
        binding.searchEdit.showSoftIInput()
        requestList(0)
    }

    override fun onClick(v: View) {
        // Dispatches by view id. The three ids match the views given this listener in
        // initClickListener.
        when (v.id) {
            R.id.icon_back -> {
                // Closes the page, running any shared-element exit transition first.
                finishAfterTransition()
            }

            R.id.search -> {
                // 点击搜索
                clickSearch()
            }

            R.id.clean -> {
                // 点击清空按钮
                clickClean()
            }
        }
    }


    // ---------------------------------------------------------------------------------------------
    /**
     * 编辑框输入文本变化监听
     */
    inner class EditChangedListener : TextWatcher {

        /**
         * Visibility follows the untrimmed text, so spaces alone still show the clean button even
         * though clickSearch treats them as an empty search.
         */
        override fun afterTextChanged(s: Editable) {
            // 输入完成 根据是否有内容显示清空按钮
            val searchContent = binding.searchEdit.text.toString()
            if (searchContent.isEmpty()) {
                binding.clean.visibility = View.GONE
            } else {
                binding.clean.visibility = View.VISIBLE
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // 不需要处理
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // 不需要处理
        }
    }


}
