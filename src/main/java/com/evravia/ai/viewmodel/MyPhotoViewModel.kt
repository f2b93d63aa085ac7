/*
 * Wraps the photo endpoints: used templates, grouped AI-camera and footprint photos, paged
 * footprint and history listings, and batch photo deletion. Each method builds a query string,
 * hands it to an ApiUtil URL builder and returns the parsed model or null. It does this through
 * requestRepository or requestDeleteRepository, inherited via ChatTourViewModel. Query values are
 * interpolated directly, so a null argument becomes the literal text "null" in the URL.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.PhotoAiCameraListData
import com.evravia.ai.model.PhotoAiCameraModelData
import com.evravia.ai.model.PhotoFootPrintItemListData
import com.evravia.ai.model.PhotoFootPrintListData
import com.evravia.chat.viewmodel.ChatTourViewModel
import com.evravia.map.model.AiCameraHistoryData

class MyPhotoViewModel(app: Application) : ChatTourViewModel(app) {

    suspend fun requestPhotoModel(ownership: String?, ownerId: String?): PhotoAiCameraModelData? = requestRepository(
        url = ApiUtil.getApiUserUsedTemplates("ownership=${ownership}&ownerId=${ownerId}"),
        classOfT = PhotoAiCameraModelData::class.java
    )

    suspend fun requestAiCameraList(): PhotoAiCameraListData? = requestRepository(
        url = ApiUtil.getApiPhotoGrouped(),
        classOfT = PhotoAiCameraListData::class.java
    )

    suspend fun requestFootPrintList(): PhotoFootPrintListData? = requestRepository(
        url = ApiUtil.getApiPhotoPrintGrouped(),
        classOfT = PhotoFootPrintListData::class.java
    )

    suspend fun requestFootPrintItemList(attractionId:String?, page:Int): PhotoFootPrintItemListData? = requestRepository(
        url = ApiUtil.getApiUserMomentFiles("attractionId=${attractionId}&page=${page}"),
        classOfT = PhotoFootPrintItemListData::class.java
    )

    /**
     * templateId is added only when it is non-empty, and the page size is fixed at 30. For
     * example, ownership "a", ownerId "b", page 2 and no template give
     * "ownership=a&ownerId=b&page=2&size=30".
     */
    suspend fun requestAiPhoto(ownership: String?, ownerId: String?, page: Int, templateId: String? = null): AiCameraHistoryData? = requestRepository(
        url = ApiUtil.getApiPhotoHistory(
            if(templateId.isNullOrEmpty())
                "ownership=${ownership}&ownerId=${ownerId}&page=${page}&size=30"
            else
                "ownership=${ownership}&ownerId=${ownerId}&templateId=${templateId}&page=${page}&size=30"
        ),
        classOfT = AiCameraHistoryData::class.java
    )

    /**
     * The ids travel only in the query string, as repeated id parameters, and no body map is sent.
     */
    suspend fun requestDeletePhoto( list:MutableList<String> ): BaseSuccessData? = requestDeleteRepository(
        url = ApiUtil.getApiDeletePhoto(
            run {
                val stringBuilder = StringBuilder()
                list.forEachIndexed { index, string ->
                    if (index==0)
                        stringBuilder.append("id=${string}")
                    else
                        stringBuilder.append("&id=${string}")
                }
                stringBuilder.toString()
            }
        ),
        classOfT = BaseSuccessData::class.java,
        requestHashMap = null
    )
}
