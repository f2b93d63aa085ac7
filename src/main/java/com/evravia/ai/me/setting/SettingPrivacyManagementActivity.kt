/*
 * Lists the location, camera, storage and microphone permissions and a personalized-recommendation
 * toggle, each with a link to its privacy policy page. The permission labels are recomputed from
 * PermissionUtil in onResume, so they show changes made in a prompt or in system settings once the
 * user returns. A switch tap either requests the permission or, when it is already granted, calls
 * PermissionUtil.gotoPermission. The recommendation toggle reads and writes a flag through
 * MMKVUtil and then redraws its image.
 */
package com.evravia.ai.me.setting

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.file.PermissionUtil
import com.ai.utils.net.ApiUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivitySettingPricacyManagementBinding
import com.evravia.ai.web.WebActivity
import com.evravia.language.utils.StringHelper

/**
 * 隐私管理
 *
 */
class SettingPrivacyManagementActivity : BaseActivity(), View.OnClickListener {

    /**
     * Filled in onCreate before any listener or onResume reads it.
     */
    private lateinit var binding: ActivitySettingPricacyManagementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingPricacyManagementBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Runs after setContentView, so the back icon is already part of the shown layout.
        marginTopStatusBarHeight(binding.iconBack)
        initBg()
        initClickListener()
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.locationRule.setOnClickListener(this)
        binding.locationSwitch.setOnClickListener(this)
        binding.cameraRule.setOnClickListener(this)
        binding.cameraSwitch.setOnClickListener(this)
        binding.storageRule.setOnClickListener(this)
        binding.storageSwitch.setOnClickListener(this)
        binding.micRule.setOnClickListener(this)
        binding.micSwitch.setOnClickListener(this)
        binding.personalizedRecommendSwitch.setOnClickListener(this)

        // The intro text is the intro string with the view_instructions string added to the end,
        // and only that added tail becomes a link to the recommendation policy.
        val viewInstructions = StringHelper.getString(
            getResources(),
            R.string.view_instructions
        )
        val personalizedRecommendIntro = StringHelper.getString(
            getResources(),
            R.string.personalized_recommendation_manage_intro
        ) + viewInstructions
        val spanBuilder = SpannableString(personalizedRecommendIntro)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickRecommendRule()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the underline that ClickableSpan applies by default, so the
                // ForegroundColorSpan colour alone marks the link.
                ds.isUnderlineText = false
            }
        }
        // indexOf returns the first match. With a 30-character intro and a 4-character instruction
        // text, start is 30 and end is 34, which covers exactly the added tail.
        val start: Int = personalizedRecommendIntro.indexOf(viewInstructions)
        val end: Int = start + viewInstructions.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either edge.
        spanBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, com.tugugu.www.R.color.color5E88E1)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.personalizedRecommendIntro.setText(spanBuilder)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.personalizedRecommendIntro.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Refreshing here, not only in onCreate, picks up permission changes made while this screen
     * was paused, such as in a prompt or in system settings.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData() {
        // Each label shows opened when the matching PermissionUtil check passes and go_open_it
        // otherwise; location uses isLocateSetting as its check.
        binding.locationSwitch.setText(if (PermissionUtil.isLocateSetting(this)) StringHelper.getString(
            getResources(),
            R.string.opened
        ) else StringHelper.getString(getResources(), R.string.go_open_it)
        )
        binding.cameraSwitch.setText(if (PermissionUtil.isCameraHasPermission(this)) StringHelper.getString(
            getResources(),
            R.string.opened
        ) else StringHelper.getString(getResources(), R.string.go_open_it)
        )
        binding.storageSwitch.setText(if (PermissionUtil.isPhoneExternalStorageHasPermission(this)) StringHelper.getString(
            getResources(),
            R.string.opened
        ) else StringHelper.getString(getResources(), R.string.go_open_it)
        )
        binding.micSwitch.setText(if (PermissionUtil.isAudioHasPermission(this)) StringHelper.getString(
            getResources(),
            R.string.opened
        ) else StringHelper.getString(getResources(), R.string.go_open_it)
        )

        updateAppPersonalizedRecommendationsSwitch()
    }

    private fun updateAppPersonalizedRecommendationsSwitch() {
        // The image follows the stored flag: true shows setting_switch_on and false shows
        // setting_switch_off.
        binding.personalizedRecommendSwitch.setImageResource(if (MMKVUtil.getAppPersonalizedRecommendations()) R.drawable.setting_switch_on else R.drawable.setting_switch_off)
    }

    /**
     * If the check already passes, the tap goes to gotoPermission instead of a new request. The
     * empty callback leaves the label update to onResume.
     */
    private fun clickLocationSwitch() {
        if (PermissionUtil.isLocateSetting(this)) {
            PermissionUtil.gotoPermission(this)
        } else {
            PermissionUtil.requestPermissionLocateSetting(
                this
            ) {
            }
        }
    }

    /**
     * Each rule method opens WebActivity with the shared privacy_policy title; only the ApiUtil
     * getter changes per permission.
     */
    private fun clickLocationRule() {
        WebActivity.launchActivity(
            this@SettingPrivacyManagementActivity,
            StringHelper.getString(getResources(), R.string.privacy_policy),
            ApiUtil.getApiPrivacyPolicyLocation()
        )
    }

    /**
     * Same pattern as clickLocationSwitch, using the camera check and camera request.
     */
    private fun clickCameraSwitch() {
        if (PermissionUtil.isCameraHasPermission(this)) {
            PermissionUtil.gotoPermission(this)
        } else {
            PermissionUtil.requestPermissionCamera(this) {
            }
        }
    }

    private fun clickCameraRule() {
        WebActivity.launchActivity(
            this@SettingPrivacyManagementActivity,
            StringHelper.getString(getResources(), R.string.privacy_policy),
            ApiUtil.getApiPrivacyPolicyCamera()
        )
    }

    /**
     * Same pattern, using the external-storage check and request.
     */
    private fun clickStorageSwitch() {
        if (PermissionUtil.isPhoneExternalStorageHasPermission(this)) {
            PermissionUtil.gotoPermission(this)
        } else {
            PermissionUtil.requestPermissionPhoneExternalStorage(
                this
            ) {
            }
        }
    }

    private fun clickStorageRule() {
        WebActivity.launchActivity(
            this@SettingPrivacyManagementActivity,
            StringHelper.getString(getResources(), R.string.privacy_policy),
            ApiUtil.getApiPrivacyPolicyStorage()
        )
    }

    /**
     * Same pattern, using the audio check and request.
     */
    private fun clickMicSwitch() {
        if (PermissionUtil.isAudioHasPermission(this)) {
            PermissionUtil.gotoPermission(this)
        } else {
            PermissionUtil.requestPermissionAudio(
                this
            ) {
            }
        }
    }

    /**
     * Called from the clickable span in the intro text, not from a view listener.
     */
    private fun clickRecommendRule() {
        WebActivity.launchActivity(
            this@SettingPrivacyManagementActivity,
            StringHelper.getString(getResources(), R.string.privacy_policy),
            ApiUtil.getApiPrivacyPolicyRecommend()
        )
    }

    private fun clickMicRule() {
        WebActivity.launchActivity(
            this@SettingPrivacyManagementActivity,
            StringHelper.getString(getResources(), R.string.privacy_policy),
            ApiUtil.getApiPrivacyPolicyMic()
        )
    }

    private fun clickAppPersonalRecommend() {
        // Flips the stored flag, then redraws from storage. For example, a stored false is saved
        // as true and the switch then shows setting_switch_on.
        MMKVUtil.saveAppPersonalizedRecommendations(!MMKVUtil.getAppPersonalizedRecommendations())
        updateAppPersonalizedRecommendationsSwitch()
    }

    /**
     * IDs that match no branch are ignored; the intro link is handled by its span, not here.
     */
    override fun onClick(v: View) {
        when (v.getId()) {
//            位置权限
            R.id.location_switch -> clickLocationSwitch()
            R.id.location_rule -> clickLocationRule()
//            相机
            R.id.camera_switch -> clickCameraSwitch()
            R.id.camera_rule -> clickCameraRule()
//            存储
            R.id.storage_switch -> clickStorageSwitch()
            R.id.storage_rule -> clickStorageRule()
//            麦克风
            R.id.mic_rule -> clickMicRule()
            R.id.mic_switch -> clickMicSwitch()
//            应用个性化推荐
            R.id.personalized_recommend_switch -> clickAppPersonalRecommend()
//            返回
            R.id.icon_back -> this@SettingPrivacyManagementActivity.finishAfterTransition()
        }
    }

    private fun initBg() {
    }

}
