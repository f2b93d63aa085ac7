/*
 * Shows a purchasable product with selectable attribute values, works out the matching SKU and
 * passes it on to order confirmation. onCreate reads the product and attraction ids from the
 * intent and sets up three lists. It then starts two coroutines: one checks the purchase state and
 * styles the confirm button, the other loads the product, picks a default value for each attribute
 * and fills the optional sections. The product load and value taps both write selectProductList,
 * keyed by attribute index, and refreshItem reads it to choose productSku. Confirming forwards
 * that SKU, any pending orderId and the attraction id, and a returned finish=true flag closes this
 * screen.
 */
package com.evravia.pay

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.jzvd.Jzvd
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.dp
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.BackgroundUtil.createClickDrawable
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.BottomBorderDrawable
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.model.BenefitData
import com.evravia.middleware.model.ProductDetailData
import com.evravia.pay.databinding.ActivityOrderGiftOneMoreBinding
import com.evravia.pay.databinding.ItemAutoRenewBenefitBinding
import com.evravia.pay.databinding.ItemOrderPackageBinding
import com.evravia.pay.databinding.ItemOrderPackageGiftBinding
import com.evravia.pay.databinding.ItemOrderPackageItemBinding
import com.evravia.pay.util.GooglePayHelper
import com.evravia.pay.viewmodel.DiscountGiftViewModel
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.itemLayout
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pay/oderGiftOneMoreActivity")
class OrderGiftOneMoreActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityOrderGiftOneMoreBinding

    private var productId: String? = null
    private var attractionId: String? = null
    private val viewModel: DiscountGiftViewModel by viewModels()
    private var data: ProductDetailData.ProductDetailItemData? = null
    // attribute position -> selected attribute value
    private val selectProductList = HashMap<Int, ProductDetailData.ProductDetailItemData.ProductSku.ProductSkuAttributeValues>()
    /**
     * Null until refreshItem finds a SKU whose attribute values equal the current selection;
     * clickConfirm does nothing while it is null.
     */
    private var productSku: ProductDetailData.ProductDetailItemData.ProductSku? = null
    /**
     * Set only when the status check reports PENDING_PAYMENT, so confirmation can continue that
     * order; otherwise it stays null.
     */
    private var orderId: String? = null


    /**
     * Created as a property initializer so it is registered before the activity starts. Only a
     * result intent carrying finish=true closes this screen; a result with no data or a false flag
     * leaves it open.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                if (it.getBooleanExtra("finish", false)) {
                    finishAfterTransition()
                }
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityOrderGiftOneMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        // Must run before the two requests below, because both read productId taken from the
        // intent here.
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
        initGiftRecyclerView()
        initBenefitRecyclerView()

        // These are separate coroutines, so their finishing order is not fixed. The status check
        // writes only the confirm button, and the product load writes the rest of the screen.
        requestProductsStatus()
        requestProducts()
        GooglePayHelper.queryHistory()
    }


    private fun initData() {
        intent?.let {
            productId = it.getStringExtra(BUNDLE_ID)
            attractionId = it.getStringExtra(BUNDLE_ATTRACTION_ID)
        }
    }

    private fun initBg() {
        binding?.bg?.background = BottomBorderDrawable("1B5EEA", "7F4A4F72", 1f.dp, 23f.dp)
    }

    private fun initClickListener() {
        binding?.iconBack?.setOnClickListener(this)
        binding?.confirm?.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        binding?.packageRecyclerView?.apply {
            vertical()
            // Each attribute row holds its own nested list of values. position is the attribute's
            // index, the same key used in selectProductList, and the attribute's firstSelect marks
            // which value is highlighted.
            itemLayout<ProductDetailData.ProductDetailItemData.Product.ProductAttributes, ItemOrderPackageBinding>(R.layout.item_order_package) { viewBinding, packageData, position ->
                viewBinding?.data = packageData
                viewBinding?.itemRecyclerView?.apply {
                    vertical(3, false, true)
                    itemLayout<ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues, ItemOrderPackageItemBinding>(
                        R.layout.item_order_package_item
                    ) { itemBinding, data, itemPosition ->
                        itemBinding?.data = data
                        itemBinding?.content?.apply {
                            // Only the value whose index equals firstSelect gets the bordered
                            // highlight; every other value gets the plain fill.
                            if (packageData.firstSelect == itemPosition) {
                                background = BackgroundUtil.createBackground("27396F", "0266EE", 1f, 7f)
                            } else {
                                background = BackgroundUtil.createBackground("26293B", null, 0f, 7f)
                            }
                        }
                    }
                    // A tap replaces the selection for this attribute only. For example, tapping
                    // the third value of attribute 1 stores (attribute id, value id) under key 1
                    // and sets firstSelect to 2. It then works out the SKU again and redraws this
                    // row so the highlight moves.
                    itemClickListener { view, data: ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues, itemPosition ->
                        selectProductList[position] = ProductDetailData.ProductDetailItemData.ProductSku.ProductSkuAttributeValues(packageData.id, data.id)
                        packageData.firstSelect = itemPosition
                        refreshItem()
                        viewBinding?.itemRecyclerView?.adapter?.notifyDataSetChanged()
                    }
                    // An attribute with no values shows an empty inner list.
                    this.refreshData(packageData.values ?: emptyList())
                }
            }
        }
    }

    private fun initGiftRecyclerView() {
        binding?.giftRecyclerView?.apply {
            vertical()
            // Gift entries are display-only; no click listener is attached.
            itemLayout<ProductDetailData.ProductDetailItemData.ProductSku.Combination, ItemOrderPackageGiftBinding>(R.layout.item_order_package_gift) { viewBinding, data, position ->
                viewBinding?.data = data
                viewBinding?.bg?.background = BackgroundUtil.createBackground("26293B", null, 0f, 7f)
            }
        }
    }

    private fun initBenefitRecyclerView() {
        binding?.benefitRecyclerView?.apply {
            vertical(2, false, true)
            itemLayout<BenefitData, ItemAutoRenewBenefitBinding>(R.layout.item_auto_renew_benefit) { viewBinding, data, position ->
                viewBinding?.data = data
            }
        }
    }

    private fun requestProductsStatus() {
        lifecycleScope.launch {
            viewModel.requestV2ProductCheckPurchased(productId)?.data?.let {
                // PENDING_PAYMENT keeps the order id and offers to pay. PAID or SUCCESS turns off
                // clicks. Any other state shows the buy label. If the response or its data is
                // null, the button keeps its layout default.
                when (it.state) {
                    "PENDING_PAYMENT" -> {
                        orderId = it.id
                        binding?.confirm?.text = StringHelper.getString(resources, R.string.go_pay)
                        binding.confirm.createClickDrawable(ContextCompat.getDrawable(this@OrderGiftOneMoreActivity, com.ai.utils.R.drawable.bg_gradient_0272f2_013ee0), com.ai.utils.R.color.color007DFF, 19f)
                    }
                    "PAID", "SUCCESS" -> {
                        binding?.confirm?.isClickable = false
                        binding?.confirm?.text = StringHelper.getString(resources, R.string.payed)
                        binding?.confirm?.background = BackgroundUtil.createGradientLeftToRight("67A9F7", "698DEA", 19f)
                    }
                    else -> {
                        binding?.confirm?.text = StringHelper.getString(resources, com.ai.utils.R.string.buy_immediately)
                        binding.confirm.createClickDrawable(ContextCompat.getDrawable(this@OrderGiftOneMoreActivity, com.ai.utils.R.drawable.bg_gradient_0272f2_013ee0), com.ai.utils.R.color.color007DFF, 19f)
                    }

                }

            }
        }
    }

    private fun requestProducts() {
        lifecycleScope.launch {
            // If the response or its data is null, nothing below runs and the screen stays empty.
            val requestProduct = viewModel.requestV2Product(productId)
            requestProduct?.data?.let {
                data = it
                binding?.title?.text = data?.product?.name
                // Picks a default for every attribute from its firstSelect before the list is
                // bound, so a SKU can be found without any tap. An attribute whose values are null
                // stores an empty value id.
                data?.product?.attributes?.forEachIndexed { index, productAttributes ->
                    selectProductList[index] = ProductDetailData.ProductDetailItemData.ProductSku.ProductSkuAttributeValues(productAttributes.id, productAttributes.values?.get(productAttributes.firstSelect)?.id ?: "")
                }
                binding?.packageRecyclerView?.let { rv ->
                    rv.refreshData(data?.product?.attributes ?: emptyList())
                }
                // Runs after the default selections are in place, so the first price and gift list
                // match the highlighted values.
                refreshItem()
                // Each optional section below (video, description, rules, benefits) is shown only
                // when its source is non-empty and hidden otherwise.
                if (!it.product?.video.isNullOrEmpty()) {
                    binding?.productVideoTitle?.visibility = View.VISIBLE
                    binding?.productVideoLayout?.visibility = View.VISIBLE
                    binding?.productVideo?.setUp(it.product?.video, "")
                    // The poster comes from the video's first frame, so there is an image before
                    // playback starts.
                    CoilUtil.loadVideoFirstFrameImage(binding?.productVideo?.posterImageView, it.product?.video)
                } else {
                    binding?.productVideoTitle?.visibility = View.GONE
                    binding?.productVideoLayout?.visibility = View.GONE
                }
                if (!it.product?.description.isNullOrEmpty()) {
                    binding?.productIntroductionTitle?.visibility = View.VISIBLE
                    binding?.productIntroduction?.visibility = View.VISIBLE
                    binding?.productIntroduction?.text = it.product?.description
                } else {
                    binding?.productIntroductionTitle?.visibility = View.GONE
                    binding?.productIntroduction?.visibility = View.GONE
                }
                if (!it.product?.promotionalRulesDesc.isNullOrEmpty()) {
                    binding?.useRule?.visibility = View.VISIBLE
                    binding?.rule?.visibility = View.VISIBLE
                    binding?.rule?.text = it.product?.promotionalRulesDesc
                } else {
                    binding?.useRule?.visibility = View.GONE
                    binding?.rule?.visibility = View.GONE
                }
                if (!it.product?.benefits.isNullOrEmpty()) {
                    binding?.enjoyBenefit?.visibility = View.VISIBLE
                    binding?.benefitRecyclerView?.visibility = View.VISIBLE
                    binding?.benefitRecyclerView?.refreshData(it.product?.benefits ?: emptyList())
                } else {
                    binding?.enjoyBenefit?.visibility = View.GONE
                    binding?.benefitRecyclerView?.visibility = View.GONE
                }
            }
        }
    }

    // picks the sku whose attribute values match the current selection
    private fun refreshItem() {
        // Compares as sets, so order does not matter. For example, the selection {(color, red),
        // (size, L)} matches a SKU listing [(size, L), (color, red)]. Element equality comes from
        // ProductSkuAttributeValues. If several SKUs match, the last one wins; if none match,
        // productSku stays null.
        val toList = selectProductList.values.toList()
        productSku = null
        data?.skus?.let {
            it.forEach { sku ->
                if (sku.attributeSimpleValues?.toSet() == toList.toSet()) {
                    productSku = sku
                }
            }
        }
        // The price text joins the SKU's symbol and discount price, using 0f when the price is
        // absent.
        binding?.price?.text = productSku?.priceSymbol + (productSku?.discountPrice ?: 0f)
        // The gift section follows the chosen SKU and is hidden when that SKU has no combinations
        // or no SKU matched.
        if (productSku?.combinations.isNullOrEmpty()) {
            binding?.giftText?.visibility = View.GONE
            binding?.giftRecyclerView?.visibility = View.GONE
        } else {
            binding?.giftText?.visibility = View.VISIBLE
            binding?.giftRecyclerView?.visibility = View.VISIBLE
            binding?.giftRecyclerView?.refreshData(productSku?.combinations ?: emptyList())
        }
    }

    /**
     * Continues only when a SKU has been found and the button has text. orderId is null unless a
     * pending order was found.
     */
    private fun clickConfirm() {
        productSku?.let { sku ->
            if (binding?.confirm?.text.toString().isNotEmpty()) {
                OrderConfirmActivity.launchActivity(activityLauncher, this, sku, orderId, attractionId)
            }
        }
    }

    companion object {
        /**
         * Intent extra keys read by initData.
         */
        const val BUNDLE_ID = "id"
        const val BUNDLE_ATTRACTION_ID = "attractionId"
    }


    override fun onBackPressed() {
        // Lets the video player handle back first; when it reports that it did, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops every player when the screen leaves the foreground, so playback does not go on in
        // the background.
        Jzvd.releaseAllVideos()
    }

    /**
     * Routes the two views registered in initClickListener.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.icon_back) {
            finishAfterTransition()
        } else if (v.id == R.id.confirm) {
            clickConfirm()
        }
    }

}
