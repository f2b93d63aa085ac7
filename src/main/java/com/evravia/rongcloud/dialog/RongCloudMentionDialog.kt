/*
 * Shows a dialog that lists a group's members page by page through RongCloudGroupMemberViewModel
 * and returns the picked members through a listener. onViewCreated reads the group id from the
 * arguments into the view model, then requests page 0. One string, typeBtn, controls both the
 * header buttons (updateTypeBtn) and whether rows show a select icon. It moves between normal,
 * multi-select-with-nothing-picked and finish states as the user taps the buttons and rows. Picks
 * are kept in selectUser, and clickFinish hands that list to the listener and dismisses.
 */
package com.evravia.rongcloud.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.R
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.dp
import com.ai.utils.ext.getScreenHeight
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.image.BackgroundUtil
import com.evravia.language.utils.StringHelper
import com.evravia.rongcloud.databinding.DialogRongCloudRemindBinding
import com.evravia.rongcloud.databinding.ItemRongCloudRemindBinding
import com.evravia.rongcloud.viewmodel.RongCloudGroupMemberViewModel
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical
import io.rong.imlib.model.GroupMemberInfo
import io.rong.imlib.model.GroupMemberRole

class RongCloudMentionDialog : BaseFragmentDialog() {

    companion object {

        /**
         * Normal mode: tapping a row returns that one member at once, and rows hide the select
         * icon.
         */
        const val SELECT_TYPE_NORMAL = "normal"
        /**
         * Multi-select mode with no member picked yet; the header shows only the cancel button.
         */
        const val SELECT_TYPE_MULTI_SELECT = "multi_select"
        /**
         * Multi-select mode with at least one member picked; the header shows only the finish
         * button.
         */
        const val SELECT_TYPE_FINISH = "finish"

        /**
         * Argument key whose string value initData copies into viewModel.groupId before the first
         * request.
         */
        const val BUNDLE_ID = "groupId"

    }

    /**
     * 确认返回的结果
     */
    private var confirmListener: ((List<GroupMemberInfo>) -> Unit)? = null

    private lateinit var binding: DialogRongCloudRemindBinding

    private val viewModel: RongCloudGroupMemberViewModel by viewModels()

    //标记当前选择的模式，默认是普通模式
    private var typeBtn: String = SELECT_TYPE_NORMAL

    /**
     * Members picked so far, matched by userId. clickFinish passes this same list to
     * confirmListener.
     */
    private val selectUser: MutableList<GroupMemberInfo> by lazy { mutableListOf() }

    fun setConfirmListener(listener: ((List<GroupMemberInfo>) -> Unit)?) {
        confirmListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRongCloudRemindBinding.inflate(inflater, container, false)

        // This runs only after binding is assigned, because initHeight reads binding.layout_2.
        initHeight()

        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBg()
        initClickListener()
        initData()
        initRecyclerView()

        // Page 0 makes requestMember replace the list rather than append to it.
        requestMember(0)

    }

    private fun initHeight() {
        (binding.layout_2.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Sets the panel height to the screen height minus 100dp. For example, 2000px minus
            // 300px at density 3 gives 1700px.
            height = requireContext().getScreenHeight() - 100f.dp.toInt()

            binding.layout_2.layoutParams = this
        }

    }

    private fun initData() {
        arguments?.let {
            // If there are no arguments, groupId keeps whatever value the view model already
            // holds.
            viewModel.groupId = it.getString(BUNDLE_ID)
        }
    }

    private fun initBg() {
        binding.layout_2.background =
            BackgroundUtil.createTopCornerBackground("26293B", null, 0f, 20f)
    }

    private fun initClickListener() {
        // The dialog is the click listener for all four buttons, and onClick routes each one by
        // view id.
        binding.close.setOnClickListener(this)
        binding.multiSelect.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.finish.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        binding.recyclerViewInclude.recyclerView.run {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh {
                requestMember(0)
            }
            // The list's page number is passed on as page - 1 because the API starts at 0. For
            // example, load-more page 2 requests page 1, which is above 0, so it is appended.
            listenerLoadMore { _, page, _ ->
                requestMember(page - 1)
            }

            // The empty layout changes with connectivity: it shows no_network when offline and
            // no_record otherwise. Tapping it reloads from page 0.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, R.layout.base_layout_error) { view ->

                if (!view.context.isConnectedNetwork()) {
                    view.findViewById<ImageView>(R.id.error_image)
                        .setImageResource(R.drawable.no_network)
                    StringHelper.setText(view.findViewById<TextView>(R.id.error_text), R.string.no_network)
                } else {
                    view.findViewById<ImageView>(R.id.error_image)
                        .setImageResource(R.drawable.no_msg)
                    StringHelper.setText(view.findViewById<TextView>(R.id.error_text), R.string.no_record)
                }

                view.setOnClickListener {
                    requestMember(0)
                }
            }

            //关闭条目变化的动画
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                (itemAnimator as SimpleItemAnimator).changeDuration = 0L
            }

            // An adapter that was already set is kept. If it is not a
            // BaseRvMultipleDataBindingAdapter, the registration below throws a RuntimeException.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }

            //注册成员条目布局
            (adapter as? BaseRvMultipleDataBindingAdapter)?.run {
                registerItemLayout(
                    context,
                    com.evravia.rongcloud.R.layout.item_rong_cloud_remind,
                    GroupMemberInfo::class.java
                ) { bind: ItemRongCloudRemindBinding, item: GroupMemberInfo, _: Int ->
                    bind.data = item

                    // Uses nickname when it is present. Otherwise it falls back to name, or to ""
                    // when both are null or empty.
                    val nickname = if (item.nickname.isNullOrEmpty()) item.name ?: "" else item.nickname

                    bind.nickname.text = nickname

                    // Only Manager and Owner get a colored tag with their own label. Every other
                    // role hides the tag, so a recycled row never shows an old tag.
                    when (item.role) {
                        GroupMemberRole.Manager -> {
                            bind.tag.visibility = View.VISIBLE
                            bind.tag.text = StringHelper.getString(resources, com.evravia.rongcloud.R.string.intelligent_agent)
                            bind.tag.background = BackgroundUtil.createBackground("5E88E1", null, 0f, 12f)
                        }

                        GroupMemberRole.Owner -> {
                            bind.tag.visibility = View.VISIBLE
                            bind.tag.text = StringHelper.getString(resources, com.evravia.rongcloud.R.string.group_leader)
                            bind.tag.background = BackgroundUtil.createBackground("937C1D", null, 0f, 12f)
                        }

                        else -> {
                            bind.tag.visibility = View.GONE
                        }
                    }

                    if (typeBtn == SELECT_TYPE_NORMAL){
                        bind.select.visibility = View.GONE
                    } else {
                        bind.select.visibility = View.VISIBLE

                        // A row counts as selected when its userId matches any picked member, not
                        // only the same object.
                        val isSelect = selectUser.map { it.userId }.contains(item.userId)

                        bind.select.setImageResource(if (isSelect) R.drawable.bean_selected else R.drawable.bean_unseleced)
                    }

                }
            } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")

            // The click behavior depends on typeBtn at the time of the tap, so mode changes take
            // effect on the next click.
            itemClickListener { _, item: GroupMemberInfo, _ ->

                if (typeBtn != SELECT_TYPE_NORMAL){
                    //多选模式返回
                    val index = selectUser.map { it.userId }.indexOfLast { it == item.userId }

                    if (index == -1){
                        selectUser.add(item)
                    } else {
                        selectUser.removeAt(index)
                    }
                    
                    // The mode follows the pick count. With [A] picked, tapping A again gives []
                    // and MULTI_SELECT (cancel shown). Tapping B gives [B] and FINISH (finish
                    // shown).
                    typeBtn = if (selectUser.isEmpty()) {
                        SELECT_TYPE_MULTI_SELECT
                    } else {
                        SELECT_TYPE_FINISH
                    }

                    updateTypeBtn()

                    // Rebinds every row so the select icons match selectUser.
                    adapter?.notifyDataSetChanged()

                } else {
                    //普通模式返回
                    selectUser.clear()
                    // In normal mode the list holds exactly the tapped member before clickFinish
                    // returns it.
                    selectUser.add(item)

                    clickFinish()
                }

            }

        }
    }

    /**
     * Exactly one of multi-select, finish and cancel is visible for each of the three states.
     */
    private fun updateTypeBtn() {
        when (typeBtn) {
            SELECT_TYPE_NORMAL -> {
                binding.multiSelect.visibility = View.VISIBLE
                binding.finish.visibility = View.GONE
                binding.cancel.visibility = View.GONE
            }

            SELECT_TYPE_FINISH -> {
                binding.multiSelect.visibility = View.GONE
                binding.finish.visibility = View.VISIBLE
                binding.cancel.visibility = View.GONE
            }

            SELECT_TYPE_MULTI_SELECT -> {
                binding.multiSelect.visibility = View.GONE
                binding.finish.visibility = View.GONE
                binding.cancel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 获取群聊成员
     */
    private fun requestMember(page: Int) {

        // page > 0 appends the loaded items and page 0 replaces them. The refresh or load-more
        // indicator is then finished, passing whether this page had any items.
        viewModel.getGroupMembers(page) { list ->
            binding.recyclerViewInclude.recyclerView.refreshData(list, page > 0)
            binding.recyclerViewInclude.recyclerView.finishRefreshOrLoadMore(true, list.isNotEmpty())
        }

    }

    /**
     * 点击多选按钮
     */
    private fun clickMultiSelect(){
        // Entering multi mode keeps selectUser as it is, but the header still shows cancel until a
        // row is tapped.
        typeBtn = SELECT_TYPE_MULTI_SELECT

        updateTypeBtn()

        // Rebinds all rows so that the select icons appear.
        binding.recyclerViewInclude.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * 点击完成按钮
     */
    private fun clickFinish(){
        //返回选择的用户信息
        confirmListener?.invoke(selectUser)

        // The listener, if any, runs before the dialog is dismissed.
        dismissAllowingStateLoss()
    }

    /**
     * 点击取消按钮
     */
    private fun clickCancel(){
        // Returning to normal mode does not clear selectUser. It only hides the row icons and
        // restores the multi-select button.
        typeBtn = SELECT_TYPE_NORMAL

        updateTypeBtn()

        binding.recyclerViewInclude.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onStart() {
        // The dim amount is set before the base onStart runs.
        setDimAmount(0.4f)
        super.onStart()
    }

    /**
     * Close dismisses the dialog without calling the listener. The other three buttons switch
     * modes or finish.
     */
    override fun onClick(view: View) {
        when (view.id) {
            com.evravia.rongcloud.R.id.close -> dismissAllowingStateLoss()

            com.evravia.rongcloud.R.id.multi_select -> clickMultiSelect()

            com.evravia.rongcloud.R.id.finish -> clickFinish()

            com.evravia.rongcloud.R.id.cancel -> clickCancel()
        }
    }
}
