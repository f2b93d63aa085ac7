/*
 * Shows one discount gift product and lets the user act on its purchase state. onCreate reads the
 * product id from the intent, styles the page, registers the gift row layout, then starts two
 * independent coroutines against DiscountGiftViewModel. One checks purchase state and restyles the
 * confirm button. The other fills the banner, rules, benefit image, price and gift list, and
 * stores the loaded item in data. Back and confirm taps both arrive through onClick.
 */
package com.evravia.pay

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getDp
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.BottomBorderDrawable
import com.evravia.language.utils.StringHelper
import com.evravia.pay.databinding.ActivityOrderGiftOneBinding
import com.evravia.pay.databinding.ItemGiftDiscountBinding
import com.evravia.pay.model.DiscountGiftData.DiscountGiftItemData
import com.evravia.pay.viewmodel.DiscountGiftViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered with ARouter under this path, so other modules can open the screen by path string
 * rather than by class.
 */
@Route(path = "/pay/orderGiftOneActivity")
class OrderGiftOneActivity : BaseActivity(), View.OnClickListener {

    companion object {


        /**
         * Intent extra key holding the product id, read in initData and passed to both view model
         * requests.
         */
        const val BUNDLE_ID = "id"

    }

    private lateinit var binding: ActivityOrderGiftOneBinding


    /**
     * Closes this screen only when the returned intent carries the boolean extra "finish" set to
     * true; a missing result intent or absent extra keeps it open.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data != null && result.data?.getBooleanExtra("finish", false) == true) {
            finishAfterTransition()
        }
    }


    private val viewModel by viewModels<DiscountGiftViewModel>()
    private var productId: String? = null
    /**
     * Set only when the purchase check reports PENDING_PAYMENT, to that record's id.
     */
    private var orderId: String? = null
    /**
     * Product details from requestProducts; null until that request returns data, and clickConfirm
     * returns early while it is null.
     */
    private var data: DiscountGiftItemData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityOrderGiftOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
        // Each request launches its own coroutine, so the button state and the product details can
        // arrive in either order.
        requestProductsStatus()
        requestProducts()
    }

    private fun initData() {
        // With no such extra, productId stays null and is still passed as-is to both requests.
        productId = intent?.getStringExtra(BUNDLE_ID)
    }

    private fun initBg() {
        binding.bg.background =
            BottomBorderDrawable("1B5EEA", "7F4A4F72", 1f.getDp(), 23f.getDp())
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        binding.giftRecyclerView.vertical()
        (binding.giftRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
        }
        // An adapter already set on the view is reused; a new one is created only when none
        // exists.
        if (binding.giftRecyclerView.adapter == null) {
            binding.giftRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        val adapter = binding.giftRecyclerView.adapter
        if (adapter is BaseRvMultipleDataBindingAdapter) {
            // Maps the Combination class to item_gift_discount, so every Combination row binds its
            // item and gets a rounded background.
            adapter.registerItemLayout(
                binding.giftRecyclerView.context,
                R.layout.item_gift_discount,
                DiscountGiftItemData.Combination::class.java
            ) { itemBinding: ItemGiftDiscountBinding, item: DiscountGiftItemData.Combination, index: Int ->
                itemBinding.data = item
                itemBinding.bg.background =
                    BackgroundUtil.createBackground("26293B", radius = 7f)
            }
        } else {
            // Any other adapter type cannot register per-class layouts, so setup stops here with
            // an exception.
            throw RuntimeException("使用的适配器不支持多样式布局")
        }
    }

    private fun requestProductsStatus() {
        lifecycleScope.launch {
            // A null response or null data leaves the button exactly as the layout defines it.
            viewModel.requestProductCheckPurchased(productId)?.apply {
                this.data?.apply {
                    // PENDING_PAYMENT switches the button to the go-pay label and keeps the
                    // record's id for later use.
                    if (this.state == "PENDING_PAYMENT") {
                        orderId = this.id
                        binding.confirm.text = StringHelper.getString(resources, R.string.go_pay)
                        binding.confirm.background = BackgroundUtil.createGradientLeftToRight(
                            "0272F2",
                            "013EE0",
                            19f
                        )
                    } else if (this.state == "PAID" || this.state == "SUCCESS") {
                        // Runs after initClickListener, so this later isClickable false is not
                        // undone by setOnClickListener.
                        binding.confirm.isClickable = false
                        binding.confirm.text = StringHelper.getString(resources, R.string.payed)
                        binding.confirm.background = BackgroundUtil.createGradientLeftToRight(
                            "67A9F7",
                            "698DEA",
                            19f
                        )
                    } else {
                        // Any other state, including a null one, falls through to the buy-now
                        // label.
                        binding.confirm.text =
                            StringHelper.getString(resources, com.ai.utils.R.string.buy_immediately)
                        binding.confirm.background = BackgroundUtil.createGradientLeftToRight(
                            "0272F2",
                            "013EE0",
                            19f
                        )
                    }
                }
            }
        }
    }

    private fun requestProducts() {
        lifecycleScope.launch {
            viewModel.requestProduct(productId)?.apply {
                this.data?.apply {
                    // The qualified this assigns the activity's field rather than the inner data
                    // object in scope.
                    this@OrderGiftOneActivity.data = this
                    CoilUtil.coilLoadImage(
                        binding.bannerImage,
                        this.product?.promotionalBanner,
                        isCircle = false,
                        radius = 19f
                    )
                    // Both the rules heading and text are hidden when the description is null or
                    // empty.
                    if (!this.product?.promotionalRulesDesc.isNullOrEmpty()) {
                        binding.useRule.visibility = View.VISIBLE
                        binding.rule.visibility = View.VISIBLE
                        binding.rule.text = this.product?.promotionalRulesDesc
                    } else {
                        binding.useRule.visibility = View.GONE
                        binding.rule.visibility = View.GONE
                    }
                    if (!this.product?.services.isNullOrEmpty()) {
                        binding.enjoyBenefit.visibility = View.VISIBLE
                        binding.benefitImage.visibility = View.VISIBLE
                        CoilUtil.coilLoadImage(
                            binding.benefitImage,
                            this.product?.services,
                            radius = 0f
                        )
                    } else {
                        binding.enjoyBenefit.visibility = View.GONE
                        binding.benefitImage.visibility = View.GONE
                    }
                    // A missing discountedPrice is shown as 0f.toString(), which is "0.0", inside
                    // the total_price format.
                    binding.price.text = String.format(
                        StringHelper.getString(resources, com.ai.utils.R.string.total_price),
                        (this.product?.discountedPrice ?: 0f).toString()
                    )
                    // Null or empty combinations hide the gift header and list; this branch never
                    // sets them back to visible.
                    if (!this.combinations.isNullOrEmpty()) {
                        binding.giftRecyclerView.refreshData(this.combinations)
                    } else {
                        binding.giftText.visibility = View.GONE
                        binding.giftRecyclerView.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun clickConfirm() {
        // Taps are ignored until product data has loaded.
        if (data == null) return
        if (!(binding.confirm.text.toString().isEmpty())) {
        }
    }

    override fun onClick(v: View) {
        // Dispatches by view id; taps from views other than these two do nothing.
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.confirm -> clickConfirm()
        }
    }


}
