/*
 * Shows a bottom dialog with a user's avatar, display name and tag chips, loaded through a view
 * model shared with the host activity. When the view is created it styles the top panel, hooks up
 * the close button, then reads the user and group ids from the arguments and starts two lookups.
 * The first fills the avatar and name. The second checks the member's role and, unless the member
 * is a manager, fetches tags and hands them to addTag.
 */
package com.evravia.rongcloud.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.google.android.material.chip.Chip
import com.evravia.rongcloud.R
import com.evravia.rongcloud.databinding.DialogRongCloudHomePageBinding
import com.evravia.rongcloud.model.RongCloudTagData
import com.evravia.rongcloud.viewmodel.RongCloudHomePageViewModel
import io.rong.imlib.model.GroupMemberRole
import kotlinx.coroutines.launch

class RongCloudHomePageDialog : BaseFragmentDialog() {

    companion object {
        const val BUNDLE_USER_ID = "userId"
        const val BUNDLE_GROUP_ID = "groupId"
    }

    /**
     * Scoped to the host activity, so this dialog shares the view model instance with that
     * activity and its other fragments.
     */
    private val viewModel by activityViewModels<RongCloudHomePageViewModel>()
    private lateinit var binding: DialogRongCloudHomePageBinding

    private var groupId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRongCloudHomePageBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initClickListener()
        initData()
    }

    private fun initData() {
        // If no arguments were passed, nothing is requested and the avatar, name and tags keep
        // their layout defaults.
        arguments?.let {
            val userId = it.getString(BUNDLE_USER_ID)?:""
            // groupId must be set before the two requests below, because both pass it to
            // requestInfo. A missing id becomes an empty string.
            groupId = it.getString(BUNDLE_GROUP_ID)?:""
            requestUserInfo(userId)
            requestUserTag(userId)
        }
    }

    private fun initBg() {
        binding.groupLayout.background =
            BackgroundUtil.createTopCornerBackground("181B2F", null, 0f, 23f)
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
    }

    fun addTag(tags: List<RongCloudTagData.RongCloudTagsData.RongCloudTagItemData>) {
        // Rebuilds the chip list from scratch on every call, so repeated calls replace the old
        // tags rather than add to them. An empty list hides the container.
        binding.tagList.visibility = if (tags.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tagList.removeAllViews()
        for (data in tags) {
            // Each tag is built on its own, so a failure on one tag, such as the inflated root not
            // being a Chip, skips only that tag.
            runCatching {
                val chip =
                    LayoutInflater.from(binding.tagList.context)
                        .inflate(R.layout.item_rong_cloud_tag_item, binding.tagList, false) as Chip
                chip.text = data.text
                chip.setTextColor(Color.BLACK)
                chip.setChipBackgroundColorResource(com.ai.utils.R.color.colorFFCF00)
                binding.tagList.addView(chip)
            }
        }
    }

    private fun requestUserInfo(userId: String) {
        lifecycleScope.launch {
            viewModel.requestInfo(groupId ?: "", userId) {
                it?.let {
                    CoilUtil.coilLoadImage(binding.avatar, it.portraitUri, false, true)
                    // An empty or null nickname falls back to name, then to "". For example,
                    // nickname "" with name "Ann" shows "Ann".
                    val nickname = if (!it.nickname.isNullOrEmpty()) it.nickname else it.name ?: ""
                    binding.nickname.text = nickname
                }
            }
        }
    }

    private fun requestUserTag(userId: String) {
        viewModel.requestInfo(groupId ?: "", userId) {
            // A null result also passes this check, so tags are still requested when the member
            // info is missing. Only a manager role suppresses them.
            if (it?.role != GroupMemberRole.Manager) {
                lifecycleScope.launch {
                    val result = viewModel.requestUserTags(userId)
                    addTag(result?.data ?: emptyList())
                }
            }
        }
    }

    override fun onStart() {
        // The dim amount is set before super.onStart() runs.
        setDimAmount(0.4f)
        super.onStart()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> {
                dismissAllowingStateLoss()
            }
        }
    }
}
