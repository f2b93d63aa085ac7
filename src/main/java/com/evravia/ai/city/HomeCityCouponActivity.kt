/*
 * Shows a coupon product chosen by owner id, id and url type, all read from the launching intent.
 * requestCouponList loads the product detail through HomeCityViewModel and fills an outer list
 * with one row per attribute group; each row holds a nested list of that group's values. Each
 * chosen value is stored per group index in selectProductList. refreshItem then matches the chosen
 * set against the product's SKUs to set productSku. productSku drives the cover, texts,
 * applicable-spot list, and whether a free claim button or a price with confirm button is shown.
 */
package com.evravia.ai.city

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.dp
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.net.model.isSuccess
import com.ai.utils.view.BottomBorderDrawable
import com.ai.utils.view.OtherUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityHomeCityCouponBinding
import com.evravia.ai.databinding.ItemHomeCityCounponBinding
import com.evravia.ai.databinding.ItemHomeCityCounponListBinding
import com.evravia.ai.databinding.ItemHomeCityCouponBottomBinding
import com.evravia.ai.viewmodel.HomeCityViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.evravia.middleware.model.ProductDetailData
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

/**
 * 城市优惠券页面
 */
class HomeCityCouponActivity : BaseActivity(), View.OnClickListener {

    /**
     * Extra keys shared by launchActivity, which writes them, and initData, which reads them back.
     */
    companion object {
        private const val BUNDLE_URL = "url"
        private const val BUNDLE_ID = "id"
        private const val BUNDLE_OWNER_ID = "ownerId"

        /**
         * Any argument may be null; it is stored as a null extra and read back as null by
         * initData.
         */
        fun launchActivity(context: Context, ownerId: String?, id: String?, url: String?) {
            val intent = Intent(context, HomeCityCouponActivity::class.java).apply {
                putExtra(BUNDLE_OWNER_ID, ownerId)
                putExtra(BUNDLE_ID, id)
                putExtra(BUNDLE_URL, url)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before any other method touches views.
     */
    private lateinit var binding: ActivityHomeCityCouponBinding

    private val viewModel by viewModels<HomeCityViewModel>()

    /**
     * Separate view model whose show flow updateLoading toggles around the product request.
     */
    private val viewModelLoading by viewModels<BaseLoadingViewModel>()

    private var id: String? = null

    private var ownerId: String? = null

    private var urlType: String? = null

    /**
     * Product detail from the latest request; stays null until the request completes or when the
     * result carries no data.
     */
    private var data: ProductDetailData.ProductDetailItemData? = null

    /**
     * SKU whose attribute values equal the current selections, or null when none match; the click
     * handlers and most of refreshItem read it.
     */
    private var productSku: ProductDetailData.ProductDetailItemData.ProductSku? = null

    /**
     * Keyed by attribute group index, so each group holds at most one selection and a new tap
     * replaces the old one. Each value is the pair (attribute id, value id). It is seeded in
     * requestCouponList and updated by taps in the nested lists.
     */
    private val selectProductList = hashMapOf<Int, ProductDetailData.ProductDetailItemData.ProductSku.ProductSkuAttributeValues>()

    /**
     * Closes this screen with its transition when a launched activity returns an intent whose
     * boolean extra finish is true; a missing extra counts as false.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result?.data?.let { data ->
            if (data.getBooleanExtra("finish", false)) {
                finishAfterTransition()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeCityCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)



        // Item layouts are registered before any data arrives, so the later refreshData calls find
        // a layout for each item class.
        initCouponRecyclerView()
        initRecyclerView()
        // Must run before requestCouponList, which sends urlType, ownerId and id with the request.
        initData()
        initBg()
        initClickListener()
        requestCouponList()
    }

    /**
     * Missing extras leave the fields null, and the request is sent with those nulls.
     */
    private fun initData() {
        intent?.let {
            ownerId = it.getStringExtra(BUNDLE_OWNER_ID)
            id = it.getStringExtra(BUNDLE_ID)
            urlType = it.getStringExtra(BUNDLE_URL)
        }
    }


    private fun initBg() {
        val contentBg = BottomBorderDrawable(
            "7079C8", "313450", 1f.dp, 23f.dp
        )
        binding.bg.background = contentBg
    }

    /**
     * All four views share onClick, which dispatches on view id.
     */
    private fun initClickListener() {

        binding.iconBack.setOnClickListener(this)
        binding.get.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        binding.checkAll.setOnClickListener(this)

    }

    /**
     * Outer list with one row per ProductAttributes. Each bound row builds its own nested list of
     * values, and that nested list updates selection state.
     */
    private fun initCouponRecyclerView() {
        val recyclerView = binding.couponRecyclerView
        recyclerView.vertical()
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            this.supportsChangeAnimations = false
            this.changeDuration = 0
        }
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        // Throws if some other adapter type was already set on this list.
        val adapter =
            recyclerView.adapter as? BaseRvMultipleDataBindingAdapter
                ?: throw RuntimeException("使用的适配器不支持多样式布局")

        adapter.registerItemLayout(
            recyclerView.context,
            R.layout.item_home_city_counpon_list,
            ProductDetailData.ProductDetailItemData.Product.ProductAttributes::class.java
        ) { binding: ItemHomeCityCounponListBinding, data, position ->
            binding.data = data

            binding.itemRecyclerView.vertical(3, false, true, false)
            (binding.itemRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
                this.supportsChangeAnimations = false
                this.changeDuration = 0
            }
            if (binding.itemRecyclerView.adapter == null) {
                binding.itemRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
            }
            val adapter =
                binding.itemRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter
                    ?: throw RuntimeException("使用的适配器不支持多样式布局")

            adapter.registerItemLayout(
                binding.itemRecyclerView.context,
                R.layout.item_home_city_counpon,
                ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues::class.java
            ) { _bingding: ItemHomeCityCounponBinding, _data, _position ->
                _bingding.data = _data

                // firstSelect is stored on the attribute object itself, so the highlighted value
                // stays the same when the row is rebound.
                if (data.firstSelect == _position) {
                    _bingding.content.background =
                        BackgroundUtil.createBackground("27396F", "5E88E1", 1f, 7f)
                } else {
                    _bingding.content.background =
                        BackgroundUtil.createBackground("26293B", null, 0f, 7f)
                }

            }
            // A tap stores (attribute id, value id) under the outer row position. For example,
            // tapping value index 2 in row 1 sets selectProductList[1] to that value's pair and
            // sets firstSelect to 2. The SKU is then recomputed and the nested list redrawn to
            // move the highlight.
            binding.itemRecyclerView.itemClickListener { view, _data: ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues, _position ->
                selectProductList.put(
                    position,
                    ProductDetailData.ProductDetailItemData.ProductSku.ProductSkuAttributeValues(
                        data.id,
                        _data.id
                    )
                )
                data.firstSelect = _position
                refreshItem()
                binding.itemRecyclerView.adapter?.notifyDataSetChanged()
            }
            // A group with null values shows an empty nested list.
            binding.itemRecyclerView.refreshData(data.values ?: listOf())
        }


    }

    /**
     * Bottom list that shows the applicable spot item passed by refreshItem.
     */
    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.vertical()
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            this.supportsChangeAnimations = false
            this.changeDuration = 0
        }
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        val adapter =
            recyclerView.adapter as? BaseRvMultipleDataBindingAdapter
                ?: throw RuntimeException("使用的适配器不支持多样式布局")

        adapter.registerItemLayout(
            recyclerView.context,
            R.layout.item_home_city_coupon_bottom,
            ProductDetailData.ProductDetailItemData.ProductSku.ProductSkuSpotsData.ProductSkuSpotsItemData::class.java
        ) { binding: ItemHomeCityCouponBottomBinding, data, position ->
            binding.data = data
        }

    }

    /**
     * Runs inside lifecycleScope. Passing true sets the flow and opens the loading dialog; passing
     * false only sets the flow to false, with no dialog call here.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    this@HomeCityCouponActivity.supportFragmentManager,
                    StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
                )
            }
        }
    }

    /**
     * Shows loading, suspends on the product request, hides loading, then seeds selections and
     * redraws both lists.
     */
    private fun requestCouponList() {
        updateLoading()
        lifecycleScope.launch {
            val result = viewModel.requestV2Product(this@HomeCityCouponActivity.urlType,this@HomeCityCouponActivity.ownerId,this@HomeCityCouponActivity.id)
            updateLoading(false)
            data = result?.data
            // Seeds one entry per group from its firstSelect value, so a SKU can match before any
            // tap. For example, two groups with firstSelect 0 give {0:(a1, first value of a1),
            // 1:(a2, first value of a2)}. A group with null values stores an empty value id.
            data?.product?.attributes?.forEachIndexed { index, it ->
                selectProductList[index] =
                    ProductDetailData.ProductDetailItemData.ProductSku.ProductSkuAttributeValues(
                        it.id,
                        it.values?.get(it.firstSelect)?.id ?: ""
                    )
            }
            // With no attributes the outer list is cleared.
            binding.couponRecyclerView.refreshData(
                data?.product?.attributes ?: emptyList<ProductDetailData.ProductDetailItemData.Product.ProductAttributes>()
            )
            // Run after seeding so productSku reflects the initial selections.
            refreshItem()
        }
    }

    private fun refreshItem() {
        // Both sides are compared as sets, so the order of entries does not matter and duplicate
        // pairs collapse.
        val spotsData = selectProductList.values.toList()

        // The last SKU whose value set matches wins. If none match, productSku is cleared.
        productSku = null
        data?.skus?.forEach {
            if (it.attributeSimpleValues?.toSet() == spotsData.toSet()) {
                productSku = it
            }
        }
        // The cover, name, dates and rules all come from the first combination only.
        if (!productSku?.combinations.isNullOrEmpty()) {
            productSku?.combinations?.get(0)?.let {
                if (!it.cover.isNullOrEmpty()) {
                    binding.cover.visibility = View.VISIBLE
                    CoilUtil.coilLoadImage(binding.cover, it.cover, false, false, 23f)
                } else {
                    // A combination without a cover hides the image but still shows its texts.
                    binding.cover.visibility = View.GONE
                }
                binding.name.visibility = View.VISIBLE
                binding.time.visibility = View.VISIBLE
                binding.vldTime.visibility = View.VISIBLE
                binding.name.text = it.name
                binding.time.text = String.format(StringHelper.getString(resources, R.string.activity_time_format), OtherUtil.checkDateYearMonth(this, it.validFrom), OtherUtil.checkDateYearMonth(this, it.validTo))
                binding.vldTime.text = String.format(StringHelper.getString(resources, R.string.vld_time_format), it.validDays)
                // The rule label and rule text are shown or hidden together.
                if (!it.usageRules.isNullOrEmpty()) {
                    binding.ruleName.visibility = View.VISIBLE
                    binding.rule.visibility = View.VISIBLE
                    binding.rule.text = it.usageRules
                } else {
                    binding.ruleName.visibility = View.GONE
                    binding.rule.visibility = View.GONE
                }
            } ?: return
        } else {
            // No SKU or no combinations hides every detail view.
            binding.cover.visibility = View.GONE
            binding.name.visibility = View.GONE
            binding.time.visibility = View.GONE
            binding.vldTime.visibility = View.GONE
            binding.ruleName.visibility = View.GONE
            binding.rule.visibility = View.GONE
        }

        // Only the first applicable spot is shown, picked by urlType. A urlType other than hotel
        // or restaurant makes the list visible without changing its contents.
        if (!productSku?.applicableSpots.isNullOrEmpty()) {
            binding.listTitle.visibility = View.VISIBLE
            binding.checkAll.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            when(urlType) {
                "hotel" -> {
                    productSku?.applicableSpots?.get(0)?.hotel?.let {
                        binding.recyclerView.refreshData(arrayListOf(it))
                    }
                }
                "restaurant" -> {
                    productSku?.applicableSpots?.get(0)?.restaurant?.let {
                        binding.recyclerView.refreshData(arrayListOf(it))
                    }
                }
            }
        } else {
            binding.listTitle.visibility = View.GONE
            binding.checkAll.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        }
        // A zero price or a null SKU shows the free claim button; a non-zero price shows the total
        // and the confirm button. For example, discountPrice 12.5f puts "12.5" into the
        // total_price format.
        if ((productSku?.discountPrice ?: 0f) == 0f) {
            binding.get.visibility = View.VISIBLE
            binding.totalText.visibility = View.GONE
            binding.price.visibility = View.GONE
            binding.confirm.visibility = View.GONE
        } else {
            binding.get.visibility = View.GONE
            binding.totalText.visibility = View.VISIBLE
            binding.price.visibility = View.VISIBLE
            binding.confirm.visibility = View.VISIBLE
            binding.price.text =
                String.format(StringHelper.getString(resources, com.tugugu.www.R.string.total_price), (productSku?.discountPrice ?: 0f).toString())
        }
    }

    /**
     * 点击领取
     */
    private fun clickGet() {
        // Plays the press animation even when nothing is requested.
        AnimUtil.clickScaleAnimation(binding.get)

        // Claims with the first combination's id and the SKU id. With no combination no request is
        // sent; on success a toast is shown and the card screen is opened.
        productSku?.combinations?.firstOrNull()?.let {
            lifecycleScope.launch {
                val result = viewModel.requestCouponsReceive(it.id, productSku?.id)
                if (result.isSuccess()) {
                    toast(StringHelper.getString(resources, com.tugugu.www.R.string.toast_get_success))
                    JumpActivity.jumpMyCardActivity()
                }
            }
        }
    }

    /**
     * 点击确定
     */
    private fun clickConfirm() {
        // Continues to order confirmation only when a SKU is selected and the confirm button text
        // is not empty.
        AnimUtil.clickScaleAnimation(binding.confirm)
        productSku?.let {
            if (binding.confirm.text.toString().isNotEmpty()) {
                JumpActivity.jumpOrderConfirmActivity(it, null, null)
            }
        }
    }

    /**
     * 点击更多
     */
    private fun clickCheckAll() {
        // Opens the full spot list with urlType and the first combination's id; does nothing
        // without a combination.
        if (!productSku?.combinations.isNullOrEmpty()) {
            productSku?.combinations?.get(0)?.let {
                HomeCityCouponMoreActivity.launchActivity(this, urlType, it.id)
            }
        }
    }

    /**
     * Back closes the screen with its transition; the other ids go to their click handlers.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.get -> {
                clickGet()
            }
            R.id.confirm -> {
                clickConfirm()
            }
            R.id.check_all -> {
                clickCheckAll()
            }
        }
    }

}
