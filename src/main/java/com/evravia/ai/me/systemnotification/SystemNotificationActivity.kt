/*
 * Shows system notifications in one recycler view, with the category field choosing what it holds.
 * When category is null, requestList loads the categories; when it is set, the notifications of
 * that category. The multi-type adapter picks a row layout by data class, so both lists use the
 * same adapter. Tapping a category sets category and reloads, back clears it again, and tapping a
 * notification marks it read and opens it.
 */
package com.evravia.ai.me.systemnotification

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.ai.utils.base.BaseActivity
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivitySystemNotificationBinding
import com.evravia.ai.databinding.ItemSystemNotificationBinding
import com.evravia.ai.databinding.ItemSystemNotificationItemBinding
import com.evravia.ai.me.systemnotification.utils.SystemNotificationUtil.clickNotification
import com.evravia.ai.model.SystemNotificationData.SystemNotificationItemData
import com.evravia.ai.model.SystemNotificationListData.SystemNotificationListItemData
import com.evravia.ai.viewmodel.SystemNotificationViewModel
import com.evravia.language.utils.StringHelper
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

/**
 * System notifications: first the categories with their unread counts, then the notifications of
 * the category tapped. A tapped notification is marked read and opened through
 * SystemNotificationUtil.
 */
@Route(path = "/app/SystemNotificationActivity")
class SystemNotificationActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySystemNotificationBinding
    private val viewModel by viewModels<SystemNotificationViewModel>()

    /** The category shown; null shows the list of categories. */
    private var category: SystemNotificationListItemData.Category? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initRecyclerView()
        binding.iconBack.setOnClickListener(this)
        binding.msgClear.setOnClickListener(this)
        requestList()
    }

    private fun initRecyclerView() = binding.recyclerViewInclude.recyclerView.apply {
        vertical()
        // The list reloads only by code, never by pulling.
        enablePullToRefresh(false)
        val multipleAdapter = BaseRvMultipleDataBindingAdapter()
        adapter = multipleAdapter
        // Rows of SystemNotificationListItemData, the categories, use this layout; the adapter
        // picks the layout by the class of each item.
        multipleAdapter.registerItemLayout(context, R.layout.item_system_notification, SystemNotificationListItemData::class.java) {
                itemBinding: ItemSystemNotificationBinding, data: SystemNotificationListItemData, _: Int ->
            itemBinding.data = data
        }
        // Rows of SystemNotificationItemData, the notifications, use the second layout.
        multipleAdapter.registerItemLayout(context, R.layout.item_system_notification_item, SystemNotificationItemData::class.java) {
                itemBinding: ItemSystemNotificationItemBinding, data: SystemNotificationItemData, _: Int ->
            itemBinding.data = data
        }
        // The list mixes the two types, so the click listener takes Any and branches on the type.
        itemClickListener<Any> { _, data, _ ->
            when (data) {
                is SystemNotificationListItemData -> {
                    // The same recycler view is refilled with the category's notifications.
                    category = data.category
                    requestList()
                }
                is SystemNotificationItemData -> clickItem(data)
            }
        }
    }

    private fun requestList() {
        lifecycleScope.launch {
            val name = category?.name
            // A null category name loads the categories; a null response gives an empty list
            // either way.
            val list: List<Any> = if (name == null) {
                viewModel.requestNotificationList()?.data.orEmpty()
            } else {
                viewModel.requestNotification(name)?.data.orEmpty()
            }
            // The title shows the category label, or the default text when no category is set or
            // it has no label.
            binding.title.text = category?.label ?: StringHelper.getString(resources, R.string.system_notification)
            binding.recyclerViewInclude.recyclerView.refreshData(list)
        }
    }

    private fun clickItem(data: SystemNotificationItemData) {
        lifecycleScope.launch {
            // Only unread notifications are sent to the server, and the local flag is set only
            // when the response is non-null; the whole list is then redrawn.
            if (!data.read && viewModel.requestNotificationReadById(data.id) != null) {
                data.read = true
                binding.recyclerViewInclude.recyclerView.adapter?.notifyDataSetChanged()
            }
            // The notification opens whether or not marking it read worked.
            clickNotification(data.metadata)
        }
    }

    private fun clickClear() {
        lifecycleScope.launch {
            // Passes the current category name, which is null on the category list, and reloads
            // once the request returns.
            viewModel.requestClearNotification(category?.name)
            requestList()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                // From a category the back icon returns to the list of categories.
                if (category != null) {
                    category = null
                    requestList()
                } else {
                    finishAfterTransition()
                }
            }
            R.id.msg_clear -> clickClear()
        }
    }
}
