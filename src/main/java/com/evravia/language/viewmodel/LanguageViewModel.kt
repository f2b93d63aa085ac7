/*
 * Requests the app language list through requestRepository, using the ApiUtil languages request
 * and parsing into LanguageData, which may be null.
 */
package com.evravia.language.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.language.model.LanguageData

class LanguageViewModel(app: Application) : RepositoryViewModel(app) {

    /**
     * 应用语言列表
     */
    suspend fun requestLanguage(): LanguageData? {
        return requestRepository(ApiUtil.getApiAppLanguages(), LanguageData::class.java)
    }

}
