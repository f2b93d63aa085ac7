/*
 * Decides the app's language tag. A non-empty stored language wins; otherwise the device locale is
 * mapped, with Chinese split into a simplified and a traditional tag.
 */
package com.evravia.language.utils

import com.ai.utils.db.MMKVUtil
import java.util.Locale

object LanguageUtils {

    private const val LANGUAGE_ZH_CODE = "zh"
    private const val LANGUAGE_ZH = "zh-CN"

    //中文繁体
    private const val LANGUAGE_TW = "zh-TW"

    //中文简体
    private const val LANGUAGE_HANS_CN = "zh-Hans-CN"

    fun getLanguageTag(): String {
        val langStr = MMKVUtil.getLanguage()
        //优先使用本地存储的语言设置
        if (!langStr.isNullOrEmpty()) {
            return MMKVUtil.getLanguage() ?: ""
        }
        // Any zh locale other than zh, zh-CN or zh-Hans-CN, such as zh-HK or zh-Hant-TW, falls
        // through to zh-TW.
        if (Locale.getDefault().language == LANGUAGE_ZH_CODE) {
            //如果是简体中文,返回中文标签
            if (Locale.getDefault().toLanguageTag() == LANGUAGE_ZH
                || Locale.getDefault().toLanguageTag() == LANGUAGE_HANS_CN
                || Locale.getDefault().toLanguageTag() == LANGUAGE_ZH_CODE
            ) {
                return LANGUAGE_ZH
            }
            //如果是繁体中文，返回繁体中文
            return LANGUAGE_TW
        }
        // Non-Chinese locales yield only the bare language code, so en-US gives en.
        return Locale.getDefault().language
    }

    fun isCnLanguage(): Boolean {
        val tag = getLanguageTag()
        // True for any tag containing zh in any case, including zh-TW.
        return tag.contains(LANGUAGE_ZH_CODE, ignoreCase = true)
    }

}
