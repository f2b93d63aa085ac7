/*
 * Adds attraction lookups by id and a feedback post to everything ChatTourViewModel provides. The
 * lookups are GET requests whose id goes into the URL. Feedback is posted as a map through the
 * inherited requestPostRepository.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.LandscapeData
import com.evravia.ai.model.SuggestionUpInfoData
import com.evravia.chat.viewmodel.ChatTourViewModel
import com.evravia.map.model.LandscapeDetailData

class LandscapeViewModel(app: Application) :
    ChatTourViewModel(app){

    //获取景区
    suspend fun requestAttractions(id:String): LandscapeData? {
        // The id goes into the URL path through ApiUtil.
        return requestRepository(
            url = ApiUtil.getApiAttractions(id),
            classOfT = LandscapeData::class.java
        )
    }


    //获取景区遗迹
    suspend fun requestAttractionsSites(id:String):LandscapeDetailData?{
        // The result is the map module's detail type, not one of this module's own models.
        return requestRepository(
            url = ApiUtil.getApiAttractionsSites(id),
            classOfT = LandscapeDetailData::class.java
        )
    }

    //意见反馈
    suspend fun requestUploadInfo(
        type:Int, issueType:Int, content: String
    ): SuggestionUpInfoData? {

        // An issueType of -1 leaves the key out of the body entirely, while any other value,
        // including 0, is sent. type and content are always included.
        val params = HashMap<String, Any>().apply {
            this["type"] = type
            if(issueType != -1){
                this["issueType"] = issueType
            }
            this["content"] = content
        }

        return  requestPostRepository(
            url = ApiUtil.apiFeedbacks,
            classOfT = SuggestionUpInfoData::class.java,
            requestHashMap = params
        )

    }



}
