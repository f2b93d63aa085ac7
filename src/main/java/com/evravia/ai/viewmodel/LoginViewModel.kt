/*
 * Runs the quick, Google and WeChat sign-ins and loads the language list and the third-party login
 * settings. All three login methods follow one pattern. Null arguments become empty strings,
 * clipboard text containing invite is added as extra, and the map is posted to the method's
 * endpoint. Each login result is parsed into LoginPhoneData. The two loaders take no arguments and
 * call requestRepository directly.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.LoginPhoneData
import com.evravia.ai.model.WechatData
import com.evravia.language.model.LanguageData

class LoginViewModel(app: Application) : RepositoryViewModel(app){

    suspend fun requestQuickLogin(token: String?,accessToken:String?): LoginPhoneData? {
        val json = HashMap<String, Any?>()
        // Null tokens are sent as empty strings, so both keys are always present in the body.
        json["token"] = token ?: ""
        json["accessToken"] = accessToken ?: ""
        // Only the quick login sends a device field; the Google and WeChat bodies have none.
        json["device"] = "android"
        ViewUtil.getAndClearClipboard(context)?.let {
            if (it.contains("invite")) {
                json["extra"] = it
            }
        }
        return requestPostRepository(ApiUtil.getApiQuickLogin(), LoginPhoneData::class.java,json)
    }

    suspend fun requestGoogleLogin(idToken: String?): LoginPhoneData? {
        val json = HashMap<String, Any?>()
        json["idToken"] = idToken ?: ""
        ViewUtil.getAndClearClipboard(context)?.let {
            if (it.contains("invite")) {
                json["extra"] = it
            }
        }
        return requestPostRepository(ApiUtil.getApiGoogleLogin(), LoginPhoneData::class.java,json)
    }

    suspend fun requestWechatLogin(code: String?): LoginPhoneData? {
        val json = HashMap<String, Any?>()
        json["code"] = code ?: ""
        ViewUtil.getAndClearClipboard(context)?.let {
            if (it.contains("invite")) {
                json["extra"] = it
            }
        }
        return requestPostRepository(ApiUtil.getApiWechatLogin(), LoginPhoneData::class.java,json)
    }

    suspend fun requestLanguage(): LanguageData? {
        return requestRepository(ApiUtil.getApiAppLanguages(), LanguageData::class.java)
    }

    suspend fun requestAppThirdLogin(): WechatData? {
        return requestRepository(ApiUtil.getApiAppThirdLogin(), WechatData::class.java)
    }

}
