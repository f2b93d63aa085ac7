/*
 * Edits the user's profile. It uploads a file, saves the avatar and nickname, and reads the
 * profile back. Saving and reading use the same user-profile endpoint, with the save sent through
 * requestPutRepository.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.MeData
import com.evravia.ai.model.UploadData
import java.io.File

class MyInformationViewModel(app: Application) : RepositoryViewModel(app) {

    suspend fun requestUploadInfo(file: File?): UploadData? {
        val json = HashMap<String, Any?>()
        json["scenario"] = 1
        // The JSON body argument is null here; the file and the scenario map are passed as the
        // fourth and fifth arguments instead.
        return requestPostRepository(ApiUtil.getApiFiles(), UploadData::class.java,null,file,json)
    }

    suspend fun requestSaveInfo(avatar:String?,nickName:String?): UploadData? {
        val json = HashMap<String, Any?>()
        json["avatar"] = avatar
        json["nick"] = nickName
        return requestPutRepository(ApiUtil.getApiUserProfile(), UploadData::class.java,json)
    }

    suspend fun requestUserProfile():MeData?{
        return requestRepository(ApiUtil.getApiUserProfile(), MeData::class.java)
    }

}
