/*
 * Fetches the recommended group list, adding the device location to the request when it is known,
 * and returns the parsed RongCloudCityGroupData or null.
 */
package com.evravia.rongcloud.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.middleware.ILocationHelperFacade
import com.evravia.rongcloud.model.RongCloudCityGroupData

class RongCloudRecommendGroupViewModel(app: Application) : RepositoryViewModel(app) {

    /**
     * 推荐群组列表
     */
    suspend fun requestList():RongCloudCityGroupData?{

        var param : String? = null
        // Both coordinates must be non-zero. Otherwise param stays null and the request is sent
        // without any location parameters.
        if(ILocationHelperFacade.myLatitude != 0.0 && ILocationHelperFacade.myLongitude != 0.0){
            param = "longitude=${ILocationHelperFacade.myLongitude}&latitude=${ILocationHelperFacade.myLatitude}"
        }

        return requestRepository(ApiUtil.getApiSocialGroupsRecommend(param ?: ""),RongCloudCityGroupData::class.java)
    }
}
