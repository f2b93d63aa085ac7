/*
 * Loads a hotel's photo data by id. When the id is null, it sends an empty string to the images
 * endpoint.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.HotelPhotoData

class HotelPhotoViewModel(application: Application) : RepositoryViewModel(application) {

    suspend fun requestPhoto(id: String?): HotelPhotoData? {
        return requestRepository(ApiUtil.getApiHotelImages(id ?: ""), HotelPhotoData::class.java)
    }
}
