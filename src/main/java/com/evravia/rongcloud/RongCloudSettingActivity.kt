/*
 * Runs a group chat settings screen for the group id passed in the launching intent. onCreate
 * stores that id in the view model, then fills the header, the member grid, the member count, the
 * user's own nickname and the pin and notification switches from asynchronous callbacks. The
 * groupTop and groupNotification flags mirror the switch images and change only when a toggle
 * request calls back. The screen reports to its launcher through result extras: refreshUser after
 * the nickname screen asks for a refresh, and quiteGroup after leaving the group.
 */
package com.evravia.rongcloud

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.image.CoilUtil
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import com.evravia.rongcloud.databinding.ActivityRongCloudSettingBinding
import com.evravia.rongcloud.databinding.ItemRongCloudSettingMemberBinding
import com.evravia.rongcloud.util.RongCloudUtil
import com.evravia.rongcloud.viewmodel.RongCloudSettingViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import io.rong.imlib.model.GroupMemberInfo
import kotlinx.coroutines.launch

class RongCloudSettingActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityRongCloudSettingBinding
    private val viewModel: RongCloudSettingViewModel by viewModels()
    /**
     * Drives the pin switch image; it is set first by requestTopStatus and then flipped by
     * clickGroupTop.
     */
    private var groupTop: Boolean = false
    private var groupNotification: Boolean = false
    private var groupId: String? = null
    /**
     * Becomes true once the nickname screen returns refreshUser, so that back navigation passes
     * the flag on to this screen's own caller.
     */
    private var refreshUser = false

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API needs. A missing result intent or a false extra leaves the flag and the nickname
     * unchanged.
     */
    private val activityLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result -> result.data?.let { data ->
        if (data.getBooleanExtra("refreshUser", false)) {
            refreshUser = true
            requestMyInfo()
        }
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)

        binding = ActivityRongCloudSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(view = binding.iconBack)

        // initData runs before requestGroupNumber so that viewModel.groupId is set before any view
        // model request reads it.
        initData()

        initBg()

        initClickListener()

        initRecyclerView()

        requestGroupNumber()
    }

    private fun initData() {
        intent?.let { intent ->
            groupId = intent.getStringExtra(BUNDLE_ID)
            // Copied into the view model because its requests read the id from there, not from the
            // intent.
            viewModel.groupId = groupId
        }

        // Only the first returned group is used. An empty list, a null first entry or an empty
        // group id in that entry leaves the header unfilled.
        RongCloudUtil.getJoinedGroups(groupId) { if (it.isNullOrEmpty().not() && it[0]?.groupId.isNullOrEmpty().not()) {
            it[0]?.let { data ->
                CoilUtil.coilLoadImage(binding.icon, data.portraitUri.toString(), radius = 4f)
                binding.groupName.text = data.groupName
            }
        } }

        viewModel.requestTopStatus { result -> groupTop = result
            updateTopStatus()
        }

        viewModel.requestNotificationStatus { result -> groupNotification = result
            updateNotificationStatus()
        }

        requestMyInfo()
    }

    private fun initRecyclerView() {
        binding.recyclerView.let { recyclerView ->
            recyclerView.vertical(spanCount = 5, nestScroll = true)
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
                // Turning off change animations stops rebound items from cross-fading when
                // refreshData replaces the list.
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // An adapter is created only when none is set, so an adapter already on the view is
            // reused if it supports multiple layouts.
            if (recyclerView.adapter == null) { recyclerView.adapter = BaseRvMultipleDataBindingAdapter() }
            (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
                registerItemLayout(recyclerView.context, R.layout.item_rong_cloud_setting_member, GroupMemberInfo::class.java) { binding: ItemRongCloudSettingMemberBinding, data: GroupMemberInfo, _: Int -> binding.let {
                    it.data = data

                    data.apply it@{
                        // Prefers nickname over name; for example, nickname "" with name "Ann"
                        // shows "Ann", and a null name shows an empty string.
                        it.name.text = if (nickname.isNullOrEmpty().not()) nickname else name ?: ""
                    }
                }}
            }?: throw RuntimeException("使用的适配器不支持多样式布局")
            // Member taps are received here but do nothing.
            recyclerView.itemClickListener<GroupMemberInfo> { _, data, _ ->
                // 点击item
            }
        }
    }

    private fun initBg() {
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.nickname.setOnClickListener(this)
        binding.checkMember.setOnClickListener(this)
        binding.chatOnTopSwitch.setOnClickListener(this)
        binding.messageNotificationSwitch.setOnClickListener(this)
        binding.groupQuite.setOnClickListener(this)
        binding.groupReport.setOnClickListener(this)
    }

    private fun updateTopStatus() {
        if (groupTop) {
            binding.chatOnTopSwitch.setImageResource(R.drawable.setting_switch_on)
        } else {
            binding.chatOnTopSwitch.setImageResource(R.drawable.setting_switch_off)
        }
    }

    private fun updateNotificationStatus() {
        if (groupNotification) {
            binding.messageNotificationSwitch.setImageResource(R.drawable.setting_switch_on)
        } else {
            binding.messageNotificationSwitch.setImageResource(R.drawable.setting_switch_off)
        }
    }

    private fun requestGroupNumber() {
        // Two independent requests: the member list replaces the grid contents, and the count
        // fills the check-member label only when the response data is non-null.
        viewModel.requestJoinedGroupsByNumber { binding.recyclerView.refreshData(list = it) }

        lifecycleScope.launch {
            viewModel.requestNumber()?.data?.let { binding.checkMember.text = String.format(StringHelper.getString(resources, R.string.check_group_count), it) }
        }
    }

    private fun requestMyInfo() {
        // Shows the nickname when it is non-empty, otherwise the name; a null user sets the text
        // to null.
        viewModel.requestMyInfo { binding.nickname.text = if (it?.nickname.isNullOrEmpty().not()) it?.nickname else it?.name }
    }

    private fun clickGroupTop() {
        // The inverse state is requested, and the local flag and image flip only inside the
        // callback, so the switch stays unchanged until the callback runs.
        RongCloudUtil.setConversationToTop(viewModel.groupId, !groupTop) {
            groupTop = !groupTop
            updateTopStatus()
        }
    }

    private fun clickGroupNotification() {
        // Follows the same pattern as clickGroupTop: the flag flips only after the view model
        // reports back.
        viewModel.requestNotification(!groupNotification) {
            groupNotification = !groupNotification
            updateNotificationStatus()
        }
    }

    private fun clickName() { RongCloudNameActivity.launchActivity(context = this, result = activityLauncher, groupId = groupId) }

    private fun clickGroupQuite() {
        BaseSimpleDialog().apply {
            val bundle = Bundle().apply { putString("title_text", StringHelper.getString(this@RongCloudSettingActivity.resources, R.string.out_group)) }
            arguments = bundle
            // The quit request runs only after the dialog is confirmed, and the screen closes only
            // from its callback.
            setConfirmListener { viewModel.requestQuitGroup { finishQuite() } }
        }.show(supportFragmentManager, "BaseSimpleDialog")
    }

    override fun onBackPressed() {
        // Without a pending refresh, default back handling finishes the screen without setting a
        // result.
        if (refreshUser) {
            finishUpdateUser()
            return
        }
        super.onBackPressed()
    }

    /**
     * Also used by the back icon, which returns RESULT_OK even when refreshUser is false; the
     * extra then carries false.
     */
    private fun finishUpdateUser() {
        Intent().apply {
            putExtra("refreshUser", refreshUser)
            setResult(Activity.RESULT_OK, this)
            finishAfterTransition()
        }
    }

    private fun finishQuite() {
        Intent().apply {
            putExtra("quiteGroup", true)
            setResult(Activity.RESULT_OK, this)
            finishAfterTransition()
        }
    }

    private fun clickReport() { JumpDialog.jumpReportDialog(supportFragmentManager) }

    private fun clickCheckMember() {
        RongCloudGroupMemberActivity.launchActivity(context = this, groupId = groupId)
    }

    /**
     * Views with no matching id are ignored by the empty else branch.
     */
    override fun onClick(v: View) { when (v.id) {
        R.id.icon_back -> {
            finishUpdateUser()
        }

        R.id.group_quite -> {
            clickGroupQuite()
        }

        R.id.chat_on_top_switch -> {
            clickGroupTop()
        }

        R.id.message_notification_switch -> {
            clickGroupNotification()
        }

        R.id.nickname -> {
            clickName()
        }

        R.id.group_report -> {
            clickReport()
        }

        R.id.check_member -> {
            clickCheckMember()
        }

        else -> {}
    }}

    companion object {
        private const val BUNDLE_ID = "groupId"

        /**
         * Requires a launcher rather than a plain start, so the caller can read the refreshUser
         * and quiteGroup extras that this screen returns.
         */
        fun launchActivity(context: Context, result: ActivityResultLauncher<Intent>, groupId: String?) {
            val intent = Intent(context, RongCloudSettingActivity::class.java).apply {
                putExtra(BUNDLE_ID, groupId)
            }
            result.launch(intent)
        }
    }
}
