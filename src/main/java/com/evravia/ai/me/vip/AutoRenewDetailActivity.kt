/*
 * Shows the user's subscription status and a list of unclaimed coupons, and leads the user to the
 * auto-renew page. Each onResume fetches the profile, which sets the intro text and VIP badge, and
 * fetches the coupon list, which is filtered to unclaimed items, stored in the view model and
 * shown in the RecyclerView. A single row can be claimed in place, which marks that item claimed
 * and redraws the list. Tapping the subscribe button first fetches coupons into dataList; if any
 * exist, a dialog offers to claim them all before moving on to the auto-renew page.
 */
package com.evravia.ai.me.vip

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.toast
import com.ai.utils.model.HomeCouponsPopData.HomeCouponsPopItemData
import com.ai.utils.net.model.isSuccess
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityAutoRenewDetailBinding
import com.evravia.ai.databinding.ItemAutoRenewDetailCouponsBinding
import com.evravia.ai.viewmodel.AutoRenewDetailViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class AutoRenewDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAutoRenewDetailBinding
    private val viewModel by viewModels<AutoRenewDetailViewModel>()

    /**
     * Holds the result of the last requestCouponsPop(true) call. It stays null until the subscribe
     * button is first tapped and a response arrives, and requestCouponsDialog reads it.
     */
    private var dataList: List<HomeCouponsPopItemData>? = null

    /**
     * Loading flag: updateLoading sets it to true when it opens the loading dialog and to false
     * when the profile request ends.
     */
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityAutoRenewDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initClickListener()
        initRecyclerView()
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.subscribeService.setOnClickListener(this)
        binding.record.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        with(binding.benefitRecyclerView) {
            vertical()
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // An adapter that is already set is reused, but it must be a
            // BaseRvMultipleDataBindingAdapter; any other type makes the elvis branch throw.
            if (this.adapter == null) this.adapter = BaseRvMultipleDataBindingAdapter()
            (this.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
                registerItemLayout<HomeCouponsPopItemData, ItemAutoRenewDetailCouponsBinding>(context, R.layout.item_auto_renew_detail_coupons) { itemBinding, data, position ->
                    itemBinding.data = data
                    // A null claimed counts as not unclaimed, so the claim button is hidden for
                    // it.
                    itemBinding.use.visibility = if (data.claimed == false) View.VISIBLE else View.GONE
                    if (data.claimed == false) {
                        itemBinding.use.setOnClickListener {
                            AnimUtil.clickScaleAnimation(itemBinding.use)
                            requestClaimCoupons(data.couponId, position)
                        }
                    }
                    val ruleExpandIcon = ContextCompat.getDrawable(context, if (data.isRuleExpand) R.drawable.icon_arrow_up_blue1 else R.drawable.icon_arrow_down_blue1)
                    itemBinding.rule.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ruleExpandIcon, null)
                    itemBinding.ruleText.visibility = if (data.isRuleExpand) View.VISIBLE else View.GONE
                    itemBinding.space1.visibility = if (data.isRuleExpand) View.VISIBLE else View.GONE
                    itemBinding.rule.setOnClickListener {
                        // The expanded state lives on the data item itself, so it survives
                        // rebinding; notifyItemChanged runs this binder again to swap the arrow
                        // and show or hide the rule text.
                        data.isRuleExpand = !data.isRuleExpand
                        adapter?.notifyItemChanged(position)
                    }
                }
            } ?: throw RuntimeException("使用的适配器不支持多样式布局")
        }
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so coming back from the record or renew screens
        // refreshes the profile and the coupons.
        initRequest()
        requestCouponsList()
    }

    private fun initRequest() {
        // Opens the loading dialog before the profile request; the call after the await clears the
        // flag again.
        updateLoading()
        lifecycleScope.launch {
            val res = viewModel.requestUserProfile()
            updateLoading(show = false)
            binding.data = res?.data
            // executePendingBindings() 立即执行所有待执行的绑定
            binding.executePendingBindings()
            val status1 = res?.data?.subscription?.status
            val isSvip = res?.data?.subscription?.forever == true
            // Example: status "1" with forever true shows the SVIP renew text, and "1" with
            // forever false shows the VIP renew text. Any other status, including null when the
            // response fails, shows the activate text.
            binding.subscribeIntro.text = if (status1 == "1") {
                if (isSvip) StringHelper.getString(resources, com.ai.utils.R.string.renew_svip_intro) else StringHelper.getString(resources, com.ai.utils.R.string.renew_vip_intro)
            } else if (status1 == "2") {
                StringHelper.getString(resources, com.ai.utils.R.string.activate_vip_intro)
            } else {
                StringHelper.getString(resources, com.ai.utils.R.string.activate_vip_intro)
            }
            // The badge and its label appear only for status "1"; the forever flag just picks
            // which icon is shown.
            binding.userVip.visibility = if (status1 == "1") View.VISIBLE else View.GONE
            binding.userVip.setImageResource(if (isSvip) R.drawable.ic_user_svip else R.drawable.ic_user_vip)
            binding.userVipLabel.visibility = if (status1 == "1") View.VISIBLE else View.GONE
        }
    }

    private fun requestCouponsList() {
        lifecycleScope.launch {
            val res = viewModel.requestCouponsPop(false)
            // A null or empty response leaves the list and its title as they were.
            res?.data?.let { result ->
                if (result.isNotEmpty()) {
                    // Only unclaimed items are kept. The same filtered list goes to the view model
                    // so that requestClaimCoupons can index it by adapter position; for example, 3
                    // coupons with 1 claimed gives 2 rows.
                    val result1 = result.filter { it.claimed == false }
                    viewModel.updateCouponsList(result1)
                    binding.benefitRecyclerView.visibility = View.VISIBLE
                    binding.benefitRecyclerView.refreshData(result1)
                    binding.benefitTitle.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The callback fires only when the response has non-null data, and it gets true if the list is
     * non-empty.
     */
    private fun requestUnReceiveCouponsList(l: ((res: Boolean) -> Unit)) {
        lifecycleScope.launch {
            val res = viewModel.requestCouponsPop(true)
            res?.data?.let { result ->
                dataList = result
                l(result.isNotEmpty())
            }
        }
    }

    private fun requestCouponsDialog() {
        dataList?.let { result ->
            if (result.isNotEmpty()) {
                // Items without an id are dropped, so if every id is null no claim request is
                // sent.
                val data = result.filter { it.couponId != null }.map { it.couponId!! }
                if (data.isNotEmpty()) {
                    lifecycleScope.launch {
                        val res = viewModel.requestCouponsClaim(data)
                        res?.let { r ->
                            if (r.isSuccess()) {
                                toast(StringHelper.getString(resources, com.tugugu.www.R.string.toast_get_success))
                            }
                            // Once any response arrives, the user moves to the auto-renew page
                            // whether or not the claim succeeded; the success toast is the only
                            // difference.
                            JumpActivity.jumpAutoRenewActivity("other")
                        }
                    }
                }
            }
        }
    }

    /**
     * position indexes viewModel.dataList, the filtered list that was last passed to refreshData.
     */
    private fun requestClaimCoupons(couponId: Int?, position: Int) {
        couponId?.let {
            lifecycleScope.launch {
                val res = viewModel.requestCouponsClaim(arrayListOf(couponId))
                res?.let { r ->
                    if (r.isSuccess()) {
                        toast(StringHelper.getString(resources, com.tugugu.www.R.string.toast_get_success))
                        val list = viewModel.dataList
                        list?.let {
                            // The bounds check keeps a position outside the list from throwing;
                            // the list is refreshed either way.
                            if (list.isNotEmpty() && position < list.size) {
                                list[position].claimed = true
                            }
                            // The claimed item stays in the list, and rebinding hides its claim
                            // button because claimed is now true.
                            binding.benefitRecyclerView.refreshData(list)
                        }
                    }
                }
            }
        }
    }


    /**
     * The default content is looked up from resources on each call. The hide path only sets the
     * flag to false and does not touch the dialog directly.
     */
    private fun updateLoading(show: Boolean = true, content: String = StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)) {
        lifecycleScope.launch {
            if (show) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(supportFragmentManager, content, true, false)
            } else viewModelLoading.updateShowFlow(false)
        }
    }

    private fun clickRenew() {
        // If there are coupons, the user is asked to claim them first; if the list is empty, the
        // user goes straight to the auto-renew page.
        requestUnReceiveCouponsList { res -> if (res) showConfirmDialog() else JumpActivity.jumpAutoRenewActivity("other") }
    }

    private fun showConfirmDialog() {
        // Cancelling goes to the auto-renew page without claiming, while confirming claims every
        // coupon in dataList and then navigates from inside requestCouponsDialog.
        val dialog = BaseSimpleDialog()
        val bundle = Bundle().apply {
            putString("title_text", StringHelper.getString(resources, R.string.pop_have_coupons_title))
            putString("confirm_text", StringHelper.getString(resources, com.tugugu.www.R.string.one_click_claim))
        }
        dialog.arguments = bundle
        dialog.setCancelListener {
            JumpActivity.jumpAutoRenewActivity("other")
        }
        dialog.setConfirmListener { requestCouponsDialog() }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    private fun clickRecord() {
        startActivity(Intent(this, AutoRenewRecordActivity::class.java))
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Back finishes the activity with its exit transition rather than calling plain
            // finish.
            R.id.icon_back -> finishAfterTransition()
            R.id.subscribe_service -> clickRenew()
            R.id.record -> clickRecord()
            else -> {}
        }
    }
}
