/*
 * Fetches the trip-preferences initial data from its endpoint as TripPlanningData via the
 * inherited repository request, returning whatever that call infers.
 */
package com.evravia.chat.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.chat.model.TripPlanningData

class TripPlanningViewModel(app: Application) : RepositoryViewModel(app) {
    suspend fun requestTripPreferencesInit() = requestRepository(ApiUtil.apiAiTripPreferencesInit,TripPlanningData::class.java)
}
