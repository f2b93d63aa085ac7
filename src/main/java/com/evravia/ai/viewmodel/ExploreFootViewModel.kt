/*
 * Loads the cities a user has visited, and the user's footprints, optionally narrowed to one city.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.evravia.ai.model.ExploreFootPrintData
import com.evravia.chat.viewmodel.ChatTourViewModel
import com.evravia.map.model.ExploreFootData

class ExploreFootViewModel(app: Application) : ChatTourViewModel(app) {

    suspend fun requestUserFootprintsVisitedCities(): ExploreFootData? {
        val api = ApiUtil.getApiUserFootprintsVisitedCities()
        return requestRepository(api, ExploreFootData::class.java)
    }

    suspend fun requestUserFootprints(cityId: Int?): ExploreFootPrintData? {
        // A null city sends an empty query, so the footprints request carries no city filter.
        val params: String = if (cityId == null) "" else "cityId=$cityId"
        val api = ApiUtil.getApiV2UserFootprints(params)
        return requestRepository(api, ExploreFootPrintData::class.java)
    }
}
