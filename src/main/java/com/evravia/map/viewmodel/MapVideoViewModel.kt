/*
 * Fetches the video collection and the tag list for one tag id, each as a GET through the
 * inherited requestRepository that returns a parsed model or null.
 */
package com.evravia.map.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.map.model.VideoData
import com.evravia.map.model.VideoTagData

class MapVideoViewModel(app: Application) : RepositoryViewModel(app) {

    suspend fun requestVideoCollection(videoTagId: String?): VideoData? {
        // A null id is written into the query as the text "null", not left out.
        val apiUrl = ApiUtil.getApiVideoCollection("tagId=$videoTagId")
        return requestRepository(apiUrl, VideoData::class.java)
    }

    suspend fun requestVideoTags(videoTagId: String?): VideoTagData? {
        val apiUrl = ApiUtil.getApiVideoTags("tagId=$videoTagId")
        return requestRepository(apiUrl, VideoTagData::class.java)
    }

}
