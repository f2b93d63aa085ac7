/*
 * Fetches the hotel star-level descriptions through requestRepository, returns the parsed
 * HotelLevelDescData or null, and keeps no state of its own.
 */
package com.evravia.ai.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.hotel.model.HotelLevelDescData

class HotelLevelIntroViewModel(application: Application) : RepositoryViewModel(application) {
    suspend fun requestHotelLevelIntro(): HotelLevelDescData? {
        return requestRepository(
            ApiUtil.getApiHotelSearchStarLevelDesc(),
            HotelLevelDescData::class.java
        )
    }
}
