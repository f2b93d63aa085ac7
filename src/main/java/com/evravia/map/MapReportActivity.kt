/*
 * Runs a report form for one attraction: the user picks a site and one report type, may type text
 * and attach up to MAX_PHOTO_COUNT photos, then submits. Intent extras seed the view model. Every
 * change to the selection or text calls updateConfirmStatus to restyle the confirm button.
 * Submitting validates in clickSave, uploads all photos in parallel in uploadImage, and only after
 * every upload ends sends the URLs and text through uploadInfo. A location picked in
 * MapReportLocationActivity returns through activityLauncher, is stored in the view model, and the
 * type list is then redrawn.
 */
package com.evravia.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.databinding.ItemSuggestionPhotoBinding
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.dp
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.ImageUtil
import com.ai.utils.net.model.isSuccess
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityMapReportBinding
import com.evravia.map.databinding.ItemMapReportBinding
import com.evravia.map.dialog.MapReportSelectSiteDialog
import com.evravia.map.model.MapReportData
import com.evravia.map.model.ReportData
import com.evravia.map.viewmodel.MyReportViewModel
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Handles its own clicks through onClick, which dispatches by view id for the back, site, confirm
 * and record views.
 */
class MapReportActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMapReportBinding

    /**
     * Holds chosen local image paths plus the EMPTY_UPLOAD_IMAGE_PHOTO placeholder that renders as
     * the add tile; it starts with only the placeholder, which is kept last and only while fewer
     * than MAX_PHOTO_COUNT real paths are held.
     */
    private val photoList by lazy { arrayListOf(EMPTY_UPLOAD_IMAGE_PHOTO) }

    private val viewModel: MyReportViewModel by viewModels()
    /**
     * Drives the loading state through updateLoading; it is internal rather than private, so other
     * code in the module can read it.
     */
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()

    /**
     * A missing result intent stops at the elvis; because getDoubleExtra falls back to 0.0, a
     * missing extra and an exact zero coordinate are both ignored.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val latitude = it.data?.getDoubleExtra("latitude", 0.0) ?: return@registerForActivityResult
            val longitude = it.data?.getDoubleExtra("longitude", 0.0) ?: return@registerForActivityResult
            if (latitude == 0.0) return@registerForActivityResult
            if (longitude == 0.0) return@registerForActivityResult
            viewModel.updateReportLocation(latitude, longitude)
            // Every row is rebound because the row whose dictValue is "4" changes its button text
            // and uploaded marker once reportLatitude is non-zero.
            binding.typeRecyclerView.adapter?.notifyDataSetChanged()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        // The binding must exist before the init calls, since initData already reads roastEdit
        // through updateConfirmStatus.
        binding = ActivityMapReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initClickListener()
        initRecyclerView()
        initPhotoRecyclerView()
        initSoftInput()
        initRequest()
    }

    private fun initData() {
        intent?.apply {
            binding.attractionName.text = getStringExtra(BUNDLE_TITLE)
            // launchActivity writes this extra as an ArrayList cast to Serializable, so the
            // generic type cannot be checked at runtime.
            @Suppress("UNCHECKED_CAST")
            getSerializableCompat<ArrayList<MapReportData>>(BUNDLE_DATA)?.let { dataList ->
                viewModel.addAllBuilders(dataList)
            }
            // Without this extra, updateAttractionId is not called.
            getStringExtra(BUNDLE_ATTRACTION_ID)?.let { id ->
                viewModel.updateAttractionId(id)
            }

            // The banner is made visible only for subscribed users; otherwise it keeps the
            // visibility from the layout.
            if (MMKVUtil.userSubscribe) {
                binding.banner.visibility = View.VISIBLE
                CoilUtil.coilLoadImage(
                    binding.banner,
                    url = "https://cdn.example/static/images/Report2.png"
                )
            }
        }
        // Styles the confirm button once for the seeded state, before any text or type is chosen.
        updateConfirmStatus()
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.site.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        binding.record.setOnClickListener(this)
        //添加文本监听
        binding.roastEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each edit restyles the confirm button, because blank trimmed text blocks submission
            // when the chosen dictValue is "5".
            override fun afterTextChanged(editable: Editable?) {
                updateConfirmStatus()
            }
        })
    }

    /**
     * Launches on lifecycleScope, so the change happens after the caller continues rather than
     * inline. Showing raises the flag and opens the loading dialog; hiding only lowers the flag
     * and does not touch the dialog directly.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
            } else {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    supportFragmentManager,
                    StringHelper.getString(resources, com.ai.utils.R.string.loading_upload)
                )
            }
        }
    }

    private fun initRecyclerView() {
        binding.typeRecyclerView.vertical()

        // Binds one type row. The location button shows only on the row whose dictValue is "4";
        // once reportLatitude is not 0.0 the uploaded marker also shows and the text switches to
        // re-upload. The select icon compares this row with viewModel.dictValue, so a new
        // selection needs a full rebind.
        fun convert(binding: ItemMapReportBinding, data: ReportData.ReportItemData, pos: Int) {
            binding.data = data

            binding.uploadLocation.visibility = if (data.dictValue == "4") View.VISIBLE else View.GONE
            val reupload = data.dictValue == "4" && viewModel.reportLatitude != 0.0
            binding.uploadLocationed.visibility = if (reupload) View.VISIBLE else View.GONE
            binding.uploadLocation.text = StringHelper.getString(
                this@MapReportActivity.binding.typeRecyclerView.resources,
                if (reupload) R.string.re_upload else R.string.upload_correct_location
            )
            binding.uploadLocation.setOnClickListener {
                MapReportLocationActivity.launchActivity(activityLauncher, this@MapReportActivity)
            }
            binding.select.setImageResource(
                if (viewModel.dictValue == data.dictValue) com.ai.utils.R.drawable.bean_selected else com.ai.utils.R.drawable.bean_unseleced
            )
        }

        (binding.typeRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply{
            // Change animations are off so the full rebinds after a selection do not animate each
            // row.
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        // An adapter is only created when none is set; the cast below then throws if some other
        // adapter type was already attached.
        binding.typeRecyclerView.adapter ?: run {
            binding.typeRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (binding.typeRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
            registerItemLayout(
                context = binding.typeRecyclerView.context,
                layoutRes = R.layout.item_map_report,
                clsModel = ReportData.ReportItemData::class.java,
                block = ::convert
            )
        } ?: run {
            throw RuntimeException("使用的适配器不支持多样式布局")
        }
        // Clicking the row already selected does nothing; a new choice is stored, the button
        // restyled and all rows rebound to move the select icon.
        binding.typeRecyclerView.itemClickListener { view, data: ReportData.ReportItemData, pos ->
            if (viewModel.dictValue != data.dictValue) {
                viewModel.updateDictValue(data.dictValue)
                updateConfirmStatus()
                binding.typeRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initPhotoRecyclerView() {
        // Binds one grid cell. The placeholder shows the add text and opens the picker on tap; a
        // real path loads the image with rounded corners and a delete button for that path. Each
        // branch clears the listener it does not use, because recycled views keep listeners from
        // their previous binding.
        fun convert(binding: ItemSuggestionPhotoBinding, data: String, pos: Int) {
            binding.image.background = BackgroundUtil.createBackground("26293B", null, 0f, 12f)
            binding.imageDelete.background =
                BackgroundUtil.createRadiusBackground("013EE0", 0f, 12f, 0f, 12f)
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
        }

        binding.photoRecyclerView.vertical(spanCount = 3)

        (binding.photoRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }

        binding.photoRecyclerView.adapter ?: run {
            binding.photoRecyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (binding.photoRecyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
            registerItemLayout(
                context = binding.photoRecyclerView.context,
                layoutRes = com.ai.utils.R.layout.item_suggestion_photo,
                clsModel = String::class.java,
                block = ::convert
            )
        } ?: run {
            throw RuntimeException("使用的适配器不支持多样式布局")
        }
        // Shows the initial list, which holds only the placeholder.
        binding.photoRecyclerView.refreshData(photoList)
    }

    private fun initSoftInput() {
        //监听软键盘的高度变化
        addSoftInputListener(binding.roastEdit) { keyBoardOpened: Boolean, keyBoardHeight: Int ->
            if (keyBoardOpened) {
                // The tag stores the last applied state, so repeated open or closed callbacks skip
                // the layout update.
                if (binding.keyBoardView.tag == "200")
                    return@addSoftInputListener
                binding.keyBoardView.tag = "200"
                (binding.keyBoardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The view sits at the keyboard height less 84 dp; if keyBoardHeight is 900
                    // and 84 dp is 252 px, the bottom margin becomes 648.
                    bottomMargin = keyBoardHeight - 84f.dp.toInt()
                    binding.keyBoardView.layoutParams = this
                }
            } else {
                if (binding.keyBoardView.tag == "0")
                    return@addSoftInputListener
                binding.keyBoardView.tag = "0"
                (binding.keyBoardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomMargin = 0
                    binding.keyBoardView.layoutParams = this
                }
            }
        }
    }

    /**
     * Loads the report types in viewModelScope rather than lifecycleScope; a null response or null
     * data leaves the list empty.
     */
    private fun initRequest() {
        viewModel.viewModelScope.launch {
            viewModel.requestFeedbackType()?.data?.apply {
                binding.typeRecyclerView.refreshData(this)
            }
        }
    }

    /**
     * A site without an id shows the please-select text, otherwise the site name.
     */
    private fun updateSite() {
        binding.site.text =
            if (viewModel.siteData?.id.isNullOrEmpty()) StringHelper.getString(resources, com.ai.utils.R.string.please_select) else
                viewModel.siteData?.name
        updateConfirmStatus()
    }

    /**
     * && binds tighter than ||, so the first gradient is used when the site has no id, when no
     * type is chosen, or when the text is blank and the type is "5". Only the background changes;
     * the button stays clickable and clickSave repeats these checks with toasts.
     */
    private fun updateConfirmStatus() {
        val roast = binding.roastEdit.text.toString().trim()
        if (viewModel.siteData?.id.isNullOrEmpty() || viewModel.dictValue.isNullOrEmpty() || roast.isEmpty() && viewModel.dictValue == "5") {
            binding.confirm.background =
                BackgroundUtil.createGradientLeftToRight("67A9F7", "698DEA", 20f)
        } else {
            binding.confirm.background =
                BackgroundUtil.createGradientLeftToRight("0272F2", "013EE0", 20f)
        }
    }

    /**
     * Removes the first equal path, strips the placeholder and appends it again only when room
     * remains. Example: [a, b, c] minus b gives [a, c], then [a, c, placeholder].
     */
    private fun deleteSelectPhoto(data: String) {
        photoList.remove(data)
        photoList.filter {
            it != EMPTY_UPLOAD_IMAGE_PHOTO
        }.apply {
            photoList.clear()
            if (isNotEmpty())
                photoList.addAll(this)
        }
        if (photoList.size < MAX_PHOTO_COUNT) {
            photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
        }
        binding.photoRecyclerView.refreshData(photoList)
    }

    /**
     * The picker allows only the free slots, MAX_PHOTO_COUNT minus the real paths held, and the
     * list is rebuilt as old paths, new paths, then the placeholder if room remains. Example: from
     * [a, placeholder] the picker allows 2; picking b and c gives [a, b, c] with no placeholder.
     */
    private fun clickSelectPhoto() {
        photoList.filter {
            it != EMPTY_UPLOAD_IMAGE_PHOTO
        }.run {
            ImageUtil.chooseImage(this@MapReportActivity, MAX_PHOTO_COUNT - size) {
                // Results with no real path, or an empty one, are dropped.
                it.mapNotNull { item ->
                    item?.realPath
                }.filter { item ->
                    item.isNotEmpty()
                }.apply {
                    photoList.clear()
                    if (this@run.isNotEmpty())
                        photoList.addAll(this@run)
                    photoList.addAll(this)
                    if (photoList.size < MAX_PHOTO_COUNT) {
                        photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
                    }
                    binding.photoRecyclerView.refreshData(photoList)
                }
            }
        }
    }

    /**
     * Checks the site, then the type, then the text when the type is "5", showing a toast and
     * returning at the first failure; only a form that passes all checks starts the upload.
     */
    private fun clickSave() {
        if (viewModel.siteData?.id.isNullOrEmpty()) {
            return toast(StringHelper.getString(resources, R.string.toast_please_select_a_site))
        }
        if (viewModel.dictValue.isNullOrEmpty()) {
            return toast(StringHelper.getString(resources, R.string.toast_please_select_a_reason))
        }
        if (viewModel.dictValue.isNullOrEmpty()) {
            return toast(StringHelper.getString(resources, R.string.toast_please_select_a_reason))
        }
        val roast = binding.roastEdit.text.toString().trim()
        if (roast.isEmpty() && viewModel.dictValue == "5") {
            return toast(StringHelper.getString(resources, com.ai.utils.R.string.hint_roast))
        }

        lifecycleScope.launch {
            uploadImage(roast)
        }
    }

    /**
     * Starts one async job per real path on Dispatchers.IO, so all files upload at once, and waits
     * for every job before sending the report.
     */
    private suspend fun uploadImage(roast: String) {
        photoList.filter {
            it != EMPTY_UPLOAD_IMAGE_PHOTO
        }.run {
            val pathList = arrayListOf<String>()

            updateLoading(true)

            map {
                lifecycleScope.async(Dispatchers.IO) {
                    viewModel.requestUploadImage(File(it))?.let { resultData ->
                        if (resultData.data?.url != null) {
                            // Several jobs may append at the same time, so adds are synchronized
                            // on the list; URLs are appended as each upload finishes, so their
                            // order follows completion, and an upload with no URL adds nothing.
                            synchronized(pathList) { pathList.add(resultData.data?.url!!) }
                            resultData.data?.url
                        } else
                            null
                    }
                }
            }.forEach {
                it.await()
            }
            // Runs after all awaits, so pathList holds every URL returned; with no photos it is
            // empty.
            uploadInfo(pathList, roast)
        }
    }

    /**
     * The loading state is cleared whatever the result; only success shows the toast and closes
     * the screen, and a failure leaves the form open for another try.
     */
    private suspend fun uploadInfo(pathList: MutableList<String>, roast: String) {
        val result = viewModel.requestAttractionFeedback(pathList, roast)
        updateLoading(false)
        if (result.isSuccess()) {
            toast(StringHelper.getString(resources, com.ai.utils.R.string.toast_submit_success))
            finishAfterTransition()
        }
    }

    private fun clickSite() {
        // The dialog's click callback calls updateSite, which re-reads viewModel.siteData and
        // restyles the confirm button.
        MapReportSelectSiteDialog().apply {
            setClickListener {
                updateSite()
            }
            show(this@MapReportActivity.supportFragmentManager, "MapReportSelectSiteDialog")
        }
    }

    private fun clickRecord() {
        startActivity(Intent(this, MapReportRecordActivity::class.java))
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.site -> {
                clickSite()
            }
            R.id.confirm -> {
                clickSave()
            }
            R.id.record -> {
                clickRecord()
            }
        }
    }

    companion object {
        private const val BUNDLE_TITLE = "title"
        private const val BUNDLE_DATA = "data"
        private const val BUNDLE_ATTRACTION_ID = "attractionId"
        /**
         * Sentinel entry in photoList marking the add tile; it is filtered out before picking,
         * deleting and uploading.
         */
        const val EMPTY_UPLOAD_IMAGE_PHOTO = "upload_image_photo"
        /**
         * Caps the number of real photo paths, so the picker limit and the placeholder check both
         * count against it.
         */
        const val MAX_PHOTO_COUNT = 3

        /**
         * Copies the list into an ArrayList so it can go in as a Serializable extra; with null
         * data the extra is left out and initData adds no builders.
         */
        fun launchActivity(context: Context, title: String, attractionId: String, data: List<MapReportData>?) {
            Intent(context, MapReportActivity::class.java).apply {
                putExtra(BUNDLE_TITLE, title)
                putExtra(BUNDLE_ATTRACTION_ID, attractionId)
                data?.run {
                    putExtra(BUNDLE_DATA, ArrayList(this) as Serializable)
                }
                context.startActivity(this)
            }
        }
    }
}
