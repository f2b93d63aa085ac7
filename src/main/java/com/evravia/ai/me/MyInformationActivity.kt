/*
 * Lets the user edit their profile avatar and nickname, and returns a refresh flag to the screen
 * that launched it. Initial values come from the launching intent, or from a profile request when
 * either extra is missing. Picking an image only records a local path and previews it. Save first
 * uploads that file, if any, to get a remote URL, then sends the URL and nickname together. A
 * successful save finishes with RESULT_OK.
 */
package com.evravia.ai.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.log
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.ImageUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityMyInformationBinding
import com.evravia.ai.viewmodel.MyInformationViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.rongcloud.dialog.RongCloudTagDialog
import java.io.File
import kotlinx.coroutines.launch

class MyInformationActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated in onCreate before any init step reads it, so every helper here assumes onCreate
     * has run.
     */
    private lateinit var binding: ActivityMyInformationBinding
    /**
     * Path of an image picked on this screen but not yet uploaded; null means the avatar was not
     * changed.
     */
    private var avatarLocal: String? = null
    /**
     * Remote avatar URL that is sent on save, taken from the intent, the profile response or the
     * upload response.
     */
    var avatar: String? = null
    private val viewModel: MyInformationViewModel by viewModels()

    companion object {
        private const val BUNDLE_AVATAR = "avatar"
        private const val BUNDLE_NICK_NAME = "nickName"

        // Launches through the caller's ActivityResultLauncher so it can receive the "refresh"
        // result set in finishBySave.
        fun launchActivity(
            activity: ActivityResultLauncher<Intent>,
            context: Context,
            avatar: String?, nickName: String?
        ) {
            val intent = Intent(context, MyInformationActivity::class.java)
            intent.putExtra(BUNDLE_AVATAR, avatar)
            intent.putExtra(BUNDLE_NICK_NAME, nickName)
            activity.launch(intent)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initInfo()
        initBg()
        initClickListener()
    }

    private fun initInfo() {
        intent?.let {
            val avatar = it.getStringExtra(BUNDLE_AVATAR)
            val nickName = it.getStringExtra(BUNDLE_NICK_NAME)
            // Both extras must be non-empty to skip the network. For example, a valid avatar with
            // an empty nickname still triggers requestUser.
            if (avatar.isNullOrEmpty() || nickName.isNullOrEmpty()) {
                requestUser()
            } else {
                this.avatar = avatar
                CoilUtil.coilLoadImage(binding.avatar, avatar)
                binding.nickNameEdit.setText(nickName)
            }
        }
    }

    private fun requestUser() {
        lifecycleScope.launch {
            // A null response or null data leaves the fields blank and avatar unset.
            viewModel.requestUserProfile()?.data?.let {
                avatar = it.user?.avatar
                CoilUtil.coilLoadImage(binding.avatar, avatar)
                binding.nickNameEdit.setText(it.user?.nick)
            }
        }
    }

    private fun initBg() {
        binding.saveBg.background = BackgroundUtil.createRadiusBackground(
            "4A4F72",
            19f, 19f
        )
        binding.save.background = BackgroundUtil.createGradientLeftToRight(
            "0272F2",
            "0272F2",
            19f
        )
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.avatarTitle.setOnClickListener(this)
        binding.nickNameTitle.setOnClickListener(this)
        binding.travelTags.setOnClickListener(this)
        binding.save.setOnClickListener(this)
    }

    private fun clickAvatar() {
        ImageUtil.chooseImage(this, 1) {
            // Each media item with a realPath overwrites avatarLocal, so the last one in the list
            // wins.
            for (media in it) {
                media?.realPath?.let { avatar ->
                    avatarLocal = avatar
                    CoilUtil.coilLoadImage(binding.avatar, avatar)
                }
            }
        }
    }

    private fun clickTravelTags() {
        RongCloudTagDialog().show(supportFragmentManager, "RongCloudTagDialog")
    }

    private fun clickSave() {
        val nickName = binding.nickNameEdit.text.toString().trim()
        if (nickName.isEmpty()) {
            toast(StringHelper.getString(resources, R.string.toast_input_nick_name))
            return
        }
        // Saving runs in the upload callback so the request uses the freshly uploaded URL rather
        // than the old one.
        uploadAvatar {
            // With no URL from the intent, the profile or the upload, the callback does nothing
            // and the screen stays open.
            if (!avatar.isNullOrEmpty()) {
                lifecycleScope.launch {
                    viewModel.requestSaveInfo(avatar!!, nickName)?.let {
                        finishBySave()
                    }
                }
            }
        }
    }

    private fun uploadAvatar(handle: () -> Unit) {
        toast(StringHelper.getString(resources, R.string.toast_uploading))
        // With no new image, the callback runs at once with the existing avatar URL.
        if (avatarLocal.isNullOrEmpty()) {
            "没有更换头像".log()
            handle()
            return
        }
        lifecycleScope.launch {
            // A null upload result skips the callback, so the save request is never sent.
            viewModel.requestUploadInfo(File(avatarLocal!!))?.let {
                avatar = it.data?.url
                CoilUtil.coilLoadImage(binding.avatar, it.data?.url)
                handle()
            }
        }
    }

    fun finishBySave() {
        toast(StringHelper.getString(resources, R.string.toast_save_success))
        val intent = Intent().apply {
            putExtra("refresh", true)
        }
        setResult(RESULT_OK, intent)
        // The caller's launcher gets RESULT_OK with refresh=true and can reload the profile.
        finishAfterTransition()
    }

    override fun onClick(v: View) {
        // Only these four ids have a branch; any other registered view does nothing on click.
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.avatar_title -> {
                clickAvatar()
            }
            R.id.travel_tags -> {
                clickTravelTags()
            }
            R.id.save -> {
                clickSave()
            }
        }
    }
}
