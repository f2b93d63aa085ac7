/*
 * Builds URLs and parameter maps for the photo template, generation, task, history and logging
 * requests, and hands them to the inherited requestRepository (GET) or requestPostRepository,
 * returning the nullable typed result. Screen state lives in mutable fields that callers must set
 * first. requestAiCameraStyle reads templateId and appId, requestPhotoTask reads taskId, and
 * requestAiCameraHistory and requestLogs read ownership, ownerId and templateId.
 * requestAiCameraList uses the separate listOwnership and listOwnerId pair, so the template list
 * and the history can be scoped differently.
 */
package com.evravia.map.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.map.model.AiCameraHistoryData
import com.evravia.map.model.AiCameraStyleData
import com.evravia.map.model.AiPhotoCreditsData
import com.evravia.map.model.PhotoDiscoveryTemplateData
import com.evravia.map.model.PhotoGenerateData
import com.evravia.map.model.PhotoHighData
import com.evravia.map.model.PhotoTaskData
import com.evravia.map.model.UploadPhotoData
import java.io.File

class AiCameraViewModel(app: Application) : RepositoryViewModel(app) {

    /**
     * Must be set before requestPhotoTask, which builds its URL from it.
     */
    var taskId: String? = null
    var appId: String? = null
    var source : String? = null
    var attractionId : String? = null
    var templateId : String? = null
    var title : String? = null
    var closeAll : Boolean = false

    var ownership: String? = null
    var ownerId: String? = null
    var listOwnership : String? = null
    var listOwnerId : String? = null


    suspend fun requestAiCameraCount(): AiPhotoCreditsData? {
        val params = ApiUtil.getApiPhotoCredits()



        val result = requestRepository(
            params, AiPhotoCreditsData::class.java
        )

        return result

    }

    suspend fun requestAiCameraList(page: Int): PhotoDiscoveryTemplateData? {


        // Values are interpolated unencoded; a null field appears as the literal text null in the
        // query.
        val getParams =
            "ownership=${this.listOwnership}&ownerId=${this.listOwnerId}&page=${page}"

        val params = ApiUtil.getApiPhotoTemplates(getParams)

        val data = requestRepository(
            params, PhotoDiscoveryTemplateData::class.java
        )

        return data
    }

    suspend fun requestAiCameraStyle(): AiCameraStyleData? {

        // The appId query is sent only when appId is non-empty; otherwise null is passed to the
        // URL builder.
        val getParams = if (appId.isNullOrEmpty()) {
            null
        } else {
            "appId=${appId}"
        }

        val params = ApiUtil.getApiPhotoTemplatesById(templateId,getParams)

        val data = requestRepository(
            params, AiCameraStyleData::class.java
        )

        return data
    }

    suspend fun requestUploadImage(file: File, cnetId: String?): UploadPhotoData? {

        // A null cnetId is sent as the text null.
        val params = ApiUtil.getApiPhotoFiles("cnetId=" + cnetId)


        // No parameter map is sent; the file is the only payload.
        val data = requestPostRepository(
            params, UploadPhotoData::class.java,
            null, file
        )

        return data
    }

    /**
     * Posts a caller-built map unchanged to the same generate endpoint as requestPhotoGenerate.
     */
    suspend fun requestPhotoGenerateByParams(params : HashMap<String,Any>): PhotoGenerateData? {

        val apiUrl = ApiUtil.getApiPhotoGenerate()


        val data = requestPostRepository(
            apiUrl, PhotoGenerateData::class.java,
            params
        )

        return data
    }

    suspend fun requestPhotoGenerate(styleId: String?, sizeId : Int,list : List<UploadPhotoData.UploadPhotoItemData>): PhotoGenerateData? {

        // templateId "12" becomes 12 and null becomes 0; a non-numeric templateId makes toInt
        // throw NumberFormatException before any request.
        val params = hashMapOf<String, Any>(
            "templateId" to (templateId?.toInt() ?: 0),
            "styleId" to (styleId ?: ""),
            "sizeId" to sizeId,
            "images" to list
        )

        // appId is added only when non-empty; the ?: "" just satisfies the non-null map value
        // type.
        if (!appId.isNullOrEmpty()){
            params["appId"] = appId?: ""
        }


        val apiUrl = ApiUtil.getApiPhotoGenerate()


        val data = requestPostRepository(
            apiUrl, PhotoGenerateData::class.java,
            params
        )

        return data
    }

    suspend fun requestPhotoTask() : PhotoTaskData? {
        val apiUrl = ApiUtil.getApiPhotoTasksById(taskId)

        val data = requestRepository(apiUrl,PhotoTaskData::class.java)

        return data
    }


    suspend fun requestPhotoGenerateHd(photoId: String?): PhotoHighData? {

        // photoId goes into the URL query and the POST carries no body map; null becomes the text
        // null.
        val postParams = "photoId=$photoId"

        val url = ApiUtil.getApiPhotoGenerateHd(postParams)

        val data = requestPostRepository(url, PhotoHighData::class.java, null)


        return data
    }


    suspend fun requestAiCameraHistory(page: Int): AiCameraHistoryData? {


        // Page size is fixed at 30; the history is filtered by the owner fields and the current
        // templateId.
        val getParams =
            "ownership=${this.ownership}&ownerId=${this.ownerId}&templateId=${this.templateId}&page=${page}&size=30"

        val params = ApiUtil.getApiPhotoHistory(getParams)

        val data = requestRepository(
            params, AiCameraHistoryData::class.java
        )

        return data
    }

    /**
     * The source parameter shadows the property of the same name, so the payload uses the
     * argument, not this.source.
     */
    suspend fun requestLogs(event : String? , credits : String? = null , source : String? = null) : BaseSuccessData?{

        val params = HashMap<String,Any>()

        // Any exception while filling the map is discarded, and the request is still sent with
        // whatever entries were added.
        runCatching {
            params["event"] = event ?: ""
            val payload = HashMap<String,Any>()
            // Only non-empty values enter the payload, so absent fields are omitted rather than
            // sent as empty strings.
            if (ownership.isNullOrEmpty().not()){
                payload["ownership"] = ownership?: ""
            }
            if (ownerId.isNullOrEmpty().not()){
                payload["ownerId"] = ownerId?: ""
            }
            if (templateId.isNullOrEmpty().not()){
                payload["templateId"] = templateId?: ""
            }
            if (credits.isNullOrEmpty().not()){
                payload["credits"] = credits?: ""
            }
            if (source.isNullOrEmpty().not()){
                payload["source"] = source?: ""
            }

            params["payload"] = payload
        }

        val url  = ApiUtil.getApiLogs()

        val data = requestPostRepository(url,BaseSuccessData::class.java,params)

        return data
    }
}
