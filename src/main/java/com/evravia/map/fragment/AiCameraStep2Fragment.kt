/*
 * Runs the photo-selection step for one template: it reads the arguments, loads the style, size
 * and photo-slot options, lets the user fill a photo grid, uploads the photos and asks for a
 * generation task before handing off to the parent AiCameraDialog. onViewCreated reads the
 * arguments first, then sets up the grids and starts the credits and style requests as separate
 * coroutines. The style response fills the style and size grids and preselects positions that
 * match the passed values. It also sets MAX_PHOTO_COUNT from the number of "cnet" form entries,
 * and that count sizes the photo grid. photoList holds the chosen file paths plus one trailing
 * placeholder while there is room, and every add or delete rebuilds it in that shape. Generation
 * requires exactly MAX_PHOTO_COUNT photos and goes ahead only when every upload returns data.
 */
package com.evravia.map.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragment
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil.createBackground
import com.ai.utils.image.BackgroundUtil.createRadiusBackground
import com.ai.utils.image.BackgroundUtil.createRippleDrawable
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.CoilUtil.coilClear
import com.ai.utils.image.CoilUtil.coilLoadImage
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.databinding.FragmentAiCameraStep2Binding
import com.evravia.map.databinding.ItemAiCameraPhotoBinding
import com.evravia.map.databinding.ItemAiCameraSizeBinding
import com.evravia.map.databinding.ItemAiCameraStyleBinding
import com.evravia.map.dialog.AiCameraDialog
import com.evravia.map.dialog.SelectPhotoDialog
import com.evravia.map.dialog.SelectPhotoRuleDialog
import com.evravia.map.dialog.UploadPhotoSuggestionDialog
import com.evravia.map.model.AiCameraStyleData
import com.evravia.map.model.UploadPhotoData
import com.evravia.map.viewmodel.AiCameraViewModel
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.dataBind
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * AI拍照（第二步，选择图片、风格、生成）
 */
class AiCameraStep2Fragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var binding: FragmentAiCameraStep2Binding

    /**
     * Scoped to this fragment; templateId, ownership and ownerId on it are set just before each
     * request that needs them, not once at creation.
     */
    private val viewModel: AiCameraViewModel by viewModels()

    /**
     * Scoped to the activity, so the show flag that updateLoading sets is shared with other
     * fragments of that activity.
     */
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    // 模版id
    private var templateId: String? = null

    /**
     * Set only in the style grid's bind callback when the selected position is bound; it stays
     * null if the style list is empty.
     */
    private var styleId: String? = null

    /**
     * Written like styleId from the bound size cell's value; it stays 0 when no sizes come back.
     */
    private var sizeId: Int = 0

    // 版权属性
    private var ownership: String? = null

    // 创作者id
    private var ownerId: String? = null

    // 从哪个页面传递过来的style值
    private var argumentsStyle: String? = null

    // 从哪个页面传递过来的size值
    private var argumentsSize: Int = -1

    // 返回时是否直接关闭整个弹窗
    private var closeAll: Boolean = false

    // 是否上报进入页面的日志
    private var logsOpen: Boolean = false

    /**
     * Passed through to the entry log request.
     */
    private var source: String? = null

    /**
     * The "cnet" form entries from the style response: their count becomes MAX_PHOTO_COUNT, and
     * entry i supplies the id sent with the i-th upload. It is null until that response arrives.
     */
    var photoInfoList: List<AiCameraStyleData.AiCameraStyleItemData.Info.FormArr>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiCameraStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initData must run before the requests below, because they read templateId, ownership,
        // ownerId and the argument values it sets.
        initData()
        initBg()
        initClickListener()

        initStyleRecyclerView()
        initSizeRecyclerView()
        // The credits and style requests run in separate coroutines, so either may finish first.
        initUserPhotoCreditsRequest()
        initRequest()
        initUploadPhotoRule()
    }

    /**
     * 初始化传参数据
     */
    private fun initData() {
        // With no arguments every field keeps its default, for example argumentsSize -1 and
        // closeAll false.
        arguments?.let {
            val title = it.getString("title")
            binding.title.text = title

            templateId = it.getString("templateId")

            ownership = it.getString("ownership")

            ownerId = it.getString("ownerId")

            // -1 means no size was passed; initRequest compares any other value against
            // SizeData.value.
            argumentsSize = it.getInt("size", -1)

            argumentsStyle = it.getString("style")

            closeAll = it.getBoolean("closeAll", false)

            logsOpen = it.getBoolean("logsOpen", false)

            source = it.getString("source")

            val afterImageUrl = it.getString("afterImage")
            // The image is loaded asynchronously and set on afterImage when the bitmap arrives.
            afterImageUrl?.let { image ->
                CoilUtil.loadImageBitmap(context, image) { bitmap, _ ->
                    binding.afterImage.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * 初始化按钮背景
     */
    private fun initBg() {
        // Gives the generate button a gradient background with a 19f-radius ripple.
        binding.makeNow.createRippleDrawable(
            ContextCompat.getDrawable(
                binding.makeNow.context,
                com.ai.utils.R.drawable.bg_gradient_0272f2_013ee0
            ),
            rippleColorRes = com.ai.utils.R.color.color007DFF,
            radius = 19f
        )
    }

    /**
     * All five views send their clicks to onClick, which picks the action by view id.
     */
    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.makeHistory.setOnClickListener(this)
        binding.uploadPhotoRule.setOnClickListener(this)
        binding.makeNow.setOnClickListener(this)
    }

    /**
     * 上传照片列表信息
     */
    private val photoList by lazy { arrayListOf(EMPTY_UPLOAD_IMAGE_PHOTO) }

    /**
     * Sets the shared MAX_PHOTO_COUNT before binding, so the delete, pick and generate checks all
     * use this count. With count 3, the grid allows three photos plus a placeholder while fewer
     * are chosen.
     */
    private fun initPhotoRecyclerView(count: Int) {
        MAX_PHOTO_COUNT = count

        binding.photoRecyclerView.vertical(
            spanCount = 3
        ).dataBind<ItemAiCameraPhotoBinding, String>(R.layout.item_ai_camera_photo) { binding, data, position ->
            binding.image.background =
                createBackground(colorSolid = "26293B", radius = 12f)
            binding.imageDelete.background =
                createRadiusBackground(
                    colorSolid = "013EE0",
                    topRightRadius = 12f,
                    bottomLeftRadius = 12f
                )

            // A placeholder cell shows the add text and opens the picker; a path cell shows the
            // image and a delete badge. Both branches reset the listeners of the other kind,
            // because a recycled cell may last have been bound as the other type.
            if (data == EMPTY_UPLOAD_IMAGE_PHOTO) {
                binding.addTxt.visibility = View.VISIBLE
                binding.imageDelete.visibility = View.GONE
                binding.imageDelete.setOnClickListener(null)
                binding.image.coilClear()
                binding.image.setOnClickListener {
                    clickSelectPhoto()
                }
            } else {
                binding.addTxt.visibility = View.GONE
                binding.imageDelete.visibility = View.VISIBLE
                binding.image.setOnClickListener(null)
                binding.image.coilLoadImage(data, radius = 12f)
                binding.imageDelete.setOnClickListener {
                    deleteSelectPhoto(data)
                }
            }
        }

        // At this point photoList holds only the placeholder it was created with.
        binding.photoRecyclerView.refreshData(photoList)
    }

    private fun initStyleRecyclerView() {
        binding.styleRecyclerView.vertical(
            spanCount = 3
        ).dataBind<ItemAiCameraStyleBinding, AiCameraStyleData.AiCameraStyleItemData.Info.StyleData>(
            R.layout.item_ai_camera_style
        ) { binding, data, position ->
            binding.data = data
            // Selection is kept by position, and binding the selected cell is what writes styleId.
            if (position == styleSelectPosition) {
                styleId = data.id
                binding.select.visibility = View.VISIBLE
                binding.select.background =
                    createBackground(colorStroke = "0266EE", widthStroke = 1f, radius = 12f)
            } else {
                binding.select.visibility = View.GONE
            }
        }.itemClickListener { view, data: AiCameraStyleData.AiCameraStyleItemData.Info.StyleData, position ->
            styleSelectPosition = position
            // Rebinding every cell removes the old highlight and writes styleId from the newly
            // selected item.
            binding.styleRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun initSizeRecyclerView() {
        binding.sizeRecyclerView.vertical(
            spanCount = 5
        ).dataBind<ItemAiCameraSizeBinding, AiCameraStyleData.AiCameraStyleItemData.Info.SizeData>(
            R.layout.item_ai_camera_size
        ) { binding, data, position ->
            binding.data = data
            // Same pattern as the style grid: binding the selected cell writes sizeId from its
            // value.
            if (position == sizeSelectPosition) {
                sizeId = data.value
                binding.select.visibility = View.VISIBLE
                binding.select.background =
                    createBackground(colorStroke = "0266EE", widthStroke = 1f, radius = 12f)
            } else {
                binding.select.visibility = View.GONE
            }
        }.itemClickListener { view, data: AiCameraStyleData.AiCameraStyleItemData.Info.SizeData, position ->
            sizeSelectPosition = position
            // A full rebind moves the highlight and updates sizeId.
            binding.sizeRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Copies the identity fields onto the view model, then sends the "photo_generate_enter" log
     * with the credits string.
     */
    private fun requestLogsOpen(credits: String) {
        lifecycleScope.launch {
            viewModel.also {
                it.ownership = ownership
                it.ownerId = ownerId
                it.templateId = templateId
            }.requestLogs(
                "photo_generate_enter",
                credits = credits,
                source = source,
            )
        }
    }

    /**
     * 删除选择的照片
     */
    private fun deleteSelectPhoto(data: String) {
        // remove drops only the first entry equal to this path.
        photoList.remove(data)

        // The list is rebuilt without the placeholder so that at most one placeholder can end up,
        // and only at the end.
        val uploadPhotoList = photoList.filter {
            it != EMPTY_UPLOAD_IMAGE_PHOTO
        }

        photoList.clear()
        if (uploadPhotoList.isNotEmpty())
            photoList.addAll(uploadPhotoList)

        // Example: with MAX_PHOTO_COUNT 3 and [a, b] left, the list becomes [a, b, placeholder].
        if (photoList.size < MAX_PHOTO_COUNT) {
            photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
        }

        binding.photoRecyclerView.refreshData(photoList)

        updateUploadPhotoNumber()
    }

    /**
     * 更新已选照片的数量
     */
    private fun updateUploadPhotoNumber() {
        // The placeholder is left out of the count, so the label reads like "2/3".
        val uploadPhotoList = photoList.filter {
            it != EMPTY_UPLOAD_IMAGE_PHOTO
        }

        binding.uploadPhotoRule.text = String.format(
            StringHelper.getString(resources, R.string.upload_photo_format),
            "${uploadPhotoList.size}/$MAX_PHOTO_COUNT"
        )
    }

    private fun clickSelectPhoto() {
        // The first time, the rule dialog is shown instead. Confirming it clears the flag and
        // calls this method again, which then takes the picker branch.
        if (MMKVUtil.aiCameraSelectRule) {
            val dialog = SelectPhotoRuleDialog()
            dialog.setConfirmListener {
                MMKVUtil.saveAiCameraSelectRule(false)
                clickSelectPhoto()
            }
            dialog.show(childFragmentManager, "SelectPhotoRuleDialog")
        } else {
            // This snapshot of the chosen paths is captured by both callbacks, which put it ahead
            // of the new picks.
            val uploadPhotoList = photoList.filter {
                it != EMPTY_UPLOAD_IMAGE_PHOTO
            }

            val dialog = SelectPhotoDialog()

            val bundle = Bundle()
            // The picker limit is the number of free slots, for example 3 - 1 = 2.
            bundle.putInt("count", MAX_PHOTO_COUNT - uploadPhotoList.size)
            dialog.arguments = bundle

            // The first callback receives a list of paths and the second a single path.
            dialog.setListener({ pathList ->
                clickAlbum(uploadPhotoList, pathList)
            }, { path ->
                clickPhoto(uploadPhotoList, path)
            })

            dialog.show(childFragmentManager, "SelectPhotoDialog")
        }
    }

    private fun initUserPhotoCreditsRequest() {
        lifecycleScope.launch {
            // A null response or null data leaves the label unchanged and sends no entry log.
            val response = viewModel.requestAiCameraCount()
            if (response != null) {
                response.data?.let {
                    // A missing credits value is shown and logged as "0".
                    val credits = it.credits ?: "0"

                    binding.leftCount.text =
                        String.format(StringHelper.getString(resources, R.string.left_count), credits)

                    // The entry log is sent only after credits are known, so it is skipped when
                    // this request fails.
                    if (logsOpen) {
                        requestLogsOpen(credits)
                    }
                }
            }
        }
    }

    private fun initRequest() {
        // The loading state is shown before the request and cleared after it, whatever the result.
        updateLoading(true)
        lifecycleScope.launch {
            val response = viewModel.also { it.templateId = templateId }.requestAiCameraStyle()
            updateLoading(false)

            val sizeList: List<AiCameraStyleData.AiCameraStyleItemData.Info.SizeData> =
                response?.data?.info?.sizes ?: emptyList()

            // The loop does not stop at the first match, so the last matching index wins; with no
            // match the position stays 0.
            if (argumentsSize != -1) {
                sizeList.forEachIndexed { index, sizeData ->
                    if (sizeData.value == argumentsSize) {
                        sizeSelectPosition = index
                    }
                }
            }

            val styleList: List<AiCameraStyleData.AiCameraStyleItemData.Info.StyleData> =
                response?.data?.info?.styleArr ?: emptyList()

            // Style ids are matched the same way, and an empty or null argument keeps position 0.
            if (!argumentsStyle.isNullOrEmpty()) {
                styleList.forEachIndexed { index, styleData ->
                    if (styleData.id == argumentsStyle) {
                        styleSelectPosition = index
                    }
                }
            }

            // An empty list hides the section and its header; hidden grids never bind, so the
            // matching id stays at its default.
            if (sizeList.isEmpty()) {
                binding.selectSize.visibility = View.GONE
                binding.sizeRecyclerView.visibility = View.GONE
            } else {
                binding.sizeRecyclerView.refreshData(sizeList)
            }

            if (styleList.isEmpty()) {
                binding.selectStyle.visibility = View.GONE
                binding.styleRecyclerView.visibility = View.GONE
            } else {
                binding.styleRecyclerView.refreshData(styleList)
            }

            // Only entries of type "cnet" count as photo slots.
            photoInfoList = response?.data?.info?.formArr?.filter {
                it.type == ("cnet")
            }

            // A missing response gives 0 slots.
            initPhotoRecyclerView(photoInfoList?.size ?: 0)

            updateUploadPhotoNumber()
        }
    }

    /**
     * The default text is read from resources at call time, so this must only be called while the
     * fragment is attached.
     */
    private fun updateLoading(
        isShow: Boolean = true,
        text: String = StringHelper.getString(resources, com.ai.utils.R.string.loading_loading),
    ) {
        // Each call launches its own coroutine. Hiding only sets the shared flow to false, while
        // showing also opens the loading dialog.
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }

            viewModelLoading.updateShowFlow(true)

            JumpDialog.jumpLoadingDialog(childFragmentManager, text)
        }
    }

    /**
     * Starts at 0, so the first style is selected unless an argument matches another one.
     */
    private var styleSelectPosition = 0

    /**
     * Starts at 0 for the same reason as styleSelectPosition.
     */
    private var sizeSelectPosition = 0

    private fun initUploadPhotoRule() {
        // The flag is cleared before the dialog is shown, so the suggestion appears automatically
        // only once.
        if (MMKVUtil.uploadPhotoRuleDialog) {
            MMKVUtil.saveUploadPhotoRuleDialog(false)
            clickUploadPhotoRule()
        }
    }

    /**
     * If the parent is not an AiCameraDialog, the cast yields null and nothing happens.
     */
    private fun clickClose() {
        (parentFragment as? AiCameraDialog)?.dismissAllowingStateLoss()
    }

    private fun clickBack() {
        // closeAll comes from the arguments and decides whether back dismisses the whole dialog or
        // asks the parent to rebuild through initFragment.
        if (closeAll) {
            clickClose()
        } else {
            (parentFragment as? AiCameraDialog)?.initFragment(ownership, ownerId)
        }
    }

    private fun clickUploadPhotoRule() {
        val dialog = UploadPhotoSuggestionDialog()
        dialog.show(childFragmentManager, "clickUploadPhotoRule")
    }

    /**
     * The list is rebuilt as earlier picks, then new paths, then the placeholder if there is room.
     * Example with MAX 3: [a] plus [b, c] gives [a, b, c] with no placeholder.
     */
    private fun clickAlbum(selectedImageList: List<String>, pathList: List<String>) {
        photoList.clear()
        if (selectedImageList.isNotEmpty())
            photoList.addAll(selectedImageList)
        photoList.addAll(pathList)
        if (photoList.size < MAX_PHOTO_COUNT) {
            photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
        }
        binding.photoRecyclerView.refreshData(photoList)

        updateUploadPhotoNumber()
    }

    private fun clickPhoto(selectedImageList: List<String>, path: String?) {
        // A null path leaves the list unchanged.
        if (path == null) return

        photoList.clear()
        if (selectedImageList.isNotEmpty())
            photoList.addAll(selectedImageList)
        photoList.add(path)
        if (photoList.size < MAX_PHOTO_COUNT) {
            photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
        }
        binding.photoRecyclerView.refreshData(photoList)

        updateUploadPhotoNumber()
    }

    /**
     * closeAll is passed on, so the history step receives the same back behaviour.
     */
    private fun clickHistory() {
        (parentFragment as? AiCameraDialog)?.initHistoryFragment(
            ownership,
            ownerId,
            templateId,
            closeAll,
        )
    }

    private fun clickMakeNow() {
        val uploadPhotoList = photoList.filter {
            it != EMPTY_UPLOAD_IMAGE_PHOTO
        }

        // Exactly MAX_PHOTO_COUNT photos are required; 2 of 3 shows a toast and stops.
        if (uploadPhotoList.size != MAX_PHOTO_COUNT) {
            StringHelper.getString(resources, R.string.toast_please_select_photo).toast()
            return
        }

        lifecycleScope.launch {
            updateLoading(true, StringHelper.getString(resources, com.ai.utils.R.string.loading_generating))

            // Suspends until every upload coroutine has finished.
            val uploadList = uploadImage(uploadPhotoList)

            // If no upload succeeded or any upload failed, the loading dialog is hidden and no
            // generate request is made.
            if (uploadList.isEmpty() || uploadList.size != uploadPhotoList.size) {
                updateLoading(false)
                return@launch
            }

            // styleId and sizeId are the values written by the last bind of the selected cells.
            val response = viewModel.also { it.templateId = templateId }.requestPhotoGenerate(styleId, sizeId, uploadList)

            updateLoading(false)

            // With a missing or empty taskId the loading is already hidden and the step stays
            // here.
            if (response?.data?.taskId.isNullOrEmpty()) {
                return@launch
            }

            val output = HashMap<String, Any>()
            // templateId is converted with toInt, and null becomes 0.
            output["templateId"] = templateId?.toInt() ?: 0
            output["styleId"] = styleId ?: ""
            output["sizeId"] = sizeId
            output["images"] = uploadList

            (parentFragment as? AiCameraDialog)?.initFragment3(
                binding.title.text.toString(),
                taskId = response?.data?.taskId,
                templateId = templateId,
                ownership = ownership,
                ownerId = ownerId,
                params = output,
                closeAll = closeAll
            )
        }
    }

    /**
     * Starts one IO coroutine per path and collects the data of each successful upload. The
     * results are added in completion order, not path order.
     */
    private suspend fun uploadImage(uploadList: List<String>): List<UploadPhotoData.UploadPhotoItemData> {
        // uploads finish on IO threads in parallel, so the result list must be synchronized
        val uploadImageList =
            Collections.synchronizedList(arrayListOf<UploadPhotoData.UploadPhotoItemData>())
        // Each Deferred holds the result of the add call, or null when there was no data; callers
        // use only the collected list.
        val mutableList = mutableListOf<Deferred<Boolean?>>()

        uploadList.forEachIndexed { index, path ->
            mutableList.add(lifecycleScope.async(Dispatchers.IO) {
                // The id stays "" unless a form entry exists at the same index as the path.
                var id: String? = ""
                if (index < (photoInfoList?.size ?: 0)) {
                    id = photoInfoList?.get(index)?.id
                }
                val response = viewModel.requestUploadImage(File(path), id)
                response?.data?.let {
                    uploadImageList.add(it)
                }
            })
        }

        // The coroutines are awaited in order; all of them have completed before the list is
        // returned, and an exception thrown in one is rethrown here.
        for (current in mutableList) {
            current.await()
        }

        return uploadImageList
    }

    /**
     * Unlisted ids are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> clickClose()

            R.id.icon_back -> clickBack()

            R.id.make_history -> clickHistory()

            R.id.upload_photo_rule -> clickUploadPhotoRule()

            R.id.make_now -> clickMakeNow()
        }
    }

    companion object {
        /**
         * Any grid entry equal to this string is drawn and counted as the add cell rather than as
         * a photo.
         */
        const val EMPTY_UPLOAD_IMAGE_PHOTO = "upload_image_photo"

        /**
         * A companion var, so one value is shared by all instances of this fragment. It is 0 until
         * initPhotoRecyclerView sets it from the style response.
         */
        var MAX_PHOTO_COUNT = 0
    }
}
