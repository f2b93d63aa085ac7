/*
 * Shows a list of offline guide packages under two or more tabs. The first tab loads every stored
 * record and any other tab loads only downloaded ones; both map the entities through
 * OfflineInterpretEntityToModel into listData and hand that list to the RecyclerView. Download
 * progress arrives as EventBus HashMap events on the main thread and updates the matching row in
 * place by id. Rows with status 3 or 4 open the map on click and offer deletion on long click,
 * which removes the row, the database record and the cached files.
 */
package com.evravia.offline

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getDp
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.image.BackgroundUtil
import com.google.android.material.tabs.TabLayout
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.evravia.offline.databinding.ActivityOfflineInterpretBinding
import com.evravia.offline.databinding.ItemOfflineInterpretBinding
import com.evravia.offline.databinding.TabOfflineInterpretBinding
import com.evravia.offline.db.mapper.OfflineInterpretEntityToModel
import com.evravia.offline.db.model.OfflineInterpretData
import com.evravia.offline.dialog.OfflineDeleteDialog
import com.evravia.offline.viewmodel.OfflineInterpretViewModel
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.itemLongClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.refreshItem
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.removeData
import com.zl.recyclerviewext.vertical
import java.io.File
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 离线解说包管理
 */
@Route(path = "/offline/OfflineInterpretActivity")
class OfflineInterpretActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any init step runs, so every helper below can use it directly.
     */
    private lateinit var binding: ActivityOfflineInterpretBinding

    /**
     * Mirrors the rows shown by the RecyclerView, so indexes here must match adapter positions for
     * deleteFile and refreshPosition to touch the right row. Each tab load replaces its contents.
     */
    private val listData = mutableListOf<OfflineInterpretData>()

    private val viewModel by viewModel<OfflineInterpretViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes before the first query, so progress events are received from the
        // start; refreshPosition ignores ids that are not yet in listData.
        initEventBus()
        binding = ActivityOfflineInterpretBinding.inflate(layoutInflater)
        binding.apply {
            setContentView(this.root)
            marginTopStatusBarHeight(iconBack)
            initBg()
            initClickListener()
            initRecyclerView()
            initTab()
            // Loads all records to match the first tab, which starts drawn as checked.
            initData()
        }
    }

    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun initData() {
        requestAllData()
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    /** 初始化Tab */
    private fun initTab() {
        // Scrollable mode lets each tab keep its wrap-content width instead of being stretched to
        // share the bar.
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        val values = StringHelper.getStringArray(resources, R.array.offline_interpret_tab)
        values.forEachIndexed { index, it ->
            val viewBinding = TabOfflineInterpretBinding.inflate(LayoutInflater.from(this@OfflineInterpretActivity))
            viewBinding.tabTv.text = it
            // Only index 0 starts checked, because the first added tab is the selected one.
            updateTabTextChecked(viewBinding.tabTv, index == 0)
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getDp(32f).roundToInt())
            viewBinding.tabTv.minWidth = getDp(68f).roundToInt()
            viewBinding.tabTv.layoutParams = lp
            val tab = binding.tabLayout.newTab().setCustomView(viewBinding.root)
            binding.tabLayout.addTab(tab)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // The cast relies on the tab layout's root view being the TextView itself; any
                // other root type would throw ClassCastException.
                updateTabTextChecked(tab.customView as TextView, true)
                // Position 0 reloads everything; any other position reloads downloaded records
                // only.
                if (tab.position == 0) {
                    requestAllData()
                } else {
                    requestDownloadData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                updateTabTextChecked(tab.customView as TextView, false)
            }

            // Left empty so that tapping the current tab does not reload the list.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }

    /** 刷新tab选中状态 */
    private fun updateTabTextChecked(tabTv: TextView, isChecked: Boolean) {
        if (isChecked) {
            // The checked and unchecked states differ only in background fill and text colour;
            // both use a pill with radius 16.
            tabTv.background = BackgroundUtil.createBackground(colorSolid = "295CE8", radius = 16f)
            tabTv.setTextColor(Color.WHITE)
        } else {
            tabTv.background = BackgroundUtil.createBackground(colorSolid = "26293B", radius = 16f)
            tabTv.setTextColor(ContextCompat.getColor(this, com.ai.utils.R.color.colorA3A6AD))
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply a@{
            this.vertical()
            // The empty view picks its message from connectivity when it is shown: a no-network
            // image and text when offline, otherwise a no-data message.
            this@a.registerEmptyLayout(this@a, com.ai.utils.R.layout.base_layout_error) {
                if (!it.context.isConnectedNetwork()) {
                    it.findViewById<ImageView>(com.ai.utils.R.id.error_image).setImageResource(com.ai.utils.R.drawable.no_network)
                    StringHelper.setText(
                        it.findViewById<TextView?>(com.ai.utils.R.id.error_text),
                        com.ai.utils.R.string.no_network
                    )
                } else {
                    it.findViewById<ImageView>(com.ai.utils.R.id.error_image).setImageResource(com.ai.utils.R.drawable.no_image)
                    StringHelper.setText(it.findViewById<TextView?>(com.ai.utils.R.id.error_text), com.ai.utils.R.string.no_data)
                }
                // An empty listener still makes the view clickable, so taps on the empty state are
                // consumed here.
                it.setOnClickListener { }
            }
            this@a.registerItemLayout(R.layout.item_offline_interpret) { viewDataBinding: ItemOfflineInterpretBinding, data: OfflineInterpretData, position: Int ->
                viewDataBinding.data = data
                // Status 2 shows the progress bar and a percentage; for example, progress 45 gives
                // "(45%)". Every other status hides both.
                if (data.status == 2) {
                    viewDataBinding.progressBar.visibility = View.VISIBLE
                    viewDataBinding.progressText.visibility = View.VISIBLE
                    viewDataBinding.progressBar.progress = data.progress
                    viewDataBinding.progressText.text = "(${data.progress}%)"
                } else {
                    viewDataBinding.progressBar.visibility = View.GONE
                    viewDataBinding.progressText.visibility = View.GONE
                }
            }
            // Only status 3 or 4 opens the map for the package id; taps on other rows do nothing.
            this@a.itemClickListener { view: View, obj: OfflineInterpretData, position: Int ->
                if (obj.status == 3 || obj.status == 4) {
                    JumpActivity.jumpMapActivity(obj.id)
                }
            }
            this@a.itemLongClickListener { view: View, obj: OfflineInterpretData, position: Int ->
                if (obj.status == 3 || obj.status == 4) {
                    longClickItem(obj, position)
                }
                // Returns true for every row, so a long press is always consumed, even when no
                // dialog is shown.
                true
            }
        }
    }

    /**
     * The position is captured at long-press time and is used when the user confirms in the
     * dialog.
     */
    private fun longClickItem(data: OfflineInterpretData, position: Int) {
        OfflineDeleteDialog().apply {
            this.setConfirmListener {
                deleteFile(data, position)
            }
            this.show(supportFragmentManager, "OfflineDeleteDialog")
        }
    }

    private fun deleteFile(data: OfflineInterpretData, position: Int) {
        // The row is removed from both listData and the adapter so that the two stay aligned for
        // later position lookups.
        listData.removeAt(position)
        binding.recyclerView.removeData(data)
        // The database delete runs in its own coroutine and is not awaited, so file removal below
        // runs alongside it.
        lifecycleScope.launch {
            viewModel.deleteData(data.id)
        }
        // Any exception from listing or deleting files is swallowed. The toast is shown only when
        // the cache folder exists.
        runCatching {
            val folder = File(FileUtil.getOfflineCacheDir())
            if (folder.exists() && folder.isDirectory) {
                folder.listFiles()?.forEach {
                    // The underscore keeps ids that share a prefix apart: id "12" matches "12_a"
                    // but not "123_a".
                    if (it.name.startsWith("${data.id}_")) {
                        FileUtil.deleteFile(it)     // 删除文件
                    }
                }
                toast(StringHelper.getString(resources, com.ai.utils.R.string.toast_delete))
            }
        }
    }

    /**
     * Looks up the first row with this id. A result of -1, meaning the package is not in the
     * current tab's list, is ignored.
     */
    private fun refreshPosition(id: String, progress: Int, status: Int) {
        val position = listData.indexOfFirst { it.id == id }
        if (position != -1) {
            listData[position].progress = progress
            listData[position].status = status
            binding.recyclerView.adapter?.notifyItemChanged(position)
            binding.recyclerView.refreshItem(position)
        }
    }

    /**
     * listData is cleared before the suspending query. A null result becomes an empty list, so the
     * empty layout appears.
     */
    private fun requestAllData() {
        lifecycleScope.launch {
            listData.clear()
            listData.addAll(
                viewModel.getListData()?.map {
                    OfflineInterpretEntityToModel().map(it)
                } ?: listOf()
            )
            binding.recyclerView.refreshData(listData)
        }
    }

    /**
     * Same flow as requestAllData, but it queries only downloaded records.
     */
    private fun requestDownloadData() {
        lifecycleScope.launch {
            listData.clear()
            listData.addAll(
                viewModel.getDataListByDownloaded()?.map {
                    OfflineInterpretEntityToModel().map(it)
                } ?: listOf()
            )
            binding.recyclerView.refreshData(listData)
        }
    }

    /**
     * Because the parameter is Any, every posted event arrives here on the main thread. Only a
     * HashMap with type "update_offline_download", a String id and Int progress and status is
     * acted on; anything else is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        event ?: return
        // runCatching absorbs a ClassCastException when the "type" value is not a String.
        runCatching {
            if (event is java.util.HashMap<*, *>) {
                val type = event["type"] as String?
                if (type == "update_offline_download") {
                    val id = event["id"]
                    val progress = event["progress"]
                    val status = event["status"]
                    if (id is String && progress is Int && status is Int) {
                        refreshPosition(id, progress, status)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.icon_back) {
            finishAfterTransition()
        }
    }

    override fun onDestroy() {
        // Unregistering is guarded because registration is also conditional, and unregistering an
        // object that is not registered would only log a warning.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun initBg() {
    }

}
