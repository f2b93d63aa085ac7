/*
 * Shows a centered dialog that lists coupons passed in through the arguments bundle and, on
 * confirm, claims them through the view model. onViewCreated sets up the adapter and its item
 * layout before initData pushes the list, so rows of the coupon item type can be bound. initData
 * also keeps the list in dataList, which requestCouponsDialog later reads to collect coupon ids.
 * The close and confirm buttons both use the dialog itself as their click listener, and a
 * successful claim shows a toast and dismisses the dialog.
 */
package com.ai.utils.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.R
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.databinding.DialogHomeCouponsBinding
import com.ai.utils.databinding.ItemHomeCouponsBinding
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.ext.toast
import com.ai.utils.model.HomeCouponsPopData
import com.ai.utils.net.model.isSuccess
import com.ai.utils.viewmodel.HomeCouponsViewModel
import com.evravia.language.utils.StringHelper
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * 首页优惠券弹窗
 */
class HomeCouponsDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogHomeCouponsBinding

    companion object {
        /**
         * Key under which callers store the serializable coupon list in the arguments bundle;
         * initData reads the same key.
         */
        const val BUNDLE_DATA = "data"
    }

    /**
     * Stays null when there are no arguments or no list under BUNDLE_DATA, and then confirm sends
     * no request.
     */
    private var dataList: ArrayList<HomeCouponsPopData.HomeCouponsPopItemData>? = null

    private val viewModel: HomeCouponsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogHomeCouponsBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initData so that the adapter and item layout exist when refreshData is
        // called.
        initRecyclerView()
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        val bundle = arguments
        if (bundle != null) {
            val serializable: Serializable? = bundle.getSerializableCompat(BUNDLE_DATA)
            if (serializable != null) {
                val list = serializable as ArrayList<HomeCouponsPopData.HomeCouponsPopItemData>
                dataList = list
                binding.recyclerView.refreshData(list)
            }
        }
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.vertical()
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        // An adapter is created only when none is set, so an existing adapter is reused rather
        // than replaced.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        val adapter = recyclerView.adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
        // Maps the coupon item class to item_home_coupons, and each row binds its item to the
        // layout's data variable.
        adapter.registerItemLayout(
            recyclerView.context,
            R.layout.item_home_coupons,
            HomeCouponsPopData.HomeCouponsPopItemData::class.java
        ) { itemBinding: ItemHomeCouponsBinding, parentData: HomeCouponsPopData.HomeCouponsPopItemData, _: Int ->
            // 绑定数据
            itemBinding.data = parentData
        }
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this@HomeCouponsDialog)
        binding.confirm.setOnClickListener(this@HomeCouponsDialog)
    }

    private fun requestCouponsDialog() {

        // Keeps only the non-null coupon ids in their original order; for example, items with ids
        // 5, null and 7 give [5, 7].
        val couponList = dataList?.filter { it.couponId != null }?.map { it.couponId!! }
        // No request is sent when the list is missing or holds no ids.
        if (couponList.isNullOrEmpty()) return

        // Runs in the fragment's lifecycle scope, so the request is cancelled if the dialog is
        // destroyed first.
        lifecycleScope.launch {
            val response = viewModel.requestCouponsClaim(couponList)
            // A null or unsuccessful response leaves the dialog open and shows no message.
            if (response == null) return@launch
            if (!response.isSuccess()) return@launch
            StringHelper.getString(resources, R.string.toast_get_success).toast()
            dismissAllowingStateLoss()
        }
    }

    private fun initBg() {

    }

    /**
     * The window settings are applied before super.onStart runs.
     */
    override fun onStart() {
        setDimAmount(0.2f)
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }

    /**
     * Both buttons share this handler and are told apart by view id; any other id is ignored.
     */
    override fun onClick(view: View) {
        val id = view.id
        when(id) {
            R.id.close -> {
                dismissAllowingStateLoss()
            }
            R.id.confirm -> {
                requestCouponsDialog()
            }
            else -> {}
        }
    }


}
