/*
 * Shows the refund detail of a product order and lets the user act on it according to its state
 * string. The order id comes from the launching intent, initRequest loads the detail through
 * OrderRefundViewModel, and the result is bound to the layout, the progress list, the optional
 * combination list and the bottom button label. Taps on that button are routed by the bound state
 * to a retract dialog, the contact screen, or the reapply screen. needRefresh is set whenever the
 * order changes here or on the reapply screen, and it is handed back to the caller by
 * finishRefresh on every exit.
 */
package com.evravia.ai.me.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.net.model.isSuccess
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityOrderRefundDetailProductBinding
import com.evravia.ai.databinding.ItemOrderRefundDetailCombinationBinding
import com.evravia.ai.databinding.ItemOrderRefundProgressBinding
import com.evravia.ai.me.ContactUsActivity
import com.evravia.ai.model.OrderRefundDetailProductData
import com.evravia.ai.model.OrderRefundDetailStateData
import com.evravia.ai.viewmodel.OrderRefundViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.getCustomAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

@Route(path = "/app/OrderRefundDetailProductActivity")
class OrderRefundDetailProductActivity : BaseActivity() , View.OnClickListener{

    companion object{
        /**
         * Intent extra key for the order id; initData reads it into orderId, which both requests
         * then use.
         */
        const val BUNDLE_ID = "id"

    }

    private lateinit var binding: ActivityOrderRefundDetailProductBinding

    private val viewModel by viewModels<OrderRefundViewModel>()
    private val viewModelLoading by viewModels<BaseLoadingViewModel>()

    /**
     * Stays null if the extra is absent; it is passed to the view model unchanged.
     */
    private var orderId:String? = null
    /**
     * Becomes true after a successful retract or after the reapply screen reports a change.
     * Nothing sets it back to false, and finishRefresh returns it to the caller.
     */
    private var needRefresh = false

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. Only the need_refresh extra is checked, not the
     * result code, and a true value reloads the whole page.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            val data: Intent? = it.data
            if (data?.getBooleanExtra("need_refresh", false) == true){
                needRefresh = true

                initRequest()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)

        binding = ActivityOrderRefundDetailProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        // initData must run before initRequest, which needs orderId. The progress item layout must
        // also be registered before initRequest calls refreshData on that list.
        initData()
        initBg()
        initProgressRecyclerView()
        initClickListener()

        initRequest()
    }

    /**
     * 初始化数据
     */
    private fun initData(){
        orderId = intent?.getStringExtra(BUNDLE_ID)

        // Present only when the screen was opened from a push; the payload is reported as a
        // PUSH_OPEN event.
        val pushValue = intent?.getStringExtra("push_value")
        if (pushValue != null){
            IBuryingPointUtilFacade.initPoint2(
                "PUSH_OPEN",
                hashMapOf<String, Any>("pushData" to pushValue)
            )
        }
    }

    /**
     * 初始化背景
     */
    private fun initBg(){
        val defaultGradientBackground = BackgroundUtil.createTopCornerBackground(
            "7F4A4F72",
            radius = 21f
        )
        binding.bottomBg.background = defaultGradientBackground
    }

    /**
     * 初始化点击事件
     */
    private fun initClickListener(){
        binding.iconBack.setOnClickListener(this@OrderRefundDetailProductActivity)
        binding.confirm.setOnClickListener(this@OrderRefundDetailProductActivity)
        binding.refundAccountInstructions.setOnClickListener(this@OrderRefundDetailProductActivity)

    }

    /**
     * 进度圆点
     */
    private fun initProgressRecyclerView(){
        binding.progressRecyclerView.apply {
            vertical()

            // Binds one refund state row. The first and last rows are drawn differently so that
            // the connector lines form one continuous timeline.
            registerItemLayout<ItemOrderRefundProgressBinding, OrderRefundDetailStateData>(
                R.layout.item_order_refund_progress,
                OrderRefundDetailStateData::class.java
            ){ binding, data ,position->
                binding.data = data

                binding.reason.apply {
                    // The reason link appears only when the state carries a non-empty refusal
                    // text, and tapping it shows that text in a dialog.
                    visibility = if (data.refuse.isNullOrEmpty()){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }

                    setOnClickListener {
                        clickRefuseReason(data.refuse)
                    }
                }

                // The first row gets its own icon and no line above it; every later row shows the
                // upper connector.
                if (position == 0){
                    binding.statusIcon.setImageResource(R.drawable.icon_order_refund_progress_first)
                    binding.lineTop.visibility = View.GONE
                }else{
                    binding.lineTop.visibility = View.VISIBLE
                    binding.statusIcon.setImageResource(R.drawable.icon_order_refund_progress_other)
                }

                // Compares the position with the adapter size at bind time. With 3 states,
                // position 2 hides its bottom line; with a single state, both lines are hidden.
                if ((this@OrderRefundDetailProductActivity.binding.progressRecyclerView.getCustomAdapter().itemCount - 1) == position){
                    binding.lineBottom.visibility =  View.GONE
                }else{
                    binding.lineBottom.visibility =  View.VISIBLE
                }
            }
        }
    }

    /**
     * 显示或隐藏加载动画对话框
     */
    private fun updateLoading(isShow:Boolean = true){
        // Showing sets the flow to true and opens the loading dialog. Hiding only sets the flow to
        // false and does not touch the dialog here.
        lifecycleScope.launch {
            if (isShow){
                viewModelLoading.updateShowFlow(true)

                JumpDialog.jumpLoadingDialog(
                    supportFragmentManager,
                    StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading),
                    true,
                    false
                )

            }else{
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    /**
     * 请求数据
     */
    private fun initRequest(){
        // The loader is hidden once the request returns, whatever the result, before the response
        // is checked.
        updateLoading(true)
        lifecycleScope.launch {
            val responseData = viewModel.requestRefundProductDetail(orderId)

            updateLoading(false)
            // A null response or null data ends the load silently, leaving whatever the page
            // showed before.
            if (responseData == null){
                return@launch
            }

            val data = responseData.data ?: return@launch
            binding.data = data
            // Forces the data binding to apply now, so the layout reflects the new data before the
            // lists and the button are adjusted below.
            binding.executePendingBindings()

            binding.progressRecyclerView.refreshData(data.states ?: listOf())

            // The "includes" label and its list are shown only when combinations is non-null and
            // non-empty.
            if (data.productDetail?.combinations.isNullOrEmpty()){
                binding.includeText.visibility = View.GONE
                binding.includeRecyclerView.visibility = View.GONE
            }else{
                binding.includeText.visibility = View.VISIBLE
                binding.includeRecyclerView.visibility = View.VISIBLE

                binding.includeRecyclerView.apply {
                    vertical()

                    registerItemLayout<ItemOrderRefundDetailCombinationBinding, OrderRefundDetailProductData.OrderRefundDetailProductItemData.OrderRefundDetailProductDetailData.OrderRefundDetailProductCombinationsData>(
                        R.layout.item_order_refund_detail_combination,
                        OrderRefundDetailProductData.OrderRefundDetailProductItemData.OrderRefundDetailProductDetailData.OrderRefundDetailProductCombinationsData::class.java
                    ) { binding, data, _ ->
                        binding.data = data
                    }
                }

                binding.includeRecyclerView.refreshData(data.productDetail?.combinations ?: listOf())
            }

            //根据退款状态设置底部按钮
            when(data.state){
                "0" -> {
                    binding.confirm.text = StringHelper.getString(resources, R.string.refund_cancel)
                }
                "2", "5" ->{
                    binding.confirm.text = StringHelper.getString(resources, com.ai.utils.R.string.me_contact_us)

                }
                "6" -> {
                    binding.confirm.text = StringHelper.getString(resources, R.string.reapply)
                }
                "1","3","4" -> {
                    binding.confirm.visibility = View.GONE
                    binding.bottomBg.visibility = View.GONE
                    binding.bottomBg1.visibility = View.GONE
                }
            }
        }

    }

    /**
     * 撤退申请
     */
    private fun requestRetract(){
        // On success the page is not reloaded. Instead the button label and the bound state are
        // switched to "6" locally, so the next tap goes to the reapply branch. A null response
        // counts as failure.
        updateLoading(true)
        lifecycleScope.launch {
            val data = viewModel.requestRefundRetract(orderId)

            updateLoading(false)
            if (data?.isSuccess() == true){
                needRefresh = true

                binding.confirm.text = StringHelper.getString(resources, R.string.reapply)
                binding.data?.state = "6"
            }
        }
    }

    /**
     * 退出并刷新
     */
    private fun finishRefresh(){
        // Always returns RESULT_OK; the caller reads need_refresh to decide whether to reload.
        val resultIntent = Intent()
        resultIntent.putExtra("need_refresh", needRefresh)
        setResult(Activity.RESULT_OK, resultIntent)
        finishAfterTransition()
    }

    /**
     * 点击确定按钮
     */
    private fun clickConfirm(){
        // The action depends on the state held in binding.data. Before the first load finishes,
        // data is null and only the animation plays. States outside "0", "2", "5" and "6" do
        // nothing.
        AnimUtil.clickScaleAnimation(binding.confirm)

        binding.data?.let { data ->
            when(data.state){
                "0" -> {
                    binding.confirm.text = StringHelper.getString(resources, R.string.refund_cancel)
                    showDialog(StringHelper.getString(resources, R.string.refund_cancel)) {
                        requestRetract()
                    }
                }
                "2", "5" ->{
                    binding.confirm.text = StringHelper.getString(resources, com.ai.utils.R.string.me_contact_us)
                    startActivity(Intent(this, ContactUsActivity::class.java))
                }
                "6" -> {
                    binding.confirm.text = StringHelper.getString(resources, R.string.reapply)
                    showDialog(StringHelper.getString(resources, R.string.reapply)) {
                        // Uses the id from the loaded data, not orderId. Launching through
                        // activityLauncher sends the reapply result back to the callback above.
                        OrderRefundApplyActivity.launchActivity(activityLauncher, this@OrderRefundDetailProductActivity, data.id)
                    }
                }
            }
        }
    }

    /**
     * Generic confirmation dialog that sets only a title. Confirming runs l; no other button has
     * an action.
     */
    private fun showDialog(text:String, l:()->Unit){
        val dialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text", text)
        dialog.arguments = bundle

        dialog.setConfirmListener {
            l()
        }

        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    /**
     * 点击失败原因
     */
    private fun clickRefuseReason(text:String?){
        // Shows the refusal text with a fixed title and a single acknowledge button, since cancel
        // is hidden. No confirm listener is set.
        val dialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text", StringHelper.getString(resources, R.string.check_fail_reason))
        bundle.putString("content", text)
        bundle.putString("confirm_text", StringHelper.getString(resources, com.tugugu.www.R.string.i_knows))
        bundle.putBoolean("cancel_gone", true)
        dialog.arguments = bundle

        dialog.show(supportFragmentManager, "BaseSimpleDialog")

    }

    /**
     * 点击退款须知
     */
    private fun clickRefundAccountInstructions(){
        // True means the notes are currently expanded, so this tap collapses them and switches the
        // end drawable to the down arrow. Otherwise it expands them and shows the up arrow.
        val currentState = binding.refundAccountInstructionsIntro.visibility == View.VISIBLE

        binding.refundAccountInstructionsIntro.visibility = if (currentState) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val drawable = ContextCompat.getDrawable(this,
            if (currentState) {
                R.drawable.icon_arrow_down
            } else {
                R.drawable.icon_arrow_up
            }
        )

        binding.refundAccountInstructions.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )

        if (!currentState){
            // Posted so the scroll runs after the layout pass that includes the newly shown notes;
            // scrolling immediately would use the old content height.
            binding.scrollView.post {
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
    }

    /**
     * System back goes through finishRefresh, so the caller receives need_refresh whether the user
     * leaves by the back icon or by the back key.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishRefresh()
    }

    override fun onClick(v: View) {
        // Dispatches the three views registered in initClickListener by their ids.
        when(v.id){
            R.id.confirm -> {
                clickConfirm()
            }
            R.id.refund_account_instructions -> {
                clickRefundAccountInstructions()
            }
            R.id.icon_back -> {
                finishRefresh()
            }
        }
    }
}
