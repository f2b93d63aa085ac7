/*
 * Shows a settings screen with four personal-information entries and a back icon, and one onClick
 * in this activity handles every tap. onCreate inflates the view binding, makes it the content
 * view and moves the back icon down by the status bar height. It then registers the listeners.
 * Each entry opens WebActivity with the same title and a type code passed to
 * ApiUtil.getApiProtocolUserInfo, and the back icon finishes the activity.
 */
package com.evravia.ai.me.setting

import android.os.Bundle
import android.view.View
import com.ai.utils.base.BaseActivity
import com.ai.utils.net.ApiUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivitySettingPersonalInfoBinding
import com.evravia.ai.web.WebActivity
import com.evravia.language.utils.StringHelper

class SettingPersonalInformationActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any listener is attached, so a click never reaches an unassigned
     * binding.
     */
    private lateinit var binding: ActivitySettingPersonalInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingPersonalInfoBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        marginTopStatusBarHeight(binding.iconBack)
        initBg()
        initClickListener()
        initData()
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.personalInformation.setOnClickListener(this)
        binding.userIdentityInformation.setOnClickListener(this)
        binding.equipmentAndLocationInformation.setOnClickListener(this)
        binding.userBehaviorInformation.setOnClickListener(this)
    }

    /**
     * Only the type code changes between entries; the title is always the personal_information
     * string.
     */
    private fun clickPersonalInformation(type: Int) {
        WebActivity.launchActivity(
            this@SettingPersonalInformationActivity,
            StringHelper.getString(getResources(), R.string.personal_information),
            ApiUtil.getApiProtocolUserInfo(type)
        )
    }

    private fun initData() {

    }


    override fun onClick(v: View) {
        when (v.getId()) {
//            身份信息
            R.id.user_identity_information -> clickPersonalInformation(2)
//            基础信息
            R.id.personal_information -> clickPersonalInformation(1)
//            设备位置信息
            R.id.equipment_and_location_information -> clickPersonalInformation(3)
//            用户行为记录
            R.id.user_behavior_information -> clickPersonalInformation(4)
//            返回
            R.id.icon_back -> this@SettingPersonalInformationActivity.finishAfterTransition()
        }
    }

    private fun initBg() {
    }

}
