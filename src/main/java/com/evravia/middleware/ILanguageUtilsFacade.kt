/*
 * Reports the client language tag and whether the language is Chinese by forwarding to the routed
 * provider.
 */
package com.evravia.middleware

import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface ILanguageUtilsFacade : IProvider{

    companion object : ILanguageUtilsFacade by (MyRouter.build("/language/languageUtils") as ILanguageUtilsFacade) {
        /**
         * Calls getLanguageTag on every read instead of caching it, and JvmName gives Java callers
         * a getter named languageTag.
         */
        val languageTag: String @JvmName("languageTag") get() = getLanguageTag()
    }

    /**
     * @return 客户端标识语言使用
     */
    fun getLanguageTag():String

    fun isCnLanguage():Boolean
}
