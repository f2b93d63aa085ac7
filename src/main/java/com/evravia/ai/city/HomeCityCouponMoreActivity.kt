/*
 * Shows a paged list of the spots a coupon applies to, limited to hotels or restaurants.
 * launchActivity puts the type and coupon id into the intent, and onCreate reads them into
 * couponId and ownership. onCreate then sets up the list with load-more and an error/empty layout,
 * shows a loading dialog and asks for page 0. Each requestList result clears the loading flag,
 * then replaces or appends rows, then ends the refresh or load-more state. initData must run
 * before the first request, because requestList sends couponId and ownership.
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
import com.evravia.ai.databinding.ActivityHomeCityCouponMoreBinding
import com.evravia.ai.databinding.ItemHomeCityCouponMoreBinding
import com.evravia.ai.model.CityCouponMoreData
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

class HomeCityCouponMoreActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val BUNDLE_URL_TYPE = "urlType" // hotel / restaurant
        private const val BUNDLE_COUPON_ID = "couponId"

        /**
         * Either argument may be null; initData then leaves the title and ownership unset and
         * couponId null.
         */
        fun launchActivity(context: Context, urlType: String?, couponId: String?) {
            val intent = Intent(context, HomeCityCouponMoreActivity::class.java)
            intent.putExtra(BUNDLE_URL_TYPE, urlType)
            intent.putExtra(BUNDLE_COUPON_ID, couponId)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<HomeCityViewModel>()
    internal val viewModelLoading by viewModels<BaseLoadingViewModel>()
    private var couponId: String? = null
    /**
     * Holds "1" for hotel, "2" for restaurant, or null for any other type; requestList passes it
     * through unchanged.
     */
    private var ownership: String? = null
    private lateinit var binding: ActivityHomeCityCouponMoreBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeCityCouponMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
        updateLoading()
        requestList(0)
    }

    private fun initData() {
        intent?.let {
            // An unmatched or missing type falls through with no branch, so the title keeps its
            // layout text.
            when (it.getStringExtra(BUNDLE_URL_TYPE)) {
                "hotel" -> {
                    binding.title.text = StringHelper.getString(resources, R.string.hotel)
                    ownership = "1"
                }
                "restaurant" -> {
                    binding.title.text = StringHelper.getString(resources, R.string.delicacy)
                    ownership = "2"
                }
            }
            couponId = it.getStringExtra(BUNDLE_COUPON_ID)
        }
    }

    private fun initRecyclerView() {
        // 设置recyclerView默认属性
        binding.recyclerViewInclude.recyclerView.apply {
            this.vertical()
            this.enablePullToRefresh(false)
            this.enableLoadMore()
            this.listenerRefresh { requestList(0) }
            // The page sent is the second callback value minus one; a value of 2 asks for page 1,
            // which requestList appends because it is above 0.
            this.listenerLoadMore { _, i, _ -> requestList(i.toInt() - 1) }
            // The error layout picks its content when shown. With no network it shows the
            // no-network image and text, otherwise the no-data ones. Tapping it reloads page 0.
            this.registerEmptyLayout(
                binding.recyclerViewInclude.recyclerView,
                com.tugugu.www.R.layout.base_layout_error,
                onError = {
                    if (!it.context.isConnectedNetwork()) {
                        it.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                            .setImageResource(com.tugugu.www.R.drawable.no_network)
                        StringHelper.setText(
                            it.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                            com.tugugu.www.R.string.no_network
                        )
                    } else {
                        it.findViewById<ImageView>(com.tugugu.www.R.id.error_image)
                            .setImageResource(com.tugugu.www.R.drawable.no_image)
                        StringHelper.setText(
                            it.findViewById<TextView>(com.tugugu.www.R.id.error_text),
                            com.tugugu.www.R.string.no_data
                        )
                    }
                    it.setOnClickListener { requestList(0) }
                }
            )
        }.apply {
            (this.itemAnimator as? SimpleItemAnimator)?.run {
                // Disables change animations so rebinding rows does not flash.
                this.supportsChangeAnimations = false
                this.changeDuration = 0
            }
            // Creates an adapter only when none is attached; the cast below throws if the attached
            // one does not support multiple item layouts.
            if (null == this.adapter) {
                this.adapter = BaseRvMultipleDataBindingAdapter()
            }
            (this.adapter as? BaseRvMultipleDataBindingAdapter ?: throw RuntimeException(
                "使用的适配器不支持多样式布局"
            )).registerItemLayout(
                this.context,
                R.layout.item_home_city_coupon_more,
                CityCouponMoreData.CityCouponMoreItemData::class.java,
                { binding: ItemHomeCityCouponMoreBinding, data, position ->
                    binding.setData(data)
                },
            )
        }
    }

    /**
     * Passing true raises the shared loading flag and opens a loading dialog; passing false only
     * lowers the flag and does not touch the dialog here.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            }
            else{
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    supportFragmentManager,
                    StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
                )
            }
        }
    }

    private fun requestList(page: Int) {
        lifecycleScope.launch {
            // The call suspends inside lifecycleScope, so the rest runs only after the response,
            // and only while the activity's lifecycle scope is still active.
            viewModel.requestCityCouponApplicableSpots(couponId, ownership, page)
                .also {
                    updateLoading(false)
                    // A null response or null data is treated as an empty page.
                    val data = it?.data ?: emptyList()
                    binding.recyclerViewInclude.recyclerView
                        .refreshData(data, page > 0)
                    // Finishing always reports success; the second flag is false when this page
                    // came back empty.
                    binding.recyclerViewInclude.recyclerView
                        .finishRefreshOrLoadMore(true, data.isNotEmpty())
                }
        }
    }

    private fun initBg() {

    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    /**
     * Only the back icon is handled; it ends the activity with its exit transition.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
        }
    }
}
