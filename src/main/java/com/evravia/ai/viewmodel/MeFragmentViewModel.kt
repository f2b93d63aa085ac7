/*
 * Loads the profile shown on this screen by calling requestRepository on the user-profile
 * endpoint, and returns MeData or null.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.MeData

class MeFragmentViewModel(app: Application) : RepositoryViewModel(app) {
    suspend fun requestUserProfile():MeData?{
        return requestRepository(ApiUtil.getApiUserProfile(), MeData::class.java)
    }

}
