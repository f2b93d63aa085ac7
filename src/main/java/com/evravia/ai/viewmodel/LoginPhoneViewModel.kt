/*
 * Backs phone-number sign-in: requestPhoneCode asks for an SMS code of type SIGN_IN,
 * requestPhoneLogin sends the number together with the code the user received, and
 * requestCountryCode loads the dial-code list. Each method builds its body map, passes it to the
 * inherited repository helpers and returns the parsed model or null.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.CountryCodeData
import com.evravia.ai.model.LoginPhoneData

class LoginPhoneViewModel(app: Application) : RepositoryViewModel(app){

    suspend fun requestPhoneCode(phoneNumber: String?): BaseSuccessData? {
        val json = HashMap<String, Any?>()
        // A null number stays null in the map; it is not replaced with an empty string as in
        // LoginViewModel.
        json["mobile"] = phoneNumber
        json["type"] = "SIGN_IN"
        return requestPostRepository(ApiUtil.getApiV2AuthSmsCode(), BaseSuccessData::class.java,json)
    }

    suspend fun requestPhoneLogin(phoneNumber: String?, code: String?): LoginPhoneData? {
        val json = HashMap<String, Any?>()
        json["mobile"] = phoneNumber
        json["code"] = code
        // Clipboard text is added as extra only if it contains the substring invite. Any other
        // text, or a null result, leaves only mobile and code in the body.
        ViewUtil.getAndClearClipboard(context)?.let {
            if (it.contains("invite")) {
                json["extra"] = it
            }
        }
        return requestPostRepository(ApiUtil.getApiAuthSignIn(), LoginPhoneData::class.java,json)
    }

    suspend fun requestCountryCode(): CountryCodeData? {
        return requestRepository(ApiUtil.getApiAppCountryCodes(), CountryCodeData::class.java)
    }


}
