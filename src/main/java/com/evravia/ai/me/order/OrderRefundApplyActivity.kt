/*
 * Lets the user apply for a refund on one order and returns a refresh flag to the caller on
 * success. The order id comes from the launching intent and drives a price request whose result is
 * bound to the layout and later confirmed in a dialog. The user picks a reason from a list;
 * picking index 4 reveals a description field and a photo grid backed by photoList. On submit the
 * code validates the input, asks for confirmation, uploads the chosen photos in parallel, then
 * sends the refund request with the returned URLs. A successful request opens the detail screen
 * that matches the order type.
 */
package com.evravia.ai.me.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.databinding.ItemSuggestionPhotoBinding
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.ImageUtil
import com.ai.utils.net.model.isSuccess
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityOrderRefundApplyProductBinding
import com.evravia.ai.databinding.ItemOrderRefundReasonBinding
import com.evravia.ai.hotel.dialog.HotelRefundConfirmDialog
import com.evravia.ai.viewmodel.OrderRefundViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class OrderRefundApplyActivity: BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityOrderRefundApplyProductBinding

    companion object {
        const val BUNDLE_ID = "id"
        const val MAX_PHOTO_COUNT = 3
        /**
         * Sentinel entry in photoList, drawn as the "add photo" tile; it is filtered out before
         * counting or uploading photos.
         */
        const val EMPTY_UPLOAD_IMAGE_PHOTO = "upload_image_photo"
        /**
         * Starts the screen through a result launcher, so the caller receives RESULT_OK with the
         * need_refresh extra from finishApply.
         */
        fun launchActivity(
            activity: ActivityResultLauncher<Intent>,
            context: Context,
            id: String?
        ) {
            activity.launch(Intent(context, OrderRefundApplyActivity::class.java).apply {
                putExtra(BUNDLE_ID, id)
            })
        }
    }

    /**
     * Read once in initData and passed unchanged, possibly null, to the price and refund requests.
     */
    private var orderId: String?  = null

    private val viewModel: OrderRefundViewModel by viewModels()
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()

    /**
     * Index into the reason array; -1 means no reason is chosen yet, and clickRefundApply rejects
     * that. The row binder compares it with each position to choose the selected icon.
     */
    private var selectReasonPosition: Int = -1

    /**
     * Real paths come first, followed by the sentinel only while there are fewer than
     * MAX_PHOTO_COUNT photos. For example, two photos give [a, b, sentinel] and three give [a, b,
     * c].
     */
    private val photoList: ArrayList<String> by lazy { arrayListOf(EMPTY_UPLOAD_IMAGE_PHOTO) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the init calls below, because they all reach views through
        // it.
        binding = ActivityOrderRefundApplyProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
        initPhotoRecyclerView()
        initRequest()
    }

    private fun initData() {
        orderId = intent?.getStringExtra(BUNDLE_ID)
    }

    private fun initBg() {
        binding.bottomBg.background = BackgroundUtil.createTopCornerBackground("7F4A4F72", radius = 21f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        // Returning false lets the EditText still handle the touch and take focus; the down event
        // only schedules the scroll.
        binding.roastEdit.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                clickRoastEdit()
            }
            false
        }
        binding.refundApply.setOnClickListener(this)
        binding.roastEdit.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString() ?: ""
                // Shows the live length against 80, such as "12/80" after twelve characters.
                binding.roastCount.text = "${value.length}/80"
            }

        })
    }

    private fun initRecyclerView() = with(binding.recyclerView) {
        vertical()
        (itemAnimator as? SimpleItemAnimator)?.run {
            // Disabling change animations lets notifyDataSetChanged move the selection icon
            // without a cross-fade.
            supportsChangeAnimations = false
            changeDuration = 0
        }
        if (adapter ==  null){
            this.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
            context,
            R.layout.item_order_refund_reason,
            String::class.java
        ) { binding: ItemOrderRefundReasonBinding, data: String, position: Int ->
            binding.data = data
            binding.select.setImageResource(if (selectReasonPosition == position) com.tugugu.www.R.drawable.bean_selected else com.tugugu.www.R.drawable.bean_unseleced)
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")


        // Tapping the row that is already selected does nothing. A new choice redraws every row,
        // because the previously selected row also has to change its icon.
        itemClickListener<String> { _, _, position ->
            if (selectReasonPosition != position) {
                selectReasonPosition = position
                this.adapter?.notifyDataSetChanged()
                // Reason at index 4 asks for a written description and photos
                val visibility = if (position == 4) View.VISIBLE else View.GONE
                binding.roastTitle.visibility = visibility
                binding.roastEdit.visibility = visibility
                binding.roastCount.visibility = visibility
                binding.roastMust.visibility = visibility
                binding.photoTitle.visibility = visibility
                binding.photoRecyclerView.visibility = visibility
                binding.photoIntro.visibility = visibility
                if (position != 4) {
                    // Closes the keyboard once the description field is hidden, since no field
                    // remains to type in.
                    hideSoftIInput(binding.roastEdit)
                }
            }
        }

        // Rows show the HTML-decoded text. clickRefundApply reads the same array again by index,
        // so both reads rely on the same order.
        val data = StringHelper.getStringArray(resources, R.array.order_refund_reason).map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString() }
        refreshData(data)
    }

    private fun initPhotoRecyclerView() = with(binding.photoRecyclerView) {
        vertical(MAX_PHOTO_COUNT)
        (itemAnimator as? SimpleItemAnimator)?.run {
            supportsChangeAnimations = false
            changeDuration = 0
        }
        if (adapter ==  null){
            this.adapter = BaseRvMultipleDataBindingAdapter()
        }

        (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
            context,
            com.tugugu.www.R.layout.item_suggestion_photo,
            String::class.java
        ) { binding: ItemSuggestionPhotoBinding, data: String, _: Int ->
            binding.image.background = BackgroundUtil.createBackground("26293B", radius = 12f)
            binding.imageDelete.background = BackgroundUtil.createRadiusBackground("013EE0", topRightRadius = 12f, bottomRightRadius = 12f)
            // Listeners and the image are reset on every bind because recycled holders may have
            // shown the other kind of tile.
            if (data == EMPTY_UPLOAD_IMAGE_PHOTO) {
                binding.addTxt.visibility = View.VISIBLE
                binding.imageDelete.visibility = View.GONE
                binding.imageDelete.setOnClickListener(null)
                CoilUtil.coilClear(binding.image)
                binding.image.setOnClickListener { clickSelectPhoto() }
            } else {
                binding.addTxt.visibility = View.GONE
                binding.imageDelete.visibility = View.VISIBLE
                binding.image.setOnClickListener(null)
                CoilUtil.coilLoadImage(binding.image, data, radius = 12f)
                binding.imageDelete.setOnClickListener { deleteSelectPhoto(data) }
            }
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")

        refreshData(photoList)
    }

    /**
     * With true, the flow is set and a loading dialog is opened. With false, only the flow is
     * updated and no dialog call is made here.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    supportFragmentManager,
                    StringHelper.getString(resources, com.ai.utils.R.string.loading_commit),
                    isKeyBack = true,
                    isWindowCloseOnTouchOutside = false
                )
            }
        }
    }

    /**
     * 初始化请求
     */
    private fun initRequest() {
        lifecycleScope.launch {
            // When the result is null, binding.data stays unset and clickRefundApply later shows
            // no confirmation dialog.
            val data = viewModel.requestRefundPrice(orderId)
            data?.let {
                binding.data = it.data
            }
        }
    }

    private fun clickSelectPhoto() {
        val photoList2 = photoList.filter {
            it != EMPTY_UPLOAD_IMAGE_PHOTO
        }
        // The picker limit is the remaining room. For example, one existing photo allows up to 2
        // more.
        ImageUtil.chooseImage(this@OrderRefundApplyActivity, MAX_PHOTO_COUNT - photoList2.size) { lists ->
            val paths = lists.mapNotNull { bean ->
                bean?.realPath
            }.filter { path ->
                path.isNotEmpty()
            }
            // Rebuilds the list to restore the order of existing photos, then new non-empty paths,
            // then the sentinel if still under the limit.
            photoList.clear()
            if (photoList2.isNotEmpty()) {
                photoList.addAll(photoList2)
            }
            photoList.addAll(paths)
            if (photoList.size < MAX_PHOTO_COUNT) {
                photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
            }
            binding.photoRecyclerView.refreshData(photoList)
        }
    }

    private fun deleteSelectPhoto(data: String) {
        // Removes the first matching path, then rebuilds the list so the sentinel reappears at the
        // end. For example, deleting b from [a, b, c] gives [a, c, sentinel].
        photoList.remove(data)
        val photoList2 = photoList.filter {
            it != EMPTY_UPLOAD_IMAGE_PHOTO
        }
        photoList.clear()
        if (photoList2.isNotEmpty()) {
            photoList.addAll(photoList2)
        }
        if (photoList.size < MAX_PHOTO_COUNT) {
            photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
        }
        binding.photoRecyclerView.refreshData(photoList)
    }

    private fun clickRoastEdit() {
        // Posting defers the scroll until after the layout work that the touch triggers.
        binding.scrollView.post {
            binding.scrollView.fullScroll(130)
        }
    }

    private fun clickRefundApply() {
        AnimUtil.clickScaleAnimation(binding.refundApply)
        if (selectReasonPosition == -1) {
            toast(StringHelper.getString(resources, R.string.toast_select_reason))
            return
        }
        var roast = binding.roastEdit.text.toString().trim()
        // A description is required only for reason index 4.
        if (selectReasonPosition == 4 && roast.isEmpty()) {
            toast(StringHelper.getString(resources, com.tugugu.www.R.string.hint_roast))
            return
        }
        if (selectReasonPosition != 4) {
            // For the preset reasons, any typed text is replaced by the reason string itself.
            roast = StringHelper.getStringArray(resources, R.array.order_refund_reason).toList()[selectReasonPosition]
        }
        // Nothing happens without loaded price data. The refund request starts only when the
        // dialog's start listener fires.
        binding.data?.let {
            val dialog = HotelRefundConfirmDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("data", it)
                }
            }
            dialog.setStartListener {
                requestFund(roast)
            }
            dialog.show(supportFragmentManager, "HotelRefundConfirmDialog")
        }
    }

    private fun requestFund(roast: String) {
        lifecycleScope.launch {
            uploadImage(roast)
        }
    }

    private suspend fun uploadImage(roast: String) {
        val paths = photoList.filter {
            it != EMPTY_UPLOAD_IMAGE_PHOTO
        }
        // Uploads run at the same time on IO, so the URL list is synchronized. Its order follows
        // completion, not selection, and an upload that returns no URL is left out.
        val list = Collections.synchronizedList(arrayListOf<String>())
        updateLoading(true)
        paths.map {
            lifecycleScope.async(Dispatchers.IO){
                val data = viewModel.requestUploadImage(File(it))
                data?.data?.url?.let { url -> list.add(url) }
                data?.data?.url
            }
        }.forEach {
            it.await()
        }
        uploadInfo(list, roast)
    }

    private suspend fun uploadInfo(pathList: List<String>? = null, roast: String? = null) {
        // The confirmId from the price data ties this request to the quote shown in the dialog.
        val data = viewModel.requestRefundApply(
            orderId,
            roast,
            binding.data?.confirmId,
            pathList?.toMutableList()
        )
        // Loading is turned off whatever the outcome, but only a successful result closes the
        // screen.
        updateLoading(false)
        if (data.isSuccess()) {
            finishApply()
        }
    }

    private fun finishApply() {
        binding.data?.let {
            // Order type 1 opens the hotel refund detail screen; any other type opens the product
            // one.
            if (it.orderType == 1) {
                JumpActivity.jumpOrderRefundDetailHotelActivity(
                    orderId
                )
            } else {
                JumpActivity.jumpOrderRefundDetailProductActivity(
                    orderId
                )
            }
        }
        val intent = Intent()
        // The need_refresh extra tells the launcher to reload its data.
        intent.putExtra("need_refresh", true)
        setResult(Activity.RESULT_OK, intent)
        finishAfterTransition()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.refund_apply -> clickRefundApply()
        }
    }
}
