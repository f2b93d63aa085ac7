/*
 * Supports creating and editing footprints. It uploads images with scenario 3, asks for
 * AI-generated moment text, creates a footprint with POST and modifies one with PUT. The create
 * and modify maps replace null ids with empty strings, while the generate map passes nulls through
 * as given.
 */
package com.evravia.map.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.chat.model.ChatTourAiData
import com.evravia.map.model.SuccessData
import com.evravia.map.model.UploadData
import java.io.File

class MapAddFootViewModel(app: Application) : RepositoryViewModel(app) {


    suspend fun requestUploadImage(file: File): UploadData? {

        // Scenario 3 marks these uploads; IdentifyImageViewModel sends 4 for its uploads.
        val paramsHash = hashMapOf<String, Any>(
            "scenario" to 3
        )

        val params = ApiUtil.getApiFiles()

        val data = requestPostRepository(
            params, UploadData::class.java, null, file, paramsHash
        )


        return data

    }

    /**
     * 获取AI生成的文本
     */
    suspend fun requestGenerateMoment(
        id: String?,
        input: String?,
        images: List<String>?
    ): ChatTourAiData? {

        // Null values are kept in the map as-is, unlike the footprint methods below, which default
        // their ids to empty strings.
        val params = hashMapOf<String, Any?>(
         "siteId" to id,
         "input" to input,
         "files" to images
        )

        val apiUrl = ApiUtil.getApiAiGenerateMoment()
        // Unlike the other POSTs here, this passes no file, an empty map and true as trailing
        // arguments.
        val data = requestPostRepository(
            apiUrl, ChatTourAiData::class.java,
            params, null, null, emptyMap(), true
        )

        return data

    }

    // 修改足迹
    suspend fun requestModifyUserFootprints(
        id: String?,
        siteId: String?,
        attractionId: String?,
        content: String?,
        images: List<String>?
    ): SuccessData? {

        // Null ids become empty strings while content and images may stay null; id is sent both in
        // the body and to the URL builder.
        val params = hashMapOf<String, Any?>(
            "siteId" to (siteId ?: ""),
            "content" to content,
            "images" to images,
            "id" to (id ?: ""),
            "attractionId" to (attractionId ?: "")
        )

        val apiUrl = ApiUtil.getApiModifyUserFootprints(id)
        val data = requestPutRepository(
            apiUrl, SuccessData::class.java,params
        )

        return data

    }

    suspend fun requestSendUserFootprints(
        siteId: String?,
        attractionId: String?,
        content: String?,
        images: List<String>
    ): SuccessData?  {

        // A new footprint is sent with an empty id.
        val params = hashMapOf<String, Any?>(
            "siteId" to (siteId ?: ""),
            "content" to content,
            "id" to "",
            "attractionId" to (attractionId ?: "")
        )
        // The images key is left out entirely when the list is empty, instead of sending an empty
        // list.
        if (images.isNotEmpty()) {
            params["images"] = images
        }

        // An empty query string is passed to the same URL builder that MapDetailViewModel calls
        // with an attractionId filter.
        val apiUrl = ApiUtil.getApiUserFootprints("")

        val data = requestPostRepository(apiUrl,SuccessData::class.java,params)

        return data
    }





}
