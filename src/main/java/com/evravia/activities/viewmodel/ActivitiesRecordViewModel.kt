/*
 * Fetches activity reward records through requestRepository. Each call pairs an ApiUtil endpoint
 * with the class its response is parsed into, and appends query parameters as plain strings.
 */
package com.evravia.activities.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.activities.model.ActivitiesCurrentRecordData
import com.evravia.activities.model.ActivitiesRecordData

class ActivitiesRecordViewModel(app : Application) : RepositoryViewModel(app) {
    
    suspend fun requestCurrent() = requestRepository(ApiUtil.apiActLotteryRewardInfo, ActivitiesCurrentRecordData::class.java)
    
    suspend fun requestHistory(page : Int) = requestRepository(ApiUtil.getApiActLotteryRewardHistory("page=$page"), ActivitiesRecordData::class.java)
    
    /**
     * activityId and date go into the query through string templates without encoding, so a null
     * value becomes the literal text null.
     */
    suspend fun requestGetLotteryReward(activityId : String? , date : String?) = requestRepository(ApiUtil.getApiActLotteryRewardGet("activityId=${activityId}&date=$date"), BaseSuccessData::class.java)
    
}
