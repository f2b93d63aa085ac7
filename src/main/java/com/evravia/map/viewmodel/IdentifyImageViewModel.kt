/*
 * Handles image recognition. requestUploadImage posts a file with scenario 4 as an extra
 * parameter, and requestPhotoIdentify sends a file string and an attraction id as a GET query.
 */
package com.evravia.map.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.map.model.PhotoIdentifyData
import com.evravia.map.model.UploadData
import java.io.File

class IdentifyImageViewModel(app: Application) : RepositoryViewModel(app) {


    suspend fun requestPhotoIdentify(file: String?, attractionId: String?): PhotoIdentifyData? {
        // Both values are inserted unencoded, and null values become the text null.
        val postParams = "file=$file&attractionId=$attractionId"

        val apiUrl = ApiUtil.getApiImageRecognize(postParams)

        val data = requestRepository(
            apiUrl,
            PhotoIdentifyData::class.java
        )

        return data

    }



    suspend fun requestUploadImage(file: File): UploadData? {

        // Scenario 4 is passed after the file argument; the footprint upload in
        // MapAddFootViewModel sends 3 instead.
        val paramsHash = hashMapOf<String, Any>(
            "scenario" to 4
        )


        val params = ApiUtil.getApiFiles()


        val data = requestPostRepository(
            params, UploadData::class.java, null, file, paramsHash
        )


        return data
    }

}
