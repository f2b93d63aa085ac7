/*
 * Runs a feedback form. The user picks a type from a list, then a question chip for that type,
 * attaches one to MAX_PHOTO_COUNT photos and types a text. Saving uploads each photo in parallel,
 * sends the returned URLs with both indices and the text through SuggestionViewModel, and closes
 * the screen on a non-null reply. The shared state is typePosition, questionPosition and
 * photoList, which the list binders, chip handlers and save path all read. initData must run
 * before requestList, because changeType reads the question lists.
 */
package com.evravia.ai.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.databinding.ItemSuggestionPhotoBinding
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.ImageUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivitySuggestionBinding
import com.evravia.ai.databinding.ItemSuggestionBinding
import com.evravia.ai.databinding.ItemSuggestionItemBinding
import com.evravia.ai.viewmodel.SuggestionViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SuggestionActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Caps the number of real photos. It sets how many the picker may return and whether the
         * add tile stays in the list.
         */
        const val MAX_PHOTO_COUNT = 3
        /**
         * Sentinel entry in photoList that binds as the add tile instead of loading an image. It
         * is filtered out before photos are counted or uploaded.
         */
        const val EMPTY_UPLOAD_IMAGE_PHOTO = "upload_image_photo"
    }

    private lateinit var binding: ActivitySuggestionBinding

    private val viewModel by viewModels<SuggestionViewModel>()

    internal val viewModelLoading by viewModels<BaseLoadingViewModel>()

    private lateinit var typeList: List<String>
    /**
     * Index of the highlighted type. It also indexes questionItemList and is sent with the
     * feedback.
     */
    private var typePosition: Int = 0

    private lateinit var questionItemList1: List<String>
    private lateinit var questionItemList2: List<String>
    private lateinit var questionItemList3: List<String>
    private lateinit var questionItemList4: List<String>
    /**
     * Holds the four question arrays in order, so the type at position n shows the nth list.
     */
    private lateinit var questionItemList: List<List<String>>
    private var questionList: List<String>? = null
    /**
     * Index of the highlighted chip within questionList. changeType resets it to 0.
     */
    private var questionPosition: Int = 0

    /**
     * Starts as just the sentinel. After each rebuild, real paths come first and the sentinel is
     * last only while there are fewer than MAX_PHOTO_COUNT of them.
     */
    private val photoList by lazy { arrayListOf(EMPTY_UPLOAD_IMAGE_PHOTO) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuggestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)

        initData()
        initBg()
        initClickListener()
        initListRecyclerView()
        initPhotoRecyclerView()
        requestList()
    }

    private fun initData() {
        typeList = StringHelper.getStringArray(resources, R.array.suggestion_table_1).asList()
        questionItemList1 = StringHelper.getStringArray(resources, R.array.suggestion_table_2).asList()
        questionItemList2 = StringHelper.getStringArray(resources, R.array.suggestion_table_3).asList()
        questionItemList3 = StringHelper.getStringArray(resources, R.array.suggestion_table_4).asList()
        questionItemList4 = StringHelper.getStringArray(resources, R.array.suggestion_table_5).asList()
        questionItemList = arrayListOf(questionItemList1, questionItemList2, questionItemList3, questionItemList4)

        // Replaced by changeType(0) during requestList.
        questionList = questionItemList1
    }

    private fun initBg() {
        binding.roastEdit.background = BackgroundUtil.createBackground(colorSolid = "26293B", radius = 4f)
        binding.saveBg.background = BackgroundUtil.createRadiusBackground(colorSolid = "4A4F72", topLeftRadius = 19f, topRightRadius = 19f)
        with(BackgroundUtil) {
            binding.save.createRippleDrawable(
                ContextCompat.getDrawable(this@SuggestionActivity, com.tugugu.www.R.drawable.bg_gradient_0272f2_013ee0),
                com.tugugu.www.R.color.color007DFF, radius = 19f
            )
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.save.setOnClickListener(this)
    }

    private fun initListRecyclerView() {
        binding.typeRecyclerView.run {
            vertical(3)
            // Restyles each row on every bind by comparing its position with typePosition, so the
            // highlight follows the state and not the recycled view.
            var function: (ItemSuggestionBinding, String, Int) -> Unit = { itemBinding, data, position ->
                itemBinding.data = data
                if (typePosition == position) {
                    itemBinding.title.background = BackgroundUtil.createBackground(colorSolid = "0266EE", radius = 7f)
                    itemBinding.title.setTextColor(ContextCompat.getColor(this@SuggestionActivity, R.color.white))
                } else {
                    itemBinding.title.background = BackgroundUtil.createBackground(colorSolid = "26293B", radius = 7f)
                    itemBinding.title.setTextColor(ContextCompat.getColor(this@SuggestionActivity, R.color.colorA3A6AD))
                }
                itemBinding.title.setOnClickListener {
                    changeType(position)
                    // Rebinds every row so the previously highlighted type loses its colour, not
                    // only the tapped one.
                    this.adapter?.notifyDataSetChanged()
                }
            }

            // Turning off change animations keeps the full rebind from cross-fading every row.
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                (itemAnimator as SimpleItemAnimator).changeDuration = 0
            }
            // Keeps an existing adapter. Only a BaseRvMultipleDataBindingAdapter can register the
            // String layout, so any other type throws below.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            when (val theAdapter = adapter) {
                is BaseRvMultipleDataBindingAdapter -> {
                    theAdapter.registerItemLayout(context, R.layout.item_suggestion, String::class.java, function)
                }

                else -> {
                    throw RuntimeException("使用的适配器不支持多样式布局")
                }
            }
        }
    }

    private fun initPhotoRecyclerView() {
        binding.photoRecyclerView.run {
            vertical(3)
            var function: (ItemSuggestionPhotoBinding, String, Int) -> Unit = { itemBinding, data, _ ->
                itemBinding.image.background = BackgroundUtil.createBackground(colorSolid = "26293B", radius = 12f)
                itemBinding.imageDelete.background = BackgroundUtil.createRadiusBackground(colorSolid = "013EE0", topRightRadius = 12f, bottomRightRadius = 12f)
                when (data) {
                    // The add tile shows its label, hides delete and clears the image so a
                    // recycled view does not keep an earlier photo.
                    EMPTY_UPLOAD_IMAGE_PHOTO -> {
                        itemBinding.addTxt.visibility = View.VISIBLE
                        itemBinding.imageDelete.visibility = View.GONE
                        itemBinding.imageDelete.setOnClickListener(null)
                        CoilUtil.coilClear(itemBinding.image)
                        itemBinding.image.setOnClickListener {
                            clickSelectPhoto()
                        }
                    }

                    else -> {
                        // A real photo hides the add label and drops the image click, so tapping
                        // it does not open the picker. Its delete button removes this exact path.
                        itemBinding.addTxt.visibility = View.GONE
                        itemBinding.imageDelete.visibility = View.VISIBLE
                        itemBinding.image.setOnClickListener(null)
                        with(CoilUtil) {
                            itemBinding.image.coilLoadImage(data, radius = 12f)
                        }
                        itemBinding.imageDelete.setOnClickListener {
                            deleteSelectPhoto(data)
                        }
                    }
                }
            }

            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                (itemAnimator as SimpleItemAnimator).changeDuration = 0
            }
            if (adapter == null) {
                // Same adapter rule as the type list, here registering the photo tile layout.
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            when (val theAdapter = adapter) {
                is BaseRvMultipleDataBindingAdapter -> {
                    theAdapter.registerItemLayout(context, com.tugugu.www.R.layout.item_suggestion_photo, String::class.java, function)
                }

                else -> {
                    throw RuntimeException("使用的适配器不支持多样式布局")
                }
            }
        }
    }

    private fun changeType(position: Int) {
        typePosition = position
        questionPosition = 0

        questionList = questionItemList[position]
        // Chips are rebuilt from scratch on each type change. Each child's index matches its index
        // in questionList, which updateQuestion depends on.
        binding.questionFlexLayout.removeAllViews()
        questionList?.forEachIndexed { index, title ->
            val viewBinding = ItemSuggestionItemBinding.inflate(LayoutInflater.from(this))
            viewBinding.title.text = title
            viewBinding.title.setOnClickListener {
                // Only the highlight changes here. typePosition stays as it is.
                questionPosition = index
                updateQuestion()
            }
            binding.questionFlexLayout.addView(viewBinding.root)
        }
        // Highlights chip 0, matching the questionPosition reset above.
        updateQuestion()
    }

    private fun updateQuestion() {
        val questionFlexLayout = binding.questionFlexLayout
        for (index in 0 until questionFlexLayout.childCount) {
            // Matches by child index and restyles every chip, so exactly one is highlighted when
            // questionPosition is in range.
            questionFlexLayout.getChildAt(index).findViewById<TextView>(R.id.title)?.let {
                if (questionPosition == index) {
                    it.background = BackgroundUtil.createBackground(colorSolid = "0266EE", radius = 7f)
                    it.setTextColor(ContextCompat.getColor(this, R.color.white))
                } else {
                    it.background = BackgroundUtil.createBackground(colorSolid = "26293B", radius = 7f)
                    it.setTextColor(ContextCompat.getColor(this, R.color.colorA3A6AD))
                }
            }
        }
    }

    private fun deleteSelectPhoto(data: String) {
        // Removes the first equal path, then strips the sentinel and adds it back at the end. For
        // example, [a, b, c] minus b gives [a, c, sentinel].
        photoList.remove(data)
        val filter = photoList.filter { it != EMPTY_UPLOAD_IMAGE_PHOTO }
        photoList.clear()
        if (filter.isNotEmpty()) {
            photoList.addAll(filter)
        }
        if (photoList.size < MAX_PHOTO_COUNT) {
            photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
        }
        binding.photoRecyclerView.refreshData(photoList)
    }

    private fun clickSelectPhoto() {
        // Real photos before picking. With one of them, count is 3 - 1 = 2.
        val currentList = photoList.filter { it != EMPTY_UPLOAD_IMAGE_PHOTO }
        ImageUtil.chooseImage(
            this,
            count = MAX_PHOTO_COUNT - currentList.size,
        ) {
            // Drops null results and empty paths before the list is merged.
            val currentSelectList = it.mapNotNull {
                it?.realPath
            }.filter { it.isNotEmpty() }
            // Rebuilds the list as old photos, then new ones, then the sentinel. With 1 old and 2
            // new photos the size is 3, so no sentinel is added and the add tile disappears.
            photoList.clear()
            if (currentList.isNotEmpty()) {
                photoList.addAll(currentList)
            }
            photoList.addAll(currentSelectList)

            if (photoList.size < MAX_PHOTO_COUNT) {
                photoList.add(EMPTY_UPLOAD_IMAGE_PHOTO)
            }
            binding.photoRecyclerView.refreshData(photoList)
        }
    }

    private fun clickSave() {
        // Checks run in order, and the first that fails shows its toast and stops the save.
        if (typePosition == -1) {
            toast(StringHelper.getString(resources, R.string.toast_select_feedback_type))
            return
        }
        if (questionPosition == -1) {
            toast(StringHelper.getString(resources, R.string.toast_select_feedback_question))
            return
        }

        // At least one real photo and a non-blank text are required before anything is uploaded.
        val currentSelectList = photoList.filter { it != EMPTY_UPLOAD_IMAGE_PHOTO }
        if (currentSelectList.isEmpty()) {
            toast(StringHelper.getString(resources, R.string.toast_select_photo))
            return
        }

        val roastTxt = binding.roastEdit.text.toString().trim()
        if (roastTxt.isEmpty()) {
            toast(StringHelper.getString(resources, com.tugugu.www.R.string.hint_roast))
            return
        }

        // Runs in lifecycleScope, so the upload chain is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            uploadImage(roastTxt)
        }
    }

    private suspend fun uploadImage(roastTxt: String) {
        val deferredList = ArrayList<Deferred<String?>>()
        val pathList = ArrayList<String>()
        val selectList = photoList.filter {
            it != EMPTY_UPLOAD_IMAGE_PHOTO
        }
        // Shows the loading state before any upload starts.
        updateLoading(true)
        selectList.forEach {
            deferredList.add(
                lifecycleScope.async(Dispatchers.IO) {
                    val data = viewModel.requestUploadImage(File(it))?.data?.url
                    // A null URL is left out, so pathList can hold fewer entries than photos.
                    // Entries appear in the order uploads finish, not the order they were
                    // selected.
                    if (data != null) {
                        // uploads run in parallel on IO threads
                        synchronized(pathList) {
                            pathList.add(data)
                        }
                    }
                    data
                }
            )
        }
        // Waits for every upload before the info request, so pathList is complete when it is read.
        deferredList.forEach { it.await() }

        uploadInfo(pathList, roastTxt)
    }

    private suspend fun uploadInfo(pathList: List<String>, roastTxt: String) {
        // Sends the current indices, so taps made during the uploads affect what is submitted.
        val data = viewModel.requestUploadInfo(typePosition, questionPosition, pathList, roastTxt)
        // Hides the loading state whatever the result. The screen closes only when the reply is
        // non-null and stays open otherwise.
        updateLoading(false)
        if (data != null) {
            finishAfterTransition()
        }
    }

    private fun updateLoading(isShow: Boolean = true) {
        // Runs in its own coroutine, so callers continue without waiting for the flow update or
        // the dialog.
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                supportFragmentManager,
                StringHelper.getString(resources, com.tugugu.www.R.string.loading_upload)
            )
        }
    }

    private fun requestList() {
        // Fills the type list first, so the binder can highlight typePosition 0.
        binding.typeRecyclerView.refreshData(typeList)

        // Builds the chips for the first type and highlights its first question.
        changeType(0)

        // Shows the photo list, which at this point holds only the add tile.
        binding.photoRecyclerView.refreshData(photoList)
    }

    override fun onClick(v: View) {
        // Routes taps by view id. Only back and save are registered in initClickListener.
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.save -> clickSave()
            else -> {}
        }
    }
}
