/*
 * Shows one owner's AI camera photos in a paged list that can be filtered by template, and lets
 * the user select and delete photos or open a photo's making, failure or completed view. The owner
 * values and the title come from the launch intent. onCreate sets up the list before requestModel
 * runs, and the first requestList call happens only after templates arrive, so templateId is
 * already set. dataList mirrors every page handed to the adapter and feeds deletion and the
 * completed-photo view. deleteList and isDeleteStatus decide how each cell binds and what a tap
 * does.
 */
package com.evravia.ai.me.photo

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.net.model.isSuccess
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityMyPhotoItemBinding
import com.evravia.ai.me.photo.dialog.PhotoModelPopWindow
import com.evravia.ai.model.PhotoAiCameraModelData
import com.evravia.ai.viewmodel.MyPhotoViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ItemAiCameraHistoryBinding
import com.evravia.map.model.AiPhotoData
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.refreshItem
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.removeData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhotoAiCameraItemActivity : BaseActivity(), View.OnClickListener {

    private val viewModel by viewModels<MyPhotoViewModel>()

    /**
     * Holds the shared loading state: updateLoading sets its show flow to true when it opens the
     * loading dialog and to false when a request returns.
     */
    internal val viewModelLoading by viewModels<BaseLoadingViewModel>()

    private lateinit var binding: ActivityMyPhotoItemBinding

    /**
     * 全部模板名称列表
     */
    private val modelList by lazy { arrayListOf<PhotoAiCameraModelData.PhotoAiCameraModelItemData>() }

    /**
     * 当前列表
     */
    private val dataList = arrayListOf<AiPhotoData>()

    /**
     * 要删除的列表
     */
    private val deleteList = arrayListOf<String>()

    /**
     * 是否是删除状态
     */
    private var isDeleteStatus = false

    /**
     * Read from the intent in initData and passed unchanged to every request and screen jump; null
     * when the extra was not supplied.
     */
    private var ownership: String? = null

    private var ownerId: String? = null

    /**
     * 模板id
     */
    private var templateId: String? = null

    companion object {

        private const val BUNDLE_NAME = "name"

        private const val BUNDLE_OWNERSHIP = "ownership"

        private const val BUNDLE_OWNERID = "ownerId"

        /**
         * Any of the three values may be null; initData reads them back with getStringExtra under
         * the same keys.
         */
        fun launchActivity(context: Context, name: String?, ownership: String?, ownerId: String?) {
            val intent = android.content.Intent(context, PhotoAiCameraItemActivity::class.java)
            intent.putExtra(BUNDLE_NAME, name)
            intent.putExtra(BUNDLE_OWNERSHIP, ownership)
            intent.putExtra(BUNDLE_OWNERID, ownerId)
            context.startActivity(intent)
        }
    }

    /**
     * The order matters: binding must exist before initData sets the title, and initRecyclerView
     * must register the item layout before requestModel or requestList hands data to the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEventBus()
        binding = ActivityMyPhotoItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
        updateLoading()
        requestModel()
    }

    /**
     * Guarded because EventBus throws if the same subscriber registers twice.
     */
    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initData() {
        val intent = intent
        if (intent != null) {
            binding.title.text = intent.getStringExtra(BUNDLE_NAME)
            ownership = intent.getStringExtra(BUNDLE_OWNERSHIP)
            ownerId = intent.getStringExtra(BUNDLE_OWNERID)
        }
    }

    private fun initBg() {
        binding.modelSelect.background = BackgroundUtil.createBackground("2A3361", radius = 7f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.deleteIcon.setOnClickListener(this)
        binding.cancelDelete.setOnClickListener(this)
        binding.delete.setOnClickListener(this)
        binding.modelSelect.setOnClickListener(this)
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        val recyclerView = binding.recyclerViewInclude.recyclerView
        recyclerView.vertical(3)
        // Pull-to-refresh is turned off, but the refresh listener below still reloads from page 0
        // if the library triggers it.
        recyclerView.enablePullToRefresh(false)
        recyclerView.enableLoadMore()
        recyclerView.listenerRefresh {
            requestList()
        }
        // requestList counts pages from 0, and page 0 clears dataList, so the callback's page
        // number is reduced by one; a currentPage of 2 requests page 1 and appends it.
        recyclerView.listenerLoadMore { _, currentPage, _ ->
            requestList(currentPage - 1)
        }
        // The empty view shows either the no-image or the no-network message depending on
        // connectivity, and tapping it reloads page 0.
        recyclerView.registerEmptyLayout(recyclerView, R.layout.base_layout_error) {
            if (it.context.isConnectedNetwork()) {
                it.findViewById<ImageView>(R.id.error_image).setImageResource(R.drawable.no_image)
                StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_image)
            } else {
                it.findViewById<ImageView>(R.id.error_image).setImageResource(R.drawable.no_network)
                StringHelper.setText(it.findViewById<TextView>(R.id.error_text), R.string.no_network)
            }
            it.setOnClickListener {
                requestList()
            }
        }
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            //禁止刷新动画
            itemAnimator.supportsChangeAnimations = false
            itemAnimator.changeDuration = 0
        }
        // An adapter is created only when none is set; any other adapter type reaches the throw
        // below, because only this adapter can register item layouts.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        val adapter = recyclerView.adapter
        if (adapter is BaseRvMultipleDataBindingAdapter) {
            val context = recyclerView.context
            adapter.registerItemLayout(
                context,
                R.layout.item_ai_camera_history,
                AiPhotoData::class.java
            ) { binding: ItemAiCameraHistoryBinding, data: AiPhotoData, pos: Int ->
                binding.data = data
                // Inside this binder, binding is the cell's binding, so binding.delete is the
                // cell's check icon and not the activity's delete button; the icon is selected
                // when the photo's id is in deleteList.
                if (isDeleteStatus) {
                    // 刷新是删除状态下，显示选中按钮和遮罩
                    binding.deleteBg.visibility = View.VISIBLE
                    binding.delete.visibility = View.VISIBLE
                    if (deleteList.contains(data.id)) {
                        binding.delete.setImageResource(R.drawable.photo_select)
                    } else {
                        binding.delete.setImageResource(R.drawable.photo_unselect)
                    }
                } else {
                    binding.deleteBg.visibility = View.GONE
                    binding.delete.visibility = View.GONE
                }
                with(BackgroundUtil) {
                    binding.clickBg.createClickDrawable(radius = 12f)
                }
                // In delete mode, a tap toggles the photo's id in deleteList and redraws only that
                // cell; otherwise the photo's state picks the screen to open.
                binding.clickBg.setOnClickListener {
                    if (isDeleteStatus) {
                        if (deleteList.contains(data.id)) {
                            deleteList.remove(data.id)
                        } else {
                            deleteList.add(data.id.orEmpty())
                        }
                        // pos is the position captured when the cell was last bound; change
                        // animations were turned off above, so this redraw happens in place.
                        recyclerView.refreshItem(pos)
                        return@setOnClickListener
                    }
                    when (data.state) {

                        "SUBMITTED", "IN_PROGRESS" -> {
                            clickMaking(data)
                        }

                        "FAILED" -> {
                            clickFail(data)
                        }

                        else -> {
                            clickItem(data.id)
                        }
                    }
                }
            }
        } else {
            throw RuntimeException("使用的适配器不支持多样式布局")
        }
    }

    /**
     * 点击进入生成中
     */
    private fun clickMaking(data: AiPhotoData) {
        // 如果是生成中就进入生成中界面
        JumpActivity.jumpAiShowMakingActivity(
            data.templateId,
            ownership,
            ownerId,
            title = data.name,
            taskId = data.taskId,
            fragment = "open_fragment_making",
            appId = data.appId,
        )
    }

    /**
     * 点击进入失败界面
     */
    private fun clickFail(data: AiPhotoData) {
        // Same target as clickMaking, but no taskId is passed and the failure fragment is
        // requested.
        JumpActivity.jumpAiShowMakingActivity(
            data.templateId,
            ownership,
            ownerId,
            title = data.name,
            fragment = "open_fragment_fail",
            appId = data.appId,
        )
    }

    /**
     * 跳转到完成的item界面
     * 列表里面要将未完成的过滤
     */
    private fun clickItem(id: String?) {
        // The index is taken within the completed-only list, so it matches the list that is passed
        // on. For example, with dataList [A completed, B in progress, C completed], tapping C
        // gives index 1. An id that is not found gives -1.
        val completedList = dataList.filter { it.state == "COMPLETED" }
        val index = completedList.indexOfFirst {
            it.id == id
        }
        JumpActivity.jumpAiShowMakingActivity(
            ownership = ownership,
            ownerId = ownerId,
            fragment = "open_fragment_history_item",
            list = ArrayList<Any>(completedList),
            photoPosition = index
        )
    }

    /**
     * 更新loading
     */
    private fun updateLoading(
        isShow: Boolean = true,
        text: String? = StringHelper.getString(resources, R.string.loading_loading)
    ) {
        // Showing both sets the flow and opens the dialog; hiding only sets the flow to false and
        // does not dismiss the dialog directly here.
        lifecycleScope.launch {
            if (isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(supportFragmentManager, text)
            } else {
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    /**
     * 获取模板数据
     */
    private fun requestModel() {
        // modelList always starts with an "all" entry whose templateId is null. Because templateId
        // is then read from index 0, the first list request is unfiltered. With no templates, no
        // list is requested: the loading state is cleared and the empty view is shown.
        lifecycleScope.launch {
            val photoAiCameraModelData = viewModel.requestPhotoModel(ownership, ownerId)
            modelList.clear()
            modelList.add(
                PhotoAiCameraModelData.PhotoAiCameraModelItemData(
                    null,
                    StringHelper.getString(resources, R.string.all)
                )
            )
            binding.modelSelect.text = modelList[0].templateName
            val data = photoAiCameraModelData?.data
            if (data.isNullOrEmpty()) {
                updateLoading(false)
                val recyclerView = binding.recyclerViewInclude.recyclerView
                recyclerView.refreshData(emptyList<AiPhotoData>())
            } else {
                modelList.addAll(data)
                templateId = modelList[0].templateId
                requestList()
            }
        }
    }

    /**
     * 获取AI数据列表
     */
    private fun requestList(page: Int = 0) {
        // Page 0 replaces dataList and later pages are appended; a null response counts as an
        // empty page. Load-more stays enabled only while a page returns items, so the first empty
        // page ends paging.
        lifecycleScope.launch {
            val aiPhotoData = viewModel.requestAiPhoto(ownership, ownerId, page, templateId)
            updateLoading(false)
            val data = aiPhotoData?.data ?: emptyList()
            if (page == 0) {
                dataList.clear()
            }
            dataList.addAll(data)
            val recyclerView = binding.recyclerViewInclude.recyclerView
            recyclerView.refreshData(data, page > 0)
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(
                isSuccess = true,
                isHasMoreData = data.isNotEmpty()
            )
        }
    }

    /**
     * 点击删除按钮
     */
    private fun clickDeleteIcon() {
        // Does nothing on an empty list. It toggles delete mode and rebinds every cell so the
        // overlays appear or disappear; leaving delete mode drops all selections. Both the cancel
        // button and the delete icon call this method.
        if (dataList.isEmpty()) return
        isDeleteStatus = !isDeleteStatus
        binding.recyclerViewInclude.recyclerView.adapter?.notifyDataSetChanged()
        if (isDeleteStatus) {
            binding.cancelDelete.visibility = View.VISIBLE
            binding.delete.visibility = View.VISIBLE
        } else {
            deleteList.clear()
            binding.cancelDelete.visibility = View.GONE
            binding.delete.visibility = View.GONE
        }
    }

    /**
     * 点击删除显示Dialog
     */
    private fun clickDeleteShowDialog() {
        // clickDelete runs only when the user confirms this dialog.
        val simpleDialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString(
            "title_text",
            StringHelper.getString(resources, R.string.after_delete_no_recover)
        )
        simpleDialog.arguments = bundle
        simpleDialog.setConfirmListener {
            clickDelete()
        }
        simpleDialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    /**
     * 点击删除
     */
    private fun clickDelete() {
        // With nothing selected, only a toast is shown. If the request does not succeed, the
        // selections and delete mode are kept, so the user can try again.
        if (deleteList.isNotEmpty()) {
            val text = StringHelper.getString(resources, com.ai.utils.R.string.loading_deleting)
            updateLoading(text = text)
            lifecycleScope.launch {
                val aiPhotoDeleteConfirmData = viewModel.requestDeletePhoto(deleteList)
                updateLoading(false)
                if (aiPhotoDeleteConfirmData.isSuccess()) {
                    // The loop runs over a copy because removing from dataList while iterating it
                    // directly would throw.
                    for (item in dataList.toList()) {
                        if (deleteList.contains(item.id)) {
                            dataList.remove(item)
                            val recyclerView = binding.recyclerViewInclude.recyclerView
                            recyclerView.removeData(item)
                        }
                    }
                    deleteList.clear()
                    val recyclerView = binding.recyclerViewInclude.recyclerView
                    // After removals, more pages are reported as available only while dataList
                    // still has items.
                    recyclerView.finishRefreshOrLoadMore(true, dataList.isNotEmpty())
                    isDeleteStatus = false
                    recyclerView.adapter?.notifyDataSetChanged()
                    binding.cancelDelete.visibility = View.GONE
                    binding.delete.visibility = View.GONE
                }
            }
        } else {
            toast(StringHelper.getString(resources, R.string.toast_select_delete_photo))
        }
    }

    /**
     * 点击选择模板
     */
    private fun clickModelSelect() {
        // Choosing a template sets the label and templateId (null for the "all" entry), shows the
        // loading dialog and reloads from page 0.
        val modelPopWindow = PhotoModelPopWindow(this, modelList)
        modelPopWindow.setSelectListener {
            binding.modelSelect.text = it.templateName
            templateId = it.templateId
            updateLoading(true)
            requestList()
        }
        modelPopWindow.showPopup(binding.modelSelect)
    }

    /**
     * The back, delete, cancel, delete-icon and template-select views all share this handler, and
     * the cancel button and delete icon lead to the same toggle.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.delete -> {
                clickDeleteShowDialog()
            }
            R.id.cancel_delete -> {
                clickDeleteIcon()
            }
            R.id.delete_icon -> {
                clickDeleteIcon()
            }
            R.id.model_select -> {
                clickModelSelect()
            }
        }
    }

    /**
     * EventBus 接受方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(any: Any?) {
        // The parameter type is Any, so this receives any non-null event posted on the default
        // bus. Only a HashMap whose "type" is "update_photo_high_definition" reloads page 0, and
        // runCatching discards any exception thrown along the way.
        if (any == null) return
        kotlin.runCatching {
            if (any is HashMap<*, *>) {
                if (any["type"] == "update_photo_high_definition") {
                    requestList()
                }
            }
        }
    }

    /**
     * Unregistering here stops posted events from reaching this activity after it is destroyed.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
