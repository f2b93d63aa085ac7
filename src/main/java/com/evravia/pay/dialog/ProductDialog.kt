/*
 * A routed dialog that shows a paged list of products for the "attractionId" argument and sends
 * the user to an order screen when an item's button is tapped. onCreateView inflates and sizes the
 * panel, and onViewCreated reads the argument, styles the panel, wires listeners and loads page 0.
 * Each request runs in lifecycleScope and passes its result back to the RecyclerView, which
 * replaces the list for page 0 and appends for later pages. The fetch and the item click handler
 * both read attractionId, so initData has to run before the first requestProduct.
 */
package com.evravia.pay.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.dp
import com.ai.utils.ext.getScreenHeight
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.image.BackgroundUtil
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.pay.R
import com.evravia.pay.databinding.DialogProductBinding
import com.evravia.pay.databinding.ItemProductBinding
import com.evravia.pay.model.ProductData
import com.evravia.pay.viewmodel.ProductViewModel
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pay/ProductDialog")
class ProductDialog : BaseFragmentDialog() {
    private val viewModel by viewModels<ProductViewModel>()

    private lateinit var binding: DialogProductBinding

    /**
     * Stays null when there are no arguments or the key is absent, and is then passed on as null
     * to the view model and to the jump call.
     */
    private var attractionId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogProductBinding.inflate(inflater, container, false)
        initHeight()
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
        requestProduct(0)
    }

    private fun initHeight() {
        val params = binding.layout_2.layoutParams as ConstraintLayout.LayoutParams
        // The panel height is the screen height minus 100f.dp. For example, if that is 200 px on a
        // 2000 px screen, the panel is 1800 px tall.
        params.height = requireContext().getScreenHeight() - 100f.dp.toInt()
        binding.layout_2.layoutParams = params
    }

    private fun initData() {
        arguments?.let {
            attractionId = it.getString("attractionId")
        }
    }

    private fun initBg() {
        binding.layout_2.background =
            BackgroundUtil.createTopCornerBackground("181B2F", radius = 23f)
    }

    private fun initClickListener() {
        // The dialog itself is the listener, so the tap is routed to onClick.
        binding.close.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        with(binding.recyclerViewInclude) {
            recyclerView.vertical()
            recyclerView.enablePullToRefresh(false)
            recyclerView.enableLoadMore()
            recyclerView.listenerRefresh {
                requestProduct(0)
            }
            // The listener's page is lowered by one. A page value of 2 requests page 1, which
            // appends because it is above 0.
            recyclerView.listenerLoadMore { _, page, _ ->
                requestProduct(page - 1)
            }
            // The empty view picks its image and text from the current connectivity, and tapping
            // it reloads from page 0.
            recyclerView.registerEmptyLayout(recyclerView, com.ai.utils.R.layout.base_layout_error) { view ->
                val context = view.context
                if (!context.isConnectedNetwork()) {
                    view.findViewById<ImageView>(com.ai.utils.R.id.error_image)
                        .setImageResource(com.ai.utils.R.drawable.no_network)
                    StringHelper.setText(
                        view.findViewById<TextView>(com.ai.utils.R.id.error_text),
                        com.ai.utils.R.string.no_network
                    )
                } else {
                    view.findViewById<ImageView>(com.ai.utils.R.id.error_image)
                        .setImageResource(com.ai.utils.R.drawable.no_msg)
                    StringHelper.setText(
                        view.findViewById<TextView>(com.ai.utils.R.id.error_text),
                        com.ai.utils.R.string.no_conversation
                    )
                }
                view.setOnClickListener {
                    requestProduct(0)
                }
            }
            recyclerView.registerItemLayout(
                R.layout.item_product,
                ProductData.ProductItemData::class.java
            ) { binding: ItemProductBinding, data, _ ->
                binding.data = data
                // The intro view is hidden only when soldCount is exactly the string "-1".
                binding.intro.isVisible = data.soldCount != "-1"
                binding.get.setOnClickListener {
                    // Passes the item's id and the possibly null attractionId, then closes the
                    // dialog. Dismissing with state loss allowed means this does not throw if the
                    // fragment state was already saved.
                    JumpActivity.jumpOrderGiftOneMoreActivity(data.id, attractionId)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun requestProduct(page: Int) {
        lifecycleScope.launch {
            // A null response or null data becomes an empty list. An empty page then still
            // completes the refresh or load-more, with false as the second finish argument.
            val products = viewModel.requestProduct(attractionId, page)?.data ?: emptyList()
            // The list update is queued on the RecyclerView's message queue instead of being
            // applied inside the coroutine.
            binding.recyclerViewInclude.recyclerView.post {
                binding.recyclerViewInclude.recyclerView.refreshData(products, page > 0)
                binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(
                    true,
                    products.isNotEmpty()
                )
            }
        }
    }

    override fun onStart() {
        // The dim amount is set before the base onStart runs.
        setDimAmount(0.4f)
        super.onStart()
    }

    override fun onClick(v: View) {
        // Only the close button is handled, and any other view id is ignored.
        when (v.id) {
            R.id.close -> {
                dismissAllowingStateLoss()
            }

            else -> {}
        }
    }
}
