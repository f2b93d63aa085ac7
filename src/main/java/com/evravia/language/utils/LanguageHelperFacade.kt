/*
 * Exposes LanguageHelper's download through ILanguageHelperFacade, registered with ARouter at
 * /language/languageHelper. downloadText only delegates and returns its boolean result, and init
 * does nothing.
 */
package com.evravia.language.utils

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.ILanguageHelperFacade

@Route(path = "/language/languageHelper")
class LanguageHelperFacade : ILanguageHelperFacade {
    override suspend fun downloadText(
        url: String,
        languageCode: String,
        listener: ((url: String, languageCode: String) -> Unit)?
    ): Boolean {
        return LanguageHelper.downloadText(url, languageCode, listener)
    }

    override fun init(context: Context) {}
}
