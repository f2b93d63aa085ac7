/*
 * Dialog for writing a new footprint or editing an existing one, with text and up to nine photos,
 * plus an AI button that generates or rewrites the text. photoList drives the photo grid, and it
 * ends with a placeholder entry whenever there is room for more photos; the adapter draws that
 * entry as an add tile. Both send and AI first sort the selected photos into existing URLs, cached
 * uploads and paths still to upload. They then upload the missing paths in parallel before calling
 * the view model. Loading is shown and hidden through updateLoading around those network steps.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.getDp
import com.ai.utils.ext.getScreenHeight
import com.ai.utils.ext.log
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.ImageUtil
import com.ai.utils.view.EventbusUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.chat.model.ChatTourAiData
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.databinding.DialogMapAddFootBinding
import com.evravia.map.databinding.ItemAddFootSuggestionPhotoBinding
import com.evravia.map.model.FootPrintData
import com.evravia.map.viewmodel.MapAddFootViewModel
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MapAddFootDialog : BaseFragmentDialog() {

    companion object {
        /**
         * Caps the grid and the picker. It also sets the value passed to vertical(), which is 9 /
         * 3 = 3.
         */
        const val MAX_PHOTO_COUNT = 9
        /**
         * Sentinel entry in photoList. getSelectedImageList filters out any entry equal to it, so
         * it never reaches an upload or a request.
         */
        const val EMPTY_UPLOAD_IMAGE_PHOTO = "upload_image_photo" // 添加图片
    }

    private lateinit var binding: DialogMapAddFootBinding
    private val viewModel by viewModels<MapAddFootViewModel>()
    private val viewModelLoading by activityViewModels<BaseLoadingViewModel>()

    /**
     * Starts with only the sentinel, so an empty dialog shows just the add tile.
     */
    private val photoList by lazy { arrayListOf(EMPTY_UPLOAD_IMAGE_PHOTO) }


    private var siteId: String? = null
    private var attractionId: String? = null

    /**
     * A non-empty value makes uploadInfo modify this footprint instead of creating a new one.
     */
    private var footId: String? = null

    // 默认是上传照片，存储的是照片地址
    private val uploadPhotoList by lazy { ConcurrentHashMap<String, String>() }

    /**
     * URLs the edited footprint already had. Selected entries found here are sent as they are,
     * without uploading.
     */
    private val editPhotoList by lazy { mutableListOf<String>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMapAddFootBinding.inflate(inflater, container, false)
        initHeight()
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPhotoRecyclerView()
        initData()
        initBg()
        initClickListener()
        updateAiText()
    }

    private fun initHeight() {
        val layoutParams = binding.layout_2.layoutParams as ConstraintLayout.LayoutParams
        // For example, a 2400 px screen with 100 dp equal to 300 px gives a panel height of 2100
        // px.
        layoutParams.height = getScreenHeight(requireContext()) - getDp(100f).toInt()
        binding.layout_2.layoutParams = layoutParams
    }

    private fun initData() {
        // When there are no arguments, all ids stay null and the dialog works in create mode.
        arguments?.let {
            val data =
                it.getSerializable("data") as? FootPrintData.FootPrintItemData
            if (data != null) {
                footId = data.id
                siteId = data.siteId
                attractionId = data.attractionId
                binding.editText.setText(data.content)
                // A footprint with no files gives an empty list, so the grid keeps only the add
                // tile.
                val files = data.files?.map { item -> item.url.orEmpty() } ?: emptyList()
                editPhotoList.addAll(files)
                // For two existing files, photoList becomes [url1, url2, placeholder].
                refreshRecyclerView(files)
            } else {
                siteId = it.getString("id")
                attractionId = it.getString("attractionId")
            }
        }
    }

    private fun initBg() {
        binding.layout_2.background =
            BackgroundUtil.createTopCornerBackground("181B2F", radius = 23f)

        binding.line.background = BackgroundUtil.createBackground("636466", radius = 2f)

        binding.editText.background = BackgroundUtil.createBackground("26293B", radius = 4f)

        binding.ai.background = BackgroundUtil.createGradientLeftToRight("9382F4", "4BACFD", radius = 19f)

        binding.send.background = BackgroundUtil.createGradientLeftToRight("0272F2", "013EE0", radius = 19f)

    }

    private fun initPhotoRecyclerView() {
        val recycler = binding.photoRecyclerView

        recycler.vertical(MAX_PHOTO_COUNT / 3)

        // An existing adapter is reused, so the cast below only fails when a different adapter
        // type is already set.
        if (recycler.adapter == null) {
            recycler.adapter = BaseRvMultipleDataBindingAdapter()
        }
        val adapter = recycler.adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
        // Every grid item is a String: either the sentinel, or a local path or remote URL that
        // Coil loads.
        adapter.registerItemLayout(
            recycler.context,
            R.layout.item_add_foot_suggestion_photo,
            String::class.java
        ) { binding: ItemAddFootSuggestionPhotoBinding, data: String, _: Int ->
            binding.image.background = BackgroundUtil.createBackground("26293B", radius = 12f)
            binding.imageDelete.background =
                BackgroundUtil.createRadiusBackground("013EE0", topRightRadius = 12f, bottomRightRadius = 12f)

            // Each branch resets the listener and image state of the other branch, because
            // recycled item views keep whatever an earlier bind set.
            if (data == EMPTY_UPLOAD_IMAGE_PHOTO) {
                binding.addTxt.visibility = View.VISIBLE
                binding.imageDelete.visibility = View.GONE
                binding.imageDelete.setOnClickListener(null)
                CoilUtil.coilClear(binding.image)
                binding.image.setOnClickListener {
                    clickSelectPhoto()
                }
            } else {
                binding.addTxt.visibility = View.GONE
                binding.imageDelete.visibility = View.VISIBLE
                binding.image.setOnClickListener(null)
                CoilUtil.coilLoadImage(binding.image, data, radius = 12f)
                binding.imageDelete.setOnClickListener {
                    deleteSelectPhoto(data)
                }
            }
        }

        (recycler.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
        }

        recycler.refreshData(photoList)
    }

    private fun initClickListener() {
        // The dialog itself handles both clicks, and onClick routes them by view id.
        binding.ai.setOnClickListener(this)
        binding.send.setOnClickListener(this)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateAiText()
            }
        })
    }

    private fun updateLoading(show: Boolean = true, hint: String? = null) {
        // Showing does two things: it sets the shared flow and opens the loading dialog as a
        // child. Hiding only sets the flow to false.
        lifecycleScope.launch {
            if (show) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(childFragmentManager, hint)
            } else {
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    private fun updateAiText() {
        // The text is trimmed first, so whitespace-only input still counts as empty and shows the
        // generate label.
        if (binding.editText.text.toString().trim().isEmpty()) {
            binding.ai.text =
                StringHelper.getString(resources, R.string.ai_generated_copy)
        } else {
            binding.ai.text =
                StringHelper.getString(resources, R.string.ai_polishing)
        }
    }

    private fun clickSend() {
        val content = binding.editText.text.toString().trim()
        if (content.isEmpty()) {
            toast(StringHelper.getString(resources, R.string.hint_add_foot))
            return
        }
        // A snapshot is taken before the coroutine starts, so grid changes made during the upload
        // do not affect this send.
        val selectedImageList = getSelectedImageList()
        updateLoading(hint = StringHelper.getString(resources, com.ai.utils.R.string.loading_release))
        lifecycleScope.launch {
            // 所有key
            val pathList = arrayListOf<String>()
            // 需要上传的图片
            val uploadList = arrayListOf<String>()
            // Example: selected [u1 from the edited footprint, p1 already cached, p2 new] gives
            // pathList [u1, url(p1)] and uploadList [p2]. After the upload, pathList becomes [u1,
            // url(p1), url(p2)]. New uploads are therefore always appended after the others,
            // whatever their order in the grid.
            selectedImageList.forEach { key ->
                // 编辑图片不需要上传
                if (editPhotoList.contains(key)) {
                    pathList.add(key)
                    return@forEach
                }
                // 上传过后的忽略上传直接获取到对应的地址
                if (!uploadPhotoList.containsKey(key)) {
                    uploadList.add(key)
                    return@forEach
                }
                // 添加地址
                pathList.add(uploadPhotoList[key].orEmpty())
            }

            if (uploadList.isNotEmpty()) {
                val uploadValueList = uploadImage(uploadList)
                // A failed upload stops the send and leaves the dialog open for a retry, which
                // reuses the uploads that succeeded.
                if (uploadValueList.size != uploadList.size) {
                    updateLoading(false)
                    return@launch
                }
                // uploadValueList holds URLs in the order the uploads finished, not in the order
                // of uploadList.
                pathList.addAll(uploadValueList)
            }
            // uploadInfo starts its own coroutine, and that coroutine hides the loading dialog.
            uploadInfo(content, pathList)
        }
    }

    /**
     * 上传图片
     */
    private suspend fun uploadImage(uploadList: List<String>): List<String> {
        // 多个上传协程在IO线程中同时写入
        val uploadValueList = Collections.synchronizedList(mutableListOf<String>())
        // Each path gets its own IO coroutine. Results are gathered through side effects on the
        // synchronized list and the cache, and the Deferred values are only awaited.
        val deferred = mutableListOf<Deferred<String?>>()
        uploadList.forEach { path ->
            deferred.add(lifecycleScope.async(Dispatchers.IO) {
                val data = viewModel.requestUploadImage(File(path))
                if (data != null) {
                    "requestUploadImage path:".log()
                }
                // A null response or a missing url counts as a failure: that path is left out of
                // both the result and the cache.
                val listUrl = data?.data?.url
                if (listUrl != null) {
                    uploadValueList.add(listUrl)
                    uploadPhotoList[path] = listUrl
                    "requestUploadImage key:${path} ,value:${listUrl}".log()
                    listUrl
                } else {
                    null
                }
            })
        }
        // 等待所有图片上传完成
        deferred.forEach { it.await() }
        // The returned list can be shorter than the input. Callers compare the sizes to detect a
        // failed upload.
        return uploadValueList
    }

    /**
     * 上传内容
     */
    private fun uploadInfo(content: String, pathList: List<String>) {
        lifecycleScope.launch {
            // A null or empty footId creates a footprint; otherwise the same fields go to the
            // modify request. In both cases loading is hidden, and the dialog stays open without a
            // toast when the response has no data.
            if (footId.isNullOrEmpty()) {
                val data = viewModel.requestSendUserFootprints(siteId, attractionId, content, pathList)
                updateLoading(false)
                if (data?.data != null) {
                    toast(StringHelper.getString(resources, R.string.toast_push_success))
                    EventbusUtil.updateFoot()
                    // The success toast and updateFoot come before the dismiss. The state-loss
                    // variant allows dismissing even after the state has been saved.
                    dismissAllowingStateLoss()
                }
            } else {
                val data =
                    viewModel.requestModifyUserFootprints(
                        footId,
                        siteId,
                        attractionId,
                        content,
                        pathList
                    )
                updateLoading(false)
                if (data?.data != null) {
                    toast(StringHelper.getString(resources, R.string.toast_modify_success))
                    EventbusUtil.updateFoot()
                    dismissAllowingStateLoss()
                }
            }
        }
    }


    private fun clickSelectPhoto() {
        val selectedImageList = getSelectedImageList()
        ImageUtil.chooseImage(
            activity,
            MAX_PHOTO_COUNT - selectedImageList.size
        ) {
            // Null results and empty real paths are dropped, so only usable local paths are added
            // to the grid.
            val addList =
                it.mapNotNull { item -> item?.realPath }.filter { path -> path.isNotEmpty() }
            refreshRecyclerView(addList)
        }
    }

    private fun deleteSelectPhoto(data: String) {
        // Only the first matching entry is removed. The refresh below brings the add tile back
        // once the grid is under the limit.
        photoList.remove(data)

        refreshRecyclerView()
    }

    /**
     * 刷新图片列表
     */
    private fun refreshRecyclerView(addList: List<String>? = null) {
        // photoList is rebuilt as the selected items, then the additions, then the sentinel only
        // while there are fewer than nine entries. Eight photos plus one addition gives nine
        // entries and no add tile.
        val selectedImageList = getSelectedImageList()
        photoList.clear()
        if (selectedImageList.isNotEmpty()) {
            photoList.addAll(selectedImageList)
        }
        if (!addList.isNullOrEmpty()) {
            photoList.addAll(addList)
        }
        if (photoList.size < MAX_PHOTO_COUNT) {
            photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
        }
        binding.photoRecyclerView.refreshData(photoList)
    }

    private fun getSelectedImageList(): List<String> {
        return photoList.filter { it != EMPTY_UPLOAD_IMAGE_PHOTO }
    }

    override fun onStart() {
        // The dim amount is set before super.onStart applies the window settings.
        setDimAmount(0.4f)
        super.onStart()
    }

    private fun clickAi() {
        // Uses the same sorting into existing URLs, cached uploads and new paths as clickSend.
        // Unlike send, it runs with empty text and shows no loading while uploading, so a failed
        // upload simply returns with nothing to hide.
        lifecycleScope.launch {
            // 所有key
            val pathList = arrayListOf<String>()
            // 需要上传的图片
            val uploadList = arrayListOf<String>()
            getSelectedImageList().forEach { key ->
                // 编辑图片不需要上传
                if (editPhotoList.contains(key)) {
                    pathList.add(key)
                    return@forEach
                }
                // 上传过后的忽略上传直接获取到对应的地址
                if (!uploadPhotoList.containsKey(key)) {
                    uploadList.add(key)
                    return@forEach
                }
                // 添加地址
                pathList.add(uploadPhotoList[key].orEmpty())
            }

            if (uploadList.isNotEmpty()) {
                val uploadValueList = uploadImage(uploadList)
                // As in clickSend, a failed upload stops here instead of going on without it.
                if (uploadValueList.size != uploadList.size) return@launch
                pathList.addAll(uploadValueList)
            }
            val content = binding.editText.text.toString().trim()
            // 生成文案
            updateLoading(hint = StringHelper.getString(resources, com.ai.utils.R.string.loading_generating))
            val generatedMoment = viewModel.requestGenerateMoment(
                siteId.orEmpty(),
                content,
                pathList
            )
            updateLoading(false)
            // Replaces the user's text entirely. When the request fails or the response has no
            // parts, the user's text stays.
            val generatedText = concatenateParts(generatedMoment)
            if (generatedText.isEmpty()) return@launch
            // setText fires afterTextChanged, which sets the polishing label, so the again-label
            // has to be assigned after it.
            binding.editText.setText(generatedText)
            binding.intro.visibility = View.VISIBLE
            binding.ai.text =
                StringHelper.getString(resources, R.string.ai_polishing_again)
        }
    }

    /**
     * Joins every part of every list entry with no separator. For example, ["Hi ", "there"] and
     * ["!"] give "Hi there!". A null response, a null list or missing parts give an empty string.
     */
    private fun concatenateParts(chatTourAiData: ChatTourAiData?): String {
        return chatTourAiData
            ?.list
            ?.flatMap {
                it.message?.content?.parts.orEmpty()
            }
            ?.joinToString("")
            .orEmpty()
    }

    override fun onClick(v: View) {
        // Clicks on any other view id are ignored.
        when (v.id) {
            R.id.ai -> clickAi()
            R.id.send -> clickSend()
        }
    }

}
