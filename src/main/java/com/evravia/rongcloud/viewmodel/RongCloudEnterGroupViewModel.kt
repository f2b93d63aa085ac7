/*
 * Posts a join request for a recommended group. The ids string is sent as the id field of a form
 * map to the join-notify endpoint, and the parsed BaseSuccessData or null is returned.
 */
package com.evravia.rongcloud.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel

import java.util.HashMap

class RongCloudEnterGroupViewModel(application: Application) : RepositoryViewModel(application) {

    suspend fun requestJoin(ids:String?):BaseSuccessData?{
        val param = HashMap<String,String?>()
        param["id"] = ids

        return requestPostRepository(ApiUtil.apiSocialGroupsRecommendJoinNotify,BaseSuccessData::class.java,param)
    }
}
