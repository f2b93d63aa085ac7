/*
 * Offers one suspending call that fetches the lottery share content through
 * RepositoryViewModel.requestRepository and parses it as ActivitiesShareData.
 */
package com.evravia.share.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.share.model.ActivitiesShareData

class ActivitiesSharedViewModel(app: Application) : RepositoryViewModel(app) {

    /**
     * 分享获取步数：分享的内容
     */
    suspend fun requestShare() = requestRepository(ApiUtil.getApiActLotteryShare(), ActivitiesShareData::class.java)
}
