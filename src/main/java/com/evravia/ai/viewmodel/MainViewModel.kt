/*
 * Collects the requests the main screen makes: version check, languages, common config, a token,
 * home popups and start-up data. None of them takes arguments or keeps state. Each one passes its
 * endpoint and model class to requestRepository and returns the parsed object or null.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.global.AppHelper
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.ActivitiesPopData
import com.evravia.ai.model.AppStartData
import com.evravia.ai.model.CheckVersionData
import com.evravia.language.model.LanguageData
import com.evravia.middleware.model.ConfigData

class MainViewModel(app: Application) : RepositoryViewModel(app){

    suspend fun requestCheckVersion(): CheckVersionData? {
        // The version code is added as a query fragment. For version code 42 the argument is
        // &platform=ANDROID&versionCode=42, including the leading ampersand.
        return requestRepository(ApiUtil.getApiVersionCheck("&platform=ANDROID&versionCode=${AppHelper.getVersionCode(context)}"), CheckVersionData::class.java)
    }

    suspend fun requestLanguage(): LanguageData? {
        return requestRepository(ApiUtil.getApiAppLanguages(), LanguageData::class.java)
    }

    suspend fun requestConfig(): ConfigData? {
        return requestRepository(ApiUtil.getApiUserCommonData(), ConfigData::class.java)
    }

    suspend fun requestRongCloudToken(): BaseSuccessData? {
        return requestRepository(ApiUtil.getApiRongCloudToken(), BaseSuccessData::class.java)
    }

    suspend fun requestPop(): ActivitiesPopData? {
        return requestRepository(ApiUtil.getApiHomePopups(), ActivitiesPopData::class.java)
    }

    suspend fun requestAppStartUp(): AppStartData? {
        return requestRepository(ApiUtil.getApiAppStartUp(), AppStartData::class.java)
    }
}
