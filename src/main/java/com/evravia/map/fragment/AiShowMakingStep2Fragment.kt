/*
 * Second step of an AI photo-making flow: it shows style and size choices, collects user photos
 * into a grid, uploads them and starts a generation task. onViewCreated reads the arguments, wires
 * clicks and the two choice lists, then starts the credits and style requests. The style response
 * preselects size and style from the arguments, fills the image previews and sets the shared photo
 * limit from its "cnet" form entries. photoList holds the chosen paths, followed by the
 * add-placeholder while fewer than MAX_PHOTO_COUNT are chosen. Making requires exactly that many
 * photos; they are uploaded in parallel, and a returned task id moves the host activity to the
 * next step.
 */
package com.evravia.map.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragment
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.AiShowMakingActivity
import com.evravia.map.R
import com.evravia.map.databinding.FragmentAiCameraStep2Binding
import com.evravia.map.databinding.ItemAiCameraPhotoBinding
import com.evravia.map.databinding.ItemAiCameraSizeBinding
import com.evravia.map.databinding.ItemAiCameraStyleBinding
import com.evravia.map.dialog.SelectPhotoDialog
import com.evravia.map.dialog.SelectPhotoRuleDialog
import com.evravia.map.dialog.UploadPhotoSuggestionDialog
import com.evravia.map.interfaces.OnBackPressedListener
import com.evravia.map.model.AiCameraStyleData
import com.evravia.map.model.UploadPhotoData
import com.evravia.map.viewmodel.AiCameraViewModel
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Handles its own view clicks and consumes every back press it receives.
 */
class AiShowMakingStep2Fragment : BaseFragment(), View.OnClickListener, OnBackPressedListener {

    /**
     * Both view models are scoped to the host activity, so values such as title, taskId and
     * closeAll live beyond this fragment.
     */
    private val viewModel: AiCameraViewModel by activityViewModels()
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    private lateinit var binding: FragmentAiCameraStep2Binding

    /**
     * Starts with only the placeholder, so the grid first shows a single add cell; every rebuild
     * keeps real paths first and the placeholder last.
     */
    private val photoList by lazy { arrayListOf(EMPTY_UPLOAD_IMAGE_PHOTO) }
    /**
     * Only form entries of type "cnet"; entry i supplies the input key for the i-th uploaded
     * photo.
     */
    private var photoInfoList: List<AiCameraStyleData.AiCameraStyleItemData.Info.FormArr>? = null
    /**
     * -1 means no size was passed in, so the first size stays selected.
     */
    private var argumentsSize = -1 // 尺寸的默认值
    private var argumentsStyle: String? = null
    private var logsOpen = false
    /**
     * Row binders compare this position to decide which cell is selected; styleId is set only when
     * that cell is bound.
     */
    private var styleSelectPosition = 0 // 风格默认选项
    private var styleId: String? = null // 风格默认选项
    /**
     * Same scheme for sizes; sizeId stays 0 until the selected size cell is bound.
     */
    private var sizeSelectPosition = 0 // 尺寸默认选项
    private var sizeId: Int = 0 // 尺寸默认选项

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiCameraStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs first because initRequest and the credits coroutine read the size, style
        // and logsOpen values it sets.
        initData()
        initBg()
        initClickListener()
        initStyleRecyclerView()
        initSizeRecyclerView()
        initUserPhotoCreditsRequest()
        initRequest()
        initUploadPhotoRule()
    }

    override fun onBackPressed(): Boolean {
        clickBack()
        // True tells the back dispatcher the press was handled, so the default back action does
        // not run.
        return true
    }

    private fun initData() {
        // Without arguments the title is not set and all defaults remain.
        arguments?.let {
            // 初始化标题
            binding.title.text = viewModel.title
            // 默认尺寸和风格
            argumentsSize = it.getInt("size", -1)
            argumentsStyle = it.getString("style")
            // 请求logs
            logsOpen = it.getBoolean("logsOpen", false)
        }
    }

    private fun initBg() {
        with(BackgroundUtil) {
            binding.makeNow.createRippleDrawable(
                ContextCompat.getDrawable(
                    binding.makeNow.context,
                    com.ai.utils.R.drawable.bg_gradient_0272f2_013ee0
                ),
                com.ai.utils.R.color.color007DFF,
                radius = 19f
            )
        }
    }

    private fun initClickListener() {
        binding.apply {
            iconBack.setOnClickListener(this@AiShowMakingStep2Fragment)
            makeHistory.setOnClickListener(this@AiShowMakingStep2Fragment)
            uploadPhotoRule.setOnClickListener(this@AiShowMakingStep2Fragment)
            makeNow.setOnClickListener(this@AiShowMakingStep2Fragment)
        }
    }

    private fun initPhotoRecyclerView(photoCount: Int) {
        // The limit lives in the companion object, so it is shared by every instance and reset by
        // each style response.
        MAX_PHOTO_COUNT = photoCount
        binding.photoRecyclerView.apply {
            vertical(3)
            registerItemLayout<String, ItemAiCameraPhotoBinding>(
                R.layout.item_ai_camera_photo
            ) { binding, data, _ ->
                binding.image.background = BackgroundUtil.createBackground(
                    colorSolid = "26293B",
                    radius = 12f
                )
                binding.imageDelete.background = BackgroundUtil.createRadiusBackground(
                    colorSolid = "013EE0", topLeftRadius = 12f, bottomRightRadius = 12f,
                )
                // The placeholder string gets the add cell; any other value is treated as a file
                // path.
                when (data) {
                    EMPTY_UPLOAD_IMAGE_PHOTO -> {
                        binding.addTxt.visibility = View.VISIBLE
                        binding.imageDelete.visibility = View.GONE
                        // Cells are recycled, so listeners and the old image are cleared before
                        // the cell is reused as the add cell.
                        binding.imageDelete.setOnClickListener(null)
                        // 清理下图片显示，防止复用问题
                        with(CoilUtil) { binding.image.coilClear() }
                        binding.image.setOnClickListener {
                            clickSelectPhoto()
                        }
                    }

                    else -> {
                        binding.addTxt.visibility = View.GONE
                        binding.imageDelete.visibility = View.VISIBLE
                        // A filled cell must not reopen the picker, so its image click is removed.
                        binding.image.setOnClickListener(null)
                        with(CoilUtil) { binding.image.coilLoadImage(data, radius = 12f) }
                        binding.imageDelete.setOnClickListener {
                            deleteSelectPhoto(data)
                        }
                    }
                }
            }
        }
        binding.photoRecyclerView.refreshData(photoList)
    }

    private fun initStyleRecyclerView() {
        binding.styleRecyclerView.apply {
            vertical(3)
            registerItemLayout<AiCameraStyleData.AiCameraStyleItemData.Info.StyleData, ItemAiCameraStyleBinding>(
                R.layout.item_ai_camera_style
            ) { binding, data, position ->
                binding.data = data
                // Binding the selected row is what records styleId, so the id always follows the
                // last bind of the selected position.
                if (styleSelectPosition == position) {
                    // 记录风格的id，提交用
                    styleId = data.id
                    binding.select.visibility = View.VISIBLE
                    // 使用带边框的背景
                    binding.select.background = BackgroundUtil.createBackground(
                        colorStroke = "0266EE",
                        widthStroke = 1f,
                        radius = 12f
                    )
                } else {
                    binding.select.visibility = View.GONE
                }
            }
            itemClickListener { _, _: AiCameraStyleData.AiCameraStyleItemData.Info.StyleData, position ->
                styleSelectPosition = position
                // A full refresh rebinds every row, hiding the old border and recording the new
                // id.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initSizeRecyclerView() {
        binding.sizeRecyclerView.apply {
            // Sizes are laid out five per row, styles three.
            vertical(5)
            registerItemLayout<AiCameraStyleData.AiCameraStyleItemData.Info.SizeData, ItemAiCameraSizeBinding>(
                R.layout.item_ai_camera_size
            ) { binding, data, position ->
                binding.data = data
                // Mirrors the style binder: sizeId takes the value of the size cell bound at the
                // selected position.
                if (sizeSelectPosition == position) {
                    // 记录尺寸的id
                    sizeId = data.value
                    binding.select.visibility = View.VISIBLE
                    // 使用带边框的背景
                    binding.select.background = BackgroundUtil.createBackground(
                        colorStroke = "0266EE",
                        widthStroke = 1f,
                        radius = 12f
                    )
                } else {
                    binding.select.visibility = View.GONE
                }
            }
            itemClickListener { _, _: AiCameraStyleData.AiCameraStyleItemData.Info.SizeData, position ->
                sizeSelectPosition = position
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun requestLogsOpen(credits: String) {
        // 请求logs
        lifecycleScope.launch {
            viewModel.requestLogs("photo_generate_enter", credits, viewModel.source)
        }
    }

    private fun deleteSelectPhoto(data: String) {
        // remove drops only the first equal path, so a path chosen twice leaves one copy.
        photoList.remove(data)
        // 删除添加按钮
        val selectedImageList: List<String> =
            photoList.filter { it != EMPTY_UPLOAD_IMAGE_PHOTO }.toMutableList()
        photoList.clear()
        if (selectedImageList.isNotEmpty()) {
            photoList.addAll(selectedImageList)
        }
        if (photoList.size < MAX_PHOTO_COUNT) {
            // 最大不能超过上传指定上限
            photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
        }
        binding.photoRecyclerView.refreshData(photoList)
        updateUploadPhotoNumber()
    }

    private fun updateUploadPhotoNumber() {
        // 总共需要上传的数目
        val selectedImageList: List<String> =
            photoList.filter { it != EMPTY_UPLOAD_IMAGE_PHOTO }.toMutableList()
        // Shows the chosen count over the limit, e.g. "1/3" with one photo and limit 3.
        binding.uploadPhotoRule.text = StringHelper.getString(
            resources,
            R.string.upload_photo_format
        ).format("${selectedImageList.size}/${MAX_PHOTO_COUNT}")
    }

    private fun clickSelectPhoto() {
        // The flag is true until the rule dialog is confirmed; confirming clears it and reruns
        // this method, which then opens the picker.
        if (MMKVUtil.aiCameraSelectRule) {
            // 如果未看过规则，则弹窗提示
            SelectPhotoRuleDialog().apply {
                setConfirmListener {
                    MMKVUtil.saveAiCameraSelectRule(false)
                    // 继续执行点击
                    clickSelectPhoto()
                }
            }.show(childFragmentManager, "SelectPhotoRuleDialog")
            return
        }

        // 现有图片列表
        val selectedImageList: List<String> =
            photoList.filter { it != EMPTY_UPLOAD_IMAGE_PHOTO }.toMutableList()
        // The picker gets the free slots, e.g. limit 3 with one photo chosen gives 2.
        SelectPhotoDialog().apply {
            arguments = Bundle().apply {
                // 选取剩余的图片数目
                putInt("count", MAX_PHOTO_COUNT - selectedImageList.size)
            }
            // Both callbacks use the selection taken when the dialog opened, not the list at
            // callback time.
            setListener({
                // 相册选择
                clickAlbum(selectedImageList, it)
            }, {
                // 拍照
                clickPhoto(selectedImageList, it)

            })
        }.show(childFragmentManager, "SelectPhotoDialog")
    }

    private fun initUserPhotoCreditsRequest() {
        lifecycleScope.launch {
            // A null response or data leaves the credits label unchanged and sends no log.
            viewModel.requestAiCameraCount()?.data?.let {
                // Missing credits are shown and logged as "0".
                val credits = it.credits ?: "0"
                binding.leftCount.text =
                    StringHelper.getString(resources, R.string.left_count).format(credits)
                // 请求logs
                if (logsOpen) {
                    requestLogsOpen(credits)
                }
            }
        }
    }

    private fun initRequest() {
        // The loading state is raised before the request and lowered as soon as the response, or
        // null, arrives.
        updateLoading(true)
        lifecycleScope.launch {
            val responseData = viewModel.requestAiCameraStyle()
            updateLoading(false)
            // 尺寸
            val sizes = (responseData?.data?.info?.sizes ?: emptyList())
            // When several sizes share the passed value, the last match is selected.
            if (argumentsSize != -1) {
                sizes.forEachIndexed { index, s ->
                    if (s.value == argumentsSize) {
                        sizeSelectPosition = index
                    }
                }
            }
            // 风格
            val styles =
                (responseData?.data?.info?.styleArr ?: emptyList())
            // Same rule for styles: a null or empty style argument keeps the first style,
            // otherwise the last matching id wins.
            if (!argumentsStyle.isNullOrEmpty()) {
                styles.forEachIndexed { index, s ->
                    if (s.id == argumentsStyle) {
                        styleSelectPosition = index
                    }
                }
            }
            // With no sizes the header and list are hidden, so sizeId stays 0.
            if (sizes.isEmpty()) {
                binding.selectSize.visibility = View.GONE
                binding.sizeRecyclerView.visibility = View.GONE
            } else {
                binding.sizeRecyclerView.refreshData(sizes)
            }
            if (styles.isEmpty()) {
                binding.selectStyle.visibility = View.GONE
                binding.styleRecyclerView.visibility = View.GONE
            } else {
                binding.styleRecyclerView.refreshData(styles)
            }
            // 显示结果图
            CoilUtil.loadImageBitmap(
                context,
                responseData?.data?.resultImage.orEmpty(),
                radius = 12f
            ) { bitmap, _ ->
                binding.afterImage.setImageBitmap(bitmap)
            }
            // 模板图或者需要上传也的图
            val templateImage = responseData?.data?.inputImage
            // The before image is shown only when the response has an input image URL.
            if (templateImage.isNullOrEmpty()) {
                binding.beforeImage.visibility = View.GONE
            } else {
                binding.beforeImage.visibility = View.VISIBLE
                with(CoilUtil) {
                    binding.beforeImage.coilLoadImage(
                        templateImage,
                        radius = 12f
                    )
                }
            }
            // Null when the response lacks form data, which makes the photo limit 0 below.
            photoInfoList = responseData?.data?.info?.formArr?.filter {
                it.type == "cnet"
            }
            // With a limit of 0 the grid still shows the placeholder and the label reads "0/0".
            initPhotoRecyclerView(photoInfoList?.size ?: 0)
            // 更新上传图片数目
            updateUploadPhotoNumber()
        }
    }

    /**
     * The default text is read from resources at each call, so callers may omit it.
     */
    private fun updateLoading(
        show: Boolean = true,
        text: String = StringHelper.getString(resources, com.ai.utils.R.string.loading_loading)
    ) {
        // Both branches run in a new coroutine, so they happen after the caller's current step.
        lifecycleScope.launch {
            if (show) {
                // ViewModel中也添加一份loading
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(childFragmentManager, text)
            } else {
                // Hiding only sets the shared flow to false; no dialog is dismissed here.
                viewModelLoading.updateShowFlow(false)
            }
        }
    }


    private fun initUploadPhotoRule() {
        // 只显示一次规则
        if (MMKVUtil.uploadPhotoRuleDialog) {
            MMKVUtil.saveUploadPhotoRuleDialog(false)
            clickUploadPhotoRule()
        }
    }

    private fun clickBack() {
        (context as? AiShowMakingActivity)?.let {
            // closeAll decides between finishing the activity and calling its initFragment; a host
            // of another type ignores the back action.
            if (viewModel.closeAll) {
                it.finishAfterTransition()
            } else {
                it.initFragment()
            }
        }
    }

    private fun clickAlbum(selectedImageList: List<String>, pathList: List<String>) {
        // Rebuilds from the snapshot plus new paths; e.g. limit 3, [a] plus [b] gives [a, b,
        // placeholder].
        photoList.clear()
        if (selectedImageList.isNotEmpty()) {
            photoList.addAll(selectedImageList)
        }
        photoList.addAll(pathList)
        if (photoList.size < MAX_PHOTO_COUNT) {
            // 最大不能超过上传指定上限
            photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
        }
        binding.photoRecyclerView.refreshData(photoList)
        // 更新上传图片数目
        updateUploadPhotoNumber()
    }

    private fun clickPhoto(selectedImageList: List<String>, path: String?) {
        // A null path leaves the list and grid unchanged.
        path?.let {
            photoList.clear()
            if (selectedImageList.isNotEmpty()) {
                photoList.addAll(selectedImageList)
            }
            photoList.add(it)
            // The placeholder is added only while below the limit, so a full grid has no add cell.
            if (photoList.size < MAX_PHOTO_COUNT) {
                // 最大不能超过上传指定上限
                photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
            }
            binding.photoRecyclerView.refreshData(photoList)
            // 更新上传图片数目
            updateUploadPhotoNumber()

        }
    }

    private fun clickUploadPhotoRule() {
        UploadPhotoSuggestionDialog().show(childFragmentManager, "clickUploadPhotoRule")
    }

    private fun clickHistory() {
        (context as? AiShowMakingActivity)?.initHistoryFragment()
    }

    private fun clickMakeNow() {
        val selectedImageList: List<String> =
            photoList.filter { it != EMPTY_UPLOAD_IMAGE_PHOTO }.toMutableList()
        // Anything but exactly the limit is rejected; with limit 0 and no photos the check passes,
        // but the empty upload below stops the flow.
        if (selectedImageList.size != MAX_PHOTO_COUNT) {
            toast(StringHelper.getString(resources, R.string.toast_please_select_photo))
            return
        }

        lifecycleScope.launch {
            // Generation uses its own loading text, shown before the uploads start.
            updateLoading(true, StringHelper.getString(resources, com.ai.utils.R.string.loading_generating))
            // 上传多张图片
            val uploadImage = uploadImage(selectedImageList)
            // 如果上传图片失败，则不调用下一步
            if (uploadImage.isEmpty() || uploadImage.size != selectedImageList.size) {
                // Any failed upload shortens the result, so the loading is cleared and nothing is
                // requested.
                updateLoading(false)
                return@launch
            }
            // 开始请求
            val responseData =
                viewModel.requestPhotoGenerate(styleId, sizeId, uploadImage)
            updateLoading(false)
            // Only a non-empty task id advances; otherwise the loading is cleared and the user
            // stays on this step.
            if (responseData?.data?.taskId.orEmpty().isNotEmpty()) {
                viewModel.taskId = responseData?.data?.taskId
                // A missing templateId becomes 0 and a missing styleId an empty string before
                // being passed to the next step.
                val properties: HashMap<String, Any> = hashMapOf(
                    "templateId" to (viewModel.templateId?.toInt() ?: 0),
                    "styleId" to (styleId ?: ""),
                    "sizeId" to sizeId,
                    "images" to uploadImage,
                )
                (context as? AiShowMakingActivity)?.initFragment3(properties)
            }
        }
    }


    private suspend fun uploadImage(uploadList: List<String>): List<UploadPhotoData.UploadPhotoItemData> {
        // Each job's value is the Boolean returned by list.add, or null when the upload returned
        // no data.
        val jobs = mutableListOf<Deferred<Boolean?>>()
        // Uploads run at the same time on the IO dispatcher, so additions go through a
        // synchronized list; its order follows completion, not input order.
        val list = Collections.synchronizedList(mutableListOf<UploadPhotoData.UploadPhotoItemData>())
        uploadList.forEachIndexed { index, path ->
            val uploadAsync = lifecycleScope.async(Dispatchers.IO) {
                // Paths beyond the number of "cnet" entries get an empty input key.
                val inputKey = if (index < (photoInfoList?.size ?: 0)) {
                    photoInfoList?.get(index)?.id
                } else {
                    ""
                }
                // Each job belongs to lifecycleScope, so the uploads are cancelled if the
                // fragment's lifecycle ends.
                val result = viewModel.requestUploadImage(File(path), inputKey)
                result?.data?.let { list.add(it) }
            }
            jobs.add(uploadAsync)
        }
        // 等待所有任务完成
        jobs.forEach { it.await() }
        // May hold fewer items than inputs when some uploads returned no data; the caller compares
        // the sizes.
        return list
    }

    override fun onClick(view: View) {
        // Only the four wired views reach here; any other id is ignored.
        when (view.id) {
            R.id.icon_back -> {
                clickBack()
            }

            R.id.make_history -> {
                clickHistory()
            }

            R.id.upload_photo_rule -> {
                clickUploadPhotoRule()
            }

            R.id.make_now -> {
                clickMakeNow()
            }
        }
    }


    companion object {
        /**
         * Sentinel for the add cell; a real path equal to this string would be treated as the
         * placeholder.
         */
        const val EMPTY_UPLOAD_IMAGE_PHOTO = "upload_image_photo"
        /**
         * Mutable and shared across instances; set from the style response before the grid, label
         * and make check read it.
         */
        var MAX_PHOTO_COUNT = 0
    }
}
