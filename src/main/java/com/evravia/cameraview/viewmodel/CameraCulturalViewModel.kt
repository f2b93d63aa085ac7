/*
 * Posts the steps of relic recognition: an image file upload, recognition of an image url, and a
 * photo guide request. The recognize call takes the museum id as a parameter but reads the taskId
 * field, while the guide call reads the museumId field, so those fields must be set before the
 * matching call. The camera objects, zoom ratio and focus job are only stored here.
 */
package com.evravia.cameraview.viewmodel

import android.app.Application

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.cameraview.model.RelicBodyRecognizeData
import com.evravia.cameraview.model.RelicTextData
import com.evravia.cameraview.model.UploadData
import com.evravia.middleware.ILocationHelperFacade

import java.io.File

import kotlinx.coroutines.Job

class CameraCulturalViewModel(app: Application) : RepositoryViewModel(app) {

    // 博物馆Id
    var museumId: String? = null

    // taskId
    var taskId :String? = null

    // 相机控制与缩放
    var cameraControl :CameraControl?= null
    var cameraInfo : CameraInfo? = null
    var imageCapture : ImageCapture? = null
    var preview : Preview? = null
    var currentZoomRatio = 1f
    var focusJob :Job? = null

    // 识别图片上传接口（第一步）
    suspend fun requestUploadImage(file: File): UploadData? = requestPostRepository(
        ApiUtil.apiFiles,
        UploadData::class.java,
        null,
        file,
        HashMap<String, Any>().also {
            // PhotoCulturalUploadViewModel sends 4 to the same endpoint.
            it["scenario"] = 6
        }
    )

    // 文物识别（第二步）
    suspend fun requestCulturalRelicBodyRecognize(
        url: String?,
        museumId :String?
    ): RelicBodyRecognizeData? = requestPostRepository(
        url = ApiUtil.apiCulturalRelicBodyRecognize,
        classOfT = RelicBodyRecognizeData::class.java,
        requestHashMap = HashMap<String, Any>().also {
            // A null url still sends the key, as an empty string.
            it["img_url"] = url ?: ""
            if (!museumId.isNullOrEmpty()) {
               // The parameter shadows the field; a non-numeric id such as "a1" is dropped, while
               // "12" is sent as the Int 12.
               museumId.toIntOrNull()?.let {
                    it1 -> it["museum_id"] = it1
                }
            }
            // 上传taskId
            if (!taskId.isNullOrEmpty()) {
                // The elvis only satisfies the compiler, since a var property cannot be
                // smart-cast; the check above already makes taskId non-empty.
                it["task_id"] = taskId ?: ""
            }
            // Coordinates are sent only when both are non-zero, so a latitude of exactly 0.0
            // leaves both out; they are sent as Double values.
            if(ILocationHelperFacade.myLatitude!=0.0&&ILocationHelperFacade.myLongitude!=0.0){
                it["longitude"] = ILocationHelperFacade.myLongitude
                it["latitude"] = ILocationHelperFacade.myLatitude
            }
        }
    )

    // 文物拍照导览（第三步）
    suspend fun requestCulturalRelicPhotoGuide(): RelicTextData? = requestPostRepository(
        url = ApiUtil.apiCulturalRelicPhotoGuide,
        classOfT = RelicTextData::class.java,
        requestHashMap = HashMap<String, Any>().also {
            // Reads the museumId field rather than a parameter, with the same numeric rule as the
            // recognize call.
            if (!museumId.isNullOrEmpty()) {
                (museumId ?: "").toIntOrNull()?.let {
                    it1 -> it["museum_id"] = it1
                }
            }
            if(ILocationHelperFacade.myLatitude!=0.0&&ILocationHelperFacade.myLongitude!=0.0){
                it["longitude"] = ILocationHelperFacade.myLongitude
                it["latitude"] = ILocationHelperFacade.myLatitude
            }

        }
    )
}
