/*
 * Handles the account-deletion requests and a version check. requestPhoneCode and
 * requestCancelAccount POST small parameter maps, while requestCheckVersion is a GET.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.global.AppHelper
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.CheckVersionData

class SettingViewModel(app: Application) : RepositoryViewModel(app) {

    /**
     * 发送验证码
     */
    suspend fun requestPhoneCode(phoneNumber: String): BaseSuccessData? {
        val paramsMap = HashMap<String, Any>().apply {
            put("mobile", phoneNumber)
            // The type is fixed to DELETE_ACCOUNT, so this method only requests codes for that
            // purpose. requestCancelAccount sends its code argument under the key "confirmation".
            put("type", "DELETE_ACCOUNT")
        }

        val url: String = ApiUtil.getApiV2AuthSmsCode()
        return requestPostRepository(url, BaseSuccessData::class.java, paramsMap)
    }

    /**
     * 注销用户
     */
    suspend fun requestCancelAccount(code: String): BaseSuccessData? {
        val paramsMap = HashMap<String, Any>().apply {
            put("confirmation", code)

        }

        val url: String = ApiUtil.getApiAuthDeactivate()
        return requestPostRepository(url, BaseSuccessData::class.java, paramsMap)
    }

    /**
     * 检查版本更新
     */
    suspend fun requestCheckVersion(): CheckVersionData? {
        val url: String =
            ApiUtil.getApiVersionCheck("&platform=ANDROID&versionCode=${AppHelper.getVersionCode(context)}")
        return requestRepository(url, CheckVersionData::class.java)
    }

}
