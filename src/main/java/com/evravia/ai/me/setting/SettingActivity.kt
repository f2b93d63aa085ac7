/*
 * Runs a settings screen that sends each tapped view to its own action. onCreate inflates the
 * layout, styles the logout button, registers this activity as the single click listener and then
 * fills in initial data. onClick dispatches by view id to the click* methods. Two boolean
 * preferences in MMKVUtil are shared state: the toggle methods flip them and the update methods
 * redraw the switch icons from them. Logout and account cancellation both confirm through a dialog
 * and then run the same userOut teardown.
 */
package com.evravia.ai.me.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.global.AppHelper
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.net.ApiUtil
import com.blankj.utilcode.util.AppUtils
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivitySettingBinding
import com.evravia.ai.me.setting.dialog.CancelAccountDialog
import com.evravia.ai.me.setting.dialog.CheckVersionDialog
import com.evravia.ai.viewmodel.SettingViewModel
import com.evravia.ai.web.WebActivity
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IRongCloudUtilFacade
import com.evravia.middleware.JumpActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySettingBinding

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val viewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val statusView = binding.iconBack
        marginTopStatusBarHeight(statusView)

        // Runs after setContentView, because it styles views from the inflated binding.
        initBg()

        // Listeners are registered after binding is assigned, because onClick reads binding-backed
        // view ids.
        initClickListener()

        initData()
    }

    private fun initBg() {
        binding.loginOutBg.background = BackgroundUtil.createRadiusBackground(
            "4A4F72", 19f, 19f)
        with(BackgroundUtil) { binding.loginOut.createRippleDrawable(
            ContextCompat.getDrawable(
                this@SettingActivity,
                com.tugugu.www.R.drawable.bg_gradient_0272f2_013ee0), com.tugugu.www.R.color.color007DFF, 0, 19f) }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.clearCache.setOnClickListener(this)
        binding.checkVersion.setOnClickListener(this)
        binding.languageSelect.setOnClickListener(this)
        binding.privacyManagement.setOnClickListener(this)
        binding.personalInformation.setOnClickListener(this)
        binding.thirdPartyInformation.setOnClickListener(this)
        binding.exitServiceFloatSwitch.setOnClickListener(this)
        binding.appPersonalizedRecommendationsSwitch.setOnClickListener(this)
        binding.cancelAccount.setOnClickListener(this)
        binding.loginOut.setOnClickListener(this)
    }

    private fun initData() {
        // On the Google channel the cancel-account row is hidden. Its listener is still
        // registered, but a GONE view cannot be tapped.
        binding.cancelAccount.visibility =
            if (AppHelper.isGoogleChannel()) View.GONE else View.VISIBLE
        binding.versionName.text = AppUtils.getAppVersionName()
        // Draws both switch icons from their stored values, so the screen opens in sync with
        // MMKVUtil.
        updateExitServiceFloatSwitch()
        updateAppPersonalizedRecommendationsSwitch()
    }

    private fun updateExitServiceFloatSwitch() {
        // A stored true shows the on drawable and false shows the off drawable. The toggle methods
        // call this again after every save.
        binding.exitServiceFloatSwitch.setImageResource(
            if (MMKVUtil.exitServiceFloat)
                R.drawable.setting_switch_on
            else R.drawable.setting_switch_off)
    }

    private fun updateAppPersonalizedRecommendationsSwitch() {
        binding.appPersonalizedRecommendationsSwitch.setImageResource(
            if (MMKVUtil.appPersonalizedRecommendations)
                R.drawable.setting_switch_on
            else R.drawable.setting_switch_off)
    }

    /**
     * 清除缓存
     * */
    private fun clickClearCache() {
        val dialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text", StringHelper.getString(resources, R.string.clear_cache))
        dialog.setArguments(bundle)
        // Files are deleted only when the user confirms; dismissing the dialog leaves the cache
        // untouched.
        dialog.setConfirmListener {
            clearData()
        }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    private fun clearData() {
        // Deletion runs on the IO dispatcher to keep file work off the main thread. Because it is
        // tied to lifecycleScope, it is cancelled if the activity is destroyed partway through.
        lifecycleScope.launch(Dispatchers.IO) {
            // The directories are processed one after another in this order. An exception in any
            // call ends the coroutine, so later directories and the toast are skipped.
            FileUtil.deleteFileNoDirectory(FileUtil.getApkCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getJpgCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getZipCacheDir())

            FileUtil.deleteFileNoDirectory(FileUtil.getVideoCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getImageCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getAuthCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getDownloadFileCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getDownloadH5CacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getWebCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getWebpCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getGameCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getPagCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getAudioCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getMusicCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getJsonCacheDir())
            FileUtil.deleteFileNoDirectory(FileUtil.getChatAudioCacheDir())
            // Reached only after every delete call above has returned.
            toast(StringHelper.getString(resources, R.string.toast_clear))
        }
    }

    /**
     * 检查更新
     * */
    private fun clickCheckVersion() {
        lifecycleScope.launch {
            // Suspends until the view model returns. If the response or its data is null, the let
            // block is skipped and the user sees neither a dialog nor a toast.
            val data = viewModel.requestCheckVersion()
            data?.data?.let {
                // Shows the update dialog only when the server code is strictly greater. For
                // example, server 12 against installed 11 opens the dialog, while 11 against 11
                // shows the already-latest toast.
                if (it.versionCode > AppHelper.getVersionCode(this@SettingActivity).toLong()) {
                    val dialog = CheckVersionDialog()
                    val bundle = Bundle()
                    // The version object travels to the dialog as a Serializable argument, so its
                    // type must implement Serializable.
                    bundle.putSerializable("data", it)
                    dialog.setArguments(bundle)
                    dialog.show(supportFragmentManager, "CheckVersionDialog")
                } else {
                    toast(StringHelper.getString(resources, R.string.toast_version_new))
                }
            }
        }
    }

    /**
     * 注销账号
     * */
    private fun clickCancelAccount() {
        val dialog = CancelAccountDialog()
        // Confirming cancellation runs the same local teardown as logout. No other request is made
        // from this code.
        dialog.setConfirmListener {
            userOut()
        }
        dialog.show(supportFragmentManager, "CancelAccountDialog")
    }

    /**
     * 退出登录
     * */
    private fun clickLoginOut() {
        val dialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text", StringHelper.getString(resources, R.string.is_login_out))
        dialog.setArguments(bundle)
        // Logout happens only on confirm.
        dialog.setConfirmListener {
            userOut()
        }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    private fun userOut() {
        // Resets the stored identity: uid becomes 0, the tokens, avatar and nickname become empty
        // strings, and the group tag becomes false.
        MMKVUtil.saveUid(0)
        MMKVUtil.saveGroupTag(false)
        MMKVUtil.saveUserToken("")
        MMKVUtil.saveUserRongCloudToken("")
        MMKVUtil.saveUserAvatar("")
        MMKVUtil.saveUserNickName("")
        // The login screen is launched first, then the chat connection is dropped, then this
        // screen closes, and finally any open MainActivity is closed too.
        JumpActivity.jumpLoginActivity()
        IRongCloudUtilFacade.disconnect()
        finishAfterTransition()
        // Looks up the activity by the name string. A null result means there is nothing to
        // finish.
        val mainActivity = AppHelper.getActivity("MainActivity")
        mainActivity?.let {
            // Skips finish when the activity is already finishing, so finish is not called on it
            // twice.
            if (!it.isFinishing()) {
                mainActivity.finish()
            }
        }
    }

    /**
     *个人信息收集清单
     * */
    private fun clickPersonalInformation() {
        startActivity(Intent(this, SettingPersonalInformationActivity::class.java))
    }

    /**
     * 第三方信息共享清单
     * */
    private fun clickThirdPartyInformation() {
        WebActivity.launchActivity(
            this,
            StringHelper.getString(resources, R.string.list_of_third_party_shared_information),
            ApiUtil.apiThirdPartyInformation
        )
    }

    private fun clickExitServiceFloat() {
        // Reads the current flag, saves its negation and then redraws the icon from the newly
        // stored value. For example, true is saved as false and the off drawable appears.
        MMKVUtil.saveExitServiceFloat(!MMKVUtil.exitServiceFloat)
        updateExitServiceFloatSwitch()
    }

    private fun clickAppPersonalRecommend() {
        // Same flip-then-redraw order as the float switch, applied to the recommendations flag.
        MMKVUtil.saveAppPersonalizedRecommendations(!MMKVUtil.appPersonalizedRecommendations)
        updateAppPersonalizedRecommendationsSwitch()
    }

    private fun clickPrivacyManagement() {
        startActivity(Intent(this, SettingPrivacyManagementActivity::class.java))
    }

    private fun clickLanguageSelect() {
        JumpActivity.jumpLanguageActivity()
    }

    override fun onClick(view: View) {
        // Each registered view id maps to one action. An id not listed here does nothing.
        when (view.id) {
            // The back icon closes only this screen, using the same transition-aware finish as
            // logout.
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.clear_cache -> {
                clickClearCache()
            }
            R.id.check_version -> {
                clickCheckVersion()
            }
            R.id.language_select -> {
                clickLanguageSelect()
            }
            R.id.privacy_management -> {
                clickPrivacyManagement()
            }
            R.id.exit_service_float_switch -> {
                clickExitServiceFloat()
            }
            R.id.app_personalized_recommendations_switch -> {
                clickAppPersonalRecommend()
            }
            R.id.cancel_account -> {
                clickCancelAccount()
            }
            // Opens the logout confirmation dialog rather than logging out at once.
            R.id.login_out -> {
                clickLoginOut()
            }
            R.id.personal_information -> {
                clickPersonalInformation()
            }
            R.id.third_party_information -> {
                clickThirdPartyInformation()
            }
        }
    }
}
