/*
 * Routes ILanguageUtilsFacade calls, registered with ARouter at /language/languageUtils, straight
 * to LanguageUtils. init ignores the context.
 */
package com.evravia.language.utils

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.ILanguageUtilsFacade

@Route(path = "/language/languageUtils")
class LanguageUtilsFacade : ILanguageUtilsFacade {
    override fun getLanguageTag(): String {
        return LanguageUtils.getLanguageTag()
    }

    override fun isCnLanguage(): Boolean {
        return LanguageUtils.isCnLanguage()
    }

    override fun init(context: Context) {

    }

}
