/*
 * Uploads a photo file to the shared file endpoint with scenario 4 and returns the parsed
 * UploadData, or null when the repository helper yields none.
 */
package com.evravia.cameraview.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.cameraview.model.UploadData

import java.io.File

class PhotoCulturalUploadViewModel(app: Application) : RepositoryViewModel(app) {

    // 文物拍照 上传数据（第一步）
    suspend fun requestUploadInfo(
        file: File
    ): UploadData? = requestPostRepository(
        ApiUtil.apiFiles,
        UploadData::class.java,
        null,
        file,
        HashMap<String, Any>().also {
            it["scenario"] = 4
        }
    )
}
