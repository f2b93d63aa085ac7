/*
 * Supports a member profile page. It looks up one user's group member record through
 * RongCoreClient and fetches that user's tags from the server with a suspend request.
 */
package com.evravia.rongcloud.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.rongcloud.model.RongCloudUserTagData

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.GroupMemberInfo

class RongCloudHomePageViewModel(app: Application) : RepositoryViewModel(app) {

    fun requestInfo(groupId:String, userId:String, l: (GroupMemberInfo) -> Unit){
        // The user id is wrapped in a one-element list because the SDK looks up members in
        // batches.
        RongCoreClient.getInstance().getGroupMembers(groupId, arrayListOf(userId), object :
            IRongCoreCallback.ResultCallback<List<GroupMemberInfo>>() {
            override fun onSuccess(groupMemberInfos: List<GroupMemberInfo>?) {
                // Only the first record is passed to l. A null or empty result, or an error, ends
                // without calling l.
                if(!groupMemberInfos.isNullOrEmpty()){
                    l.invoke(groupMemberInfos[0])
                }
            }

            override fun onError(e: IRongCoreEnum.CoreErrorCode) {
            }
        })

    }

    /**
     * The userId is a String here, interpolated into the same query format the city screen builds
     * from a Long.
     */
    suspend fun requestUserTags(userId:String?):RongCloudUserTagData?{
        val param = "userId=${userId}"
        return requestRepository(ApiUtil.getApiUserTripTagsFind(param),RongCloudUserTagData::class.java)
    }
}
