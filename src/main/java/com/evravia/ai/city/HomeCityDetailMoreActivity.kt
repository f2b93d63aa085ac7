/*
 * Shows a paged vertical list of either hotel room types or restaurant features for one item,
 * picked by the "url" extra that launchActivity passes in with an id. onCreate stores both extras,
 * shows a loading dialog, then makes the first request with init set, which sets up the
 * RecyclerView and title for that kind before fetching page 0. Load-more and taps on the empty
 * view call requestList again. Each response clears the loading flag, hands the rows to the list
 * with a flag that is false only for page 0, and ends the load-more step.
 */
package com.evravia.ai.city

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityHomeCityDetailMoreBinding
import com.evravia.ai.databinding.ItemHomeCityDetailHotelMoreBinding
import com.evravia.ai.databinding.ItemHomeCityDetailRestaurantMoreBinding
import com.evravia.ai.model.HomeCityDetailData
import com.evravia.ai.viewmodel.HomeCityViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class HomeCityDetailMoreActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val BUNDLE_ID = "id"
        private const val BUNDLE_URL = "url"

        /**
         * 跳转城市详情更多列表页
         * @param context
         */
        fun launchActivity(
            context: Context,
            id: String?,
            url: String?
        ) {
            // Both extras may be null, since the parameters are nullable and are put in as given.
            val intent = Intent(context, HomeCityDetailMoreActivity::class.java)
            intent.putExtra(BUNDLE_ID, id)
            intent.putExtra(BUNDLE_URL, url)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityHomeCityDetailMoreBinding

    /**
     * Set once in initData and sent with every request for the current list.
     */
    private var id: String? = null
    /**
     * Holds the "url" extra; only "hotel" and "restaurant" lead to a list being set up and loaded.
     */
    private var urlType: String? = null

    private val viewModel: HomeCityViewModel by viewModels()
    /**
     * Shared loading state: updateLoading sets its show flag on when opening the dialog and off
     * once a page arrives.
     */
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeCityDetailMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)

        // initData must run before requestList, because requestList picks its branch from urlType,
        // and a null urlType matches neither branch.
        initData()
        initBg()
        initClickListener()
        updateLoading()
        // init = true is passed only here, so the RecyclerView setup and the title happen once,
        // before the first page is fetched.
        requestList(pageNum = 0, init = true)
    }

    private fun initData() {
        intent?.let {
            id = it.getStringExtra(BUNDLE_ID)
            urlType = it.getStringExtra(BUNDLE_URL)
        }
    }

    private fun initHotelRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false) // 关闭下拉刷新
            enableLoadMore() // 开启上拉加载更多
            listenerRefresh {
                requestList(0)
            }
            // The listener's page is shifted down by one, so a page value of 2 becomes pageNum 1.
            // Any pageNum above 0 is sent to refreshData with its flag set to true.
            listenerLoadMore { _, page, _ ->
                requestList(page - 1)
            }
            // The empty view's image and text are chosen from connectivity at the moment the
            // callback runs: offline shows the no-network pair, and otherwise the no-data pair.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) { emptyView ->
                when {
                    !emptyView.context.isConnectedNetwork() -> {
                        emptyView.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_network)
                        StringHelper.setText(emptyView.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
                    }
                    else -> {
                        emptyView.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_image)
                        StringHelper.setText(emptyView.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_data)
                    }
                }
                // A tap on the empty view asks for page 0 again, the same page the first load
                // used.
                emptyView.setOnClickListener {
                    requestList(0)
                }
            }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // Turning off change animations lets rows that change be redrawn in place without
                // a fade.
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            // An adapter already on the view is kept. If that adapter is not a
            // BaseRvMultipleDataBindingAdapter, the safe cast yields null and registration throws.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                context,
                R.layout.item_home_city_detail_hotel_more,
                HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData::class.java
            ) { item: ItemHomeCityDetailHotelMoreBinding, vm: HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData, _: Int ->
                item.data = vm
            } ?: throw RuntimeException("使用的适配器不支持多样式布局")
        }
    }

    /**
     * Matches initHotelRecyclerView, but binds RestaurantFeatureData rows to the restaurant item
     * layout instead of hotel room rows.
     */
    private fun initRestaurantRecyclerView() {
        binding.recyclerViewInclude.recyclerView.apply {
            vertical()
            enablePullToRefresh(false) // 关闭下拉刷新
            enableLoadMore() // 开启上拉加载更多
            listenerRefresh {
                requestList(0)
            }
            listenerLoadMore { _, page, _ ->
                requestList(page - 1)
            }
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) { emptyView ->
                when {
                    !emptyView.context.isConnectedNetwork() -> {
                        emptyView.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_network)
                        StringHelper.setText(emptyView.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
                    }
                    else -> {
                        emptyView.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_image)
                        StringHelper.setText(emptyView.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_data)
                    }
                }
                emptyView.setOnClickListener {
                    requestList(0)
                }
            }
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                context,
                R.layout.item_home_city_detail_restaurant_more,
                HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData::class.java
            ) { item: ItemHomeCityDetailRestaurantMoreBinding, vm: HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData, _: Int ->
                item.data = vm
            } ?: throw RuntimeException("使用的适配器不支持多样式布局")
        }
    }

    private fun initBg() {}

    // 打开|关闭加载弹窗
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                supportFragmentManager,
                StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
            )
        }
    }

    /**
     * Each call starts its own coroutine, so a load-more and an empty-view reload can both be
     * waiting at once.
     */
    private fun requestList(pageNum: Int, init: Boolean = false) {
        lifecycleScope.launch {
            when (urlType) {
                "hotel" -> {
                    if (init) {
                        initHotelRecyclerView()
                        binding.title.text = StringHelper.getString(resources, R.string.hotel_room_type)
                    }
                    // The ViewModel call suspends this coroutine until the page returns, and only
                    // then is the loading flag cleared.
                    val data = viewModel.requestCityDetailHotelMore(urlType, id, pageNum)
                    updateLoading(false)
                    // A null response or a null data field both become an empty list.
                    val list = data?.data.orEmpty()
                    // The second argument is false only for page 0, which is the request made at
                    // start, on refresh, or from the empty view.
                    binding.recyclerViewInclude.recyclerView.refreshData(list, pageNum > 0)
                    // An empty page passes false as the second argument, so a response with no
                    // rows is reported differently from one with rows.
                    binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, list.isNotEmpty())
                }
                "restaurant" -> {
                    if (init) {
                        initRestaurantRecyclerView()
                        binding.title.text = StringHelper.getString(resources, R.string.recommendation_food)
                    }
                    val data = viewModel.requestCityDetailRestaurantMore(urlType, id, pageNum)
                    updateLoading(false)
                    val list = data?.data.orEmpty()
                    binding.recyclerViewInclude.recyclerView.refreshData(list, pageNum > 0)
                    binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, list.isNotEmpty())
                }
                else -> {

                }
            }
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    /**
     * Only the back icon is registered in initClickListener, so it is the only view this handler
     * is set up to receive clicks from.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> { // 返回操作
                // finishAfterTransition runs any shared-element exit transition before the
                // activity closes.
                finishAfterTransition()
            }
        }
    }

}
